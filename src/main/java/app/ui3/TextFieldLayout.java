package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * Places the leading, prefix, trailing and suffix slots; every second coordinate adds labelOffset
 * and is rounded through MathKt.roundToInt.
 */
public final class TextFieldLayout implements Function1<Object, Object> {
    public final J0.g0_2 trailingPlaceable;
    public final int trailingWidth;
    public final J0.g0_2 suffixPlaceable;
    public final int suffixWidth;
    public final J0.g0_2 leadingPlaceable;
    public final boolean hasIcon;
    public final float iconPadding;
    public final J0.g0_2 prefixPlaceable;
    public final int prefixWidth;
    public final float trailingOffset;
    public final float suffixOffset;
    public final float labelOffset;
    public final int containerHeight;
    public final float prefixOffset;
    public final J0.U_2 layoutDirection;

    public TextFieldLayout(J0.g0_2 leading, boolean z, float f, J0.g0_2 prefix, int i, float f2, float f3, J0.g0_2 trailing, int i2, float f4, J0.g0_2 suffixPlaceable, int i3, float f5, int i4, J0.U_2 direction) {
        this.leadingPlaceable = leading;
        this.hasIcon = z;
        this.iconPadding = f;
        this.prefixPlaceable = prefix;
        this.prefixWidth = i;
        this.prefixOffset = f2;
        this.labelOffset = f3;
        this.trailingPlaceable = trailing;
        this.trailingWidth = i2;
        this.trailingOffset = f4;
        this.suffixPlaceable = suffixPlaceable;
        this.suffixWidth = i3;
        this.suffixOffset = f5;
        this.containerHeight = i4;
        this.layoutDirection = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        J0.f0_2 layout = (J0.f0_2) obj;
        float f = this.labelOffset;
        float f2 = this.trailingOffset;
        if (this.leadingPlaceable != null) {
            int i = this.containerHeight;
            J0.g0_2 leading = this.leadingPlaceable;
            // The leading x comes from containerHeight minus leading.d, halved with integer
            // division. Its y uses trailingOffset minus the value layoutDirection.O gives for
            // S.w0_2.e, plus labelOffset.
            J0.f0_2.l(layout, leading, (i - leading.d) / 2, MathKt.roundToInt((f2 - this.layoutDirection.O(S.w0_2.e)) + f));
        }
        // iconPadding is compared exactly with 0.0f, and -0.0f also counts as zero, so a value
        // that only rounds to zero still places the prefix.
        if (this.hasIcon || this.iconPadding != 0.0f) {
            J0.f0_2.l(layout, this.prefixPlaceable, this.prefixWidth, MathKt.roundToInt(this.prefixOffset + f));
        }
        // With trailingOffset 10 and labelOffset 2.5, roundToInt(12.5) rounds half up to 13. An
        // offset of -12.5 rounds to -12.
        J0.f0_2.l(layout, this.trailingPlaceable, this.trailingWidth, MathKt.roundToInt(f2 + f));
        J0.f0_2.l(layout, this.suffixPlaceable, this.suffixWidth, MathKt.roundToInt(this.suffixOffset + f));
        return Unit.INSTANCE;
    }
}
