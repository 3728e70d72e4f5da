/*
 * Holds the details of one available release as an immutable value with field-by-field equality.
 * equals, hashCode and toString cover the same nine fields in declaration order, so two instances
 * built from the same values compare equal and hash alike. Only summary is null-checked by the
 * constructor.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseUpdateInfo {
    public final String version;
    public final String summary;
    public final String url;
    public final String updateType;
    public final String importance;
    public final boolean required;
    public final String minSupportedVersion;
    public final String releasedAt;
    public final TransferSeverity severity;

    public ReleaseUpdateInfo(String version, String summary, String url, String updateType, String importance, boolean required, String minSupportedVersion, String releasedAt, TransferSeverity severity) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.version = version;
        this.summary = summary;
        this.url = url;
        this.updateType = updateType;
        this.importance = importance;
        this.required = required;
        this.minSupportedVersion = minSupportedVersion;
        this.releasedAt = releasedAt;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseUpdateInfo)) {
            return false;
        }
        ReleaseUpdateInfo other = (ReleaseUpdateInfo) obj;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal. required
        // is compared as a primitive and severity by reference.
        if (!Intrinsics.areEqual(this.version, other.version)) {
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
        if (this.required != other.required) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSupportedVersion, other.minSupportedVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasedAt, other.releasedAt)) {
            return false;
        }
        return this.severity == other.severity;
    }

    @Override
    public final int hashCode() {
        // Folds version, summary, url, updateType, importance and required into one running value,
        // with each step taking the previous result and 31. version.hashCode() is called directly,
        // so hashCode needs a non-null version.
        int hash = m.a_2.d(B2.g_2.c(B2.g_2.c(B2.g_2.c(B2.g_2.c(this.version.hashCode() * 31, 31, this.summary), 31, this.url), 31, this.updateType), 31, this.importance), 31,
                this.required);
        String minSupported = this.minSupportedVersion;
        // A null minSupportedVersion or releasedAt adds 0 before the next multiply by 31, so those
        // nulls hash without error. severity is added last, with no trailing multiply, and must be
        // non-null.
        int withMinSupported = (hash + (minSupported == null ? 0 : minSupported.hashCode())) * 31;
        String released = this.releasedAt;
        int withReleased = (withMinSupported + (released != null ? released.hashCode() : 0)) * 31;
        return this.severity.hashCode() + withReleased;
    }

    @Override
    public final String toString() {
        // Produces ReleaseUpdateInfo(version=…, summary=…, …, severity=…) with the fields in
        // declaration order.
        StringBuilder builder = B2.g_2.o("ReleaseUpdateInfo(version=", this.version, ", summary=", this.summary, ", url=");
        m.a_2.m(builder, this.url, ", updateType=", this.updateType, ", importance=");
        builder.append(this.importance);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(", minSupportedVersion=");
        m.a_2.m(builder, this.minSupportedVersion, ", releasedAt=", this.releasedAt, ", severity=");
        return builder.append(this.severity).append(")").toString();
    }
}
