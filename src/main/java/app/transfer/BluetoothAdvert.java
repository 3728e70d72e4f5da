/*
 * Holds four strings for one Bluetooth advertisement and gives them value semantics: two instances
 * are equal, hash alike and print alike when all four fields match.
 */
package app.transfer;

import B2.g_2;
import m.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothAdvert {
    public final String alias;
    public final String identityPrefix;
    public final String platform;
    public final String token;

    public BluetoothAdvert(String token, String platform, String identityPrefix, String alias) {
        // Only alias is checked for null. Token, platform and identityPrefix are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.token = token;
        this.platform = platform;
        this.identityPrefix = identityPrefix;
        this.alias = alias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothAdvert)) {
            return false;
        }
        BluetoothAdvert that = (BluetoothAdvert) other;
        // Intrinsics.areEqual counts two nulls as equal. A mismatch in token, platform or
        // identityPrefix returns false before alias is compared.
        if (!Intrinsics.areEqual(this.token, that.token) || !Intrinsics.areEqual(this.platform, that.platform) || !Intrinsics.areEqual(this.identityPrefix, that.identityPrefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public final int hashCode() {
        // token.hashCode() is called directly, so hashCode needs a non-null token. The alias hash
        // is added last.
        int hash = g_2.c(g_2.c(this.token.hashCode() * 31, 31, this.platform), 31, this.identityPrefix);
        return this.alias.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return a_2.j(g_2.o("BluetoothAdvert(token=", this.token, ", platform=", this.platform, ", identityPrefix="), this.identityPrefix, ", alias=", this.alias, ")");
    }
}
