/*
 * Pairs a SHA-256 string with a size as a value object: two results are equal only when both the
 * hash string and the size match, and hashCode combines them with the usual 31 multiplier.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class Sha256Result {
    public final String sha256;
    public final long size;

    public Sha256Result(String sha256, long size) {
        super();
        this.sha256 = sha256;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sha256Result)) {
            return false;
        }
        Sha256Result that = (Sha256Result) other;
        if (!Intrinsics.areEqual(sha256, that.sha256)) {
            return false;
        }
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so sizes beyond the int range still affect
        // the hash.
        return sha256.hashCode() * 31 + (java.lang.Long.hashCode(this.size));
    }

    @Override
    public String toString() {
        return "Sha256Result(sha256=" + sha256 + ", size=" + size + ")";
    }
}
