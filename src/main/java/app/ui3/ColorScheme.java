/*
 * Value object holding sixteen colors stored as longs. equals compares them one by one through
 * s0.s_2.c and stops at the first difference. hashCode folds fifteen of them with factor 31, then
 * adds the hash of background. Two schemes that are equal by s0.s_2.c should therefore also have
 * equal hashes, as long as s0.s_2.c agrees with the longs' own equality.
 */
package app.ui3;

public final class ColorScheme {
    public final long background;
    public final long error;
    public final long onError;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long onSurface;
    public final long onTertiary;
    public final long outline;
    public final long primary;
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long surface;
    public final long tertiary;

    /**
     * Parameter order is not field declaration order: j to j4 fill the primary group, j5 to j8 the
     * secondary group, j9 and j10 the tertiary pair, j11 and j12 the error pair, then surface,
     * onSurface, outline, and background last as j16.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16) {
        this.primary = j;
        this.onPrimary = j2;
        this.primaryContainer = j3;
        this.onPrimaryContainer = j4;
        this.secondary = j5;
        this.onSecondary = j6;
        this.secondaryContainer = j7;
        this.onSecondaryContainer = j8;
        this.tertiary = j9;
        this.onTertiary = j10;
        this.error = j11;
        this.onError = j12;
        this.surface = j13;
        this.onSurface = j14;
        this.outline = j15;
        this.background = j16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme other = (ColorScheme) obj;
        // Fields are checked in constructor order, so a mismatch in primary returns false without
        // reading the other fifteen.
        if (!s0.s_2.c(this.primary, other.primary)) {
            return false;
        }
        if (!s0.s_2.c(this.onPrimary, other.onPrimary)) {
            return false;
        }
        if (!s0.s_2.c(this.primaryContainer, other.primaryContainer)) {
            return false;
        }
        if (!s0.s_2.c(this.onPrimaryContainer, other.onPrimaryContainer)) {
            return false;
        }
        if (!s0.s_2.c(this.secondary, other.secondary)) {
            return false;
        }
        if (!s0.s_2.c(this.onSecondary, other.onSecondary)) {
            return false;
        }
        if (!s0.s_2.c(this.secondaryContainer, other.secondaryContainer)) {
            return false;
        }
        if (!s0.s_2.c(this.onSecondaryContainer, other.onSecondaryContainer)) {
            return false;
        }
        if (!s0.s_2.c(this.tertiary, other.tertiary)) {
            return false;
        }
        if (!s0.s_2.c(this.onTertiary, other.onTertiary)) {
            return false;
        }
        if (!s0.s_2.c(this.error, other.error)) {
            return false;
        }
        if (!s0.s_2.c(this.onError, other.onError)) {
            return false;
        }
        if (!s0.s_2.c(this.surface, other.surface)) {
            return false;
        }
        if (!s0.s_2.c(this.onSurface, other.onSurface)) {
            return false;
        }
        if (!s0.s_2.c(this.outline, other.outline)) {
            return false;
        }
        // background is compared last, and its result is returned directly instead of going
        // through another if.
        return s0.s_2.c(this.background, other.background);
    }

    public final int hashCode() {
        int i = s0.s_2.h;
        // The fold starts from primary's hash times 31. Each m.a_2.c call then takes the running
        // value, the factor 31 and the next color, from onPrimary through outline, fourteen calls
        // in all. background's hash is added at the end rather than folded in.
        return Long.hashCode(this.background) + m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(m.a_2.c(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary), 31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary), 31, this.error), 31, this.onError), 31, this.surface), 31, this.onSurface), 31, this.outline);
    }
}
