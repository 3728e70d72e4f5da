/*
 * Holds one chosen release as an immutable value, including whether it is a pre-release and the
 * versions it requires or supports. equals, hashCode and toString cover all nine fields in the
 * same order, with preRelease second. The constructor null-checks summary only.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedRelease {
    public final String version;
    public final boolean preRelease;
    public final String summary;
    public final String url;
    public final String updateType;
    public final String importance;
    public final String releasedAt;
    public final String requiredVersion;
    public final String minSupportedVersion;

    public SelectedRelease(String version, boolean preRelease, String summary, String url, String updateType, String importance, String releasedAt, String requiredVersion, String minSupportedVersion) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.version = version;
        this.preRelease = preRelease;
        this.summary = summary;
        this.url = url;
        this.updateType = updateType;
        this.importance = importance;
        this.releasedAt = releasedAt;
        this.requiredVersion = requiredVersion;
        this.minSupportedVersion = minSupportedVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order, and the first mismatch returns false. Strings
        // go through Intrinsics.areEqual, so two null url values count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedRelease)) {
            return false;
        }
        SelectedRelease other = (SelectedRelease) obj;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (this.preRelease != other.preRelease) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateType, other.updateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importance, other.importance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasedAt, other.releasedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredVersion, other.requiredVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSupportedVersion, other.minSupportedVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from version.hashCode() times 31, so hashCode needs a non-null version.
        // preRelease, summary and url are then folded in, with each step taking 31.
        int hash = B2.g_2.c(B2.g_2.c(m.a_2.d(this.version.hashCode() * 31, 31, this.preRelease), 31, this.summary), 31, this.url);
        String type = this.updateType;
        // updateType and the three fields after importance each add 0 when null, and every
        // addition except the last is followed by a multiply by 31.
        int withImportance = B2.g_2.c((hash + (type == null ? 0 : type.hashCode())) * 31, 31, this.importance);
        String released = this.releasedAt;
        int withReleased = (withImportance + (released == null ? 0 : released.hashCode())) * 31;
        String required = this.requiredVersion;
        int withRequired = (withReleased + (required == null ? 0 : required.hashCode())) * 31;
        String minSupported = this.minSupportedVersion;
        // Example of the tail: with requiredVersion and minSupportedVersion both null, the result
        // is withReleased times 31 plus 0.
        return withRequired + (minSupported != null ? minSupported.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads SelectedRelease(version=…, preRelease=true or false, summary=…, …,
        // minSupportedVersion=…) in declaration order.
        StringBuilder builder = new StringBuilder("SelectedRelease(version=");
        builder.append(this.version);
        builder.append(", preRelease=");
        builder.append(this.preRelease);
        builder.append(", summary=");
        m.a_2.m(builder, this.summary, ", url=", this.url, ", updateType=");
        m.a_2.m(builder, this.updateType, ", importance=", this.importance, ", releasedAt=");
        m.a_2.m(builder, this.releasedAt, ", requiredVersion=", this.requiredVersion, ", minSupportedVersion=");
        return B2.g_2.m(builder, this.minSupportedVersion, ")");
    }
}
