/*
 * Value object for a selectable option: a value, a title, a subtitle and an optional swatch, with
 * equality, hashing and text form over all four.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class Choice {
    public final String subtitle;
    public final String title;
    public final s0.s_2 swatch;
    public final String value;

    public Choice(String value, String title, String subtitle, s0.s_2 swatch) {
        // Only title and subtitle are checked. value is not, yet hashCode calls value.hashCode(),
        // so hashing needs a non-null value.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.swatch = swatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        // Fields are compared in the order value, title, subtitle, swatch using areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.value, choice.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, choice.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, choice.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.swatch, choice.swatch);
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with multiplier 31 by B2.g_2.c; a null swatch adds 0.
        int result = B2.g_2.c(B2.g_2.c(this.value.hashCode() * 31, 31, this.title), 31, this.subtitle);
        s0.s_2 swatch = this.swatch;
        return result + (swatch == null ? 0 : Long.hashCode(swatch.a));
    }

    @Override
    public final String toString() {
        String value = this.value;
        String title = this.title;
        String subtitle = this.subtitle;
        s0.s_2 swatch = this.swatch;
        // Yields text of the form Choice(value=…, title=…, subtitle=…, swatch=…).
        StringBuilder builder = B2.g_2.o("Choice(value=", value, ", title=", title, ", subtitle=");
        builder.append(subtitle);
        builder.append(", swatch=");
        builder.append(swatch);
        builder.append(")");
        return builder.toString();
    }
}
