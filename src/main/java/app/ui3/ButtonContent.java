/*
 * Builds the content for layout blocks and buttons from one Function3 whose invoke runs the branch
 * picked by the variant fixed at construction. Variants 0 to 2 read their arguments as a
 * MeasureScope, a Measurable and Constraints, measure the child once, and return a layout whose
 * size equals the child's or is derived from it. Every other variant reads a ButtonScope, a
 * Composer and an Integer of change flags. It then either emits a label, an icon or both, or skips
 * its group, and returns Unit. Three vector icons are built on first use and kept in static holder
 * fields, so later executions reuse them. Callers must pass argument types that match the variant,
 * because each branch casts them directly.
 */
package app.ui3;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import app.transfer.TransferScreensKt;
import app.ui.TextLayoutBlock;
import app.ui4.DefaultValues;
import app.ui4.ListMutation;
import graphics.ColorDefaults;
import graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.SwitchFunction;
import layout.ButtonScope;
import layout.SizeModifiers;
import measure.MeasureScope;
import measure.Measurable;
import measure.Placeable;
import modifier.PaddingDefaults;
import paths.PathBuilder;
import resources.Dimens;
import resources.DrawableResources;
import resources.DrawableResourcesAlt;
import resources.Icons;
import resources.PasswordIconHolder;
import resources.ShareIconHolder;
import resources.StopCircleIconHolder;
import resources.VectorIconFactory;
import runtime.Composer;
import tokens.ColorTokens;
import units.ConstraintFactory;
import units.Constraints;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;
import kotlin.collections.MapsKt;

/**
 * Layout blocks and button contents, chosen by {@code variant}.
 */
public final class ButtonContent implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke and is set only in the constructor, so one instance always
     * renders the same content. Values 0 to 28 have their own cases. Any other value, including a
     * negative one, falls to the default branch, which shows the open-downloads icon and label.
     */
    public final int variant;

    /**
     * Accepts any int without a check; an unknown value is not an error but selects the default
     * branch.
     */
    public ButtonContent(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on variant, and each case casts the three untyped arguments itself. A wrong
     * argument type therefore fails with ClassCastException at that case's cast. Layout cases
     * return whatever the scope's layout call returns, and button cases return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These are declared once and reused by the button cases. intValue holds the flags for the
        // text-only and icon-only cases. intValue2 holds them for cases 21 to 25, which emit an
        // icon and a label together.
        ButtonScope buttonScope;
        int intValue;
        int intValue2;
        // Shared return value for the button branches inside invoke; cases 27 and 28 return
        // Unit.INSTANCE from their own methods instead.
        Unit unit = Unit.INSTANCE;
        // Passed as the first argument to SizeModifiers.size in every icon branch; only the number
        // given with it differs between branches, either 16 or 18.
        PaddingDefaults paddingDefaults = PaddingDefaults.INSTANCE;
        switch (this.variant) {
            case 0:
                MeasureScope layout = (MeasureScope) obj;
                // The child is measured with the incoming constraints value unchanged, so this
                // block adds no limit of its own.
                final Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                // The reported size is exactly the child's, so a 120 by 40 placeable yields a 120
                // by 40 layout. The placeable and the constant 3 go to TextLayoutBlock. This is
                // the only case that calls layoutWithRulers rather than layout.
                return layout.layoutWithRulers(placeable.width, placeable.height, MapsKt.emptyMap(), new SwitchFunction(17), new TextLayoutBlock(placeable, 3));
            case 1:
                MeasureScope layout2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                // The padding is converted to whole pixels once. The same value feeds both the
                // constraint below and the size adjustment, so the two stay in step.
                final int roundToPx = layout2.toPx(DefaultValues.DefaultPadding);
                // Twice the pixel value goes into the first argument of ConstraintFactory.restrict
                // and 0 into the second. Case 2 swaps these positions, so this case adjusts only
                // the width and case 2 only the height.
                final Placeable placeable2 = measurable2.measure(ConstraintFactory.restrict(roundToPx * 2, 0, constraints2.value));
                // The reported width is the child's width minus twice the padding. With 8 px and a
                // 100-px-wide child, the layout is 84 wide and keeps the child's height.
                // ListMutation receives the same pixel value and the placeable, with 1 where case
                // 2 passes 0.
                return layout2.layout(placeable2.width - (roundToPx * 2), placeable2.height, MapsKt.emptyMap(), new ListMutation(roundToPx, 1, placeable2));
            case 2:
                MeasureScope layout3 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                Constraints constraints3 = (Constraints) obj3;
                // Mirrors case 1 but reads DefaultSpacing, and the spacing is again rounded to
                // pixels once for both uses.
                final int roundToPx2 = layout3.toPx(DefaultValues.DefaultSpacing);
                // Here 0 takes the first position and twice the spacing the second, the reverse of
                // case 1.
                final Placeable placeable3 = measurable3.measure(ConstraintFactory.restrict(0, roundToPx2 * 2, constraints3.value));
                // The reported height is the child's height minus twice the spacing. With 6 px and
                // a 50-px-tall child the layout is 38 tall, and the width stays the child's.
                return layout3.layout(placeable3.width, placeable3.height - (roundToPx2 * 2), MapsKt.emptyMap(), new ListMutation(roundToPx2, 0, placeable3));
            case 3:
                // Every button case from here on follows the same steps: cast the arguments,
                // require a non-null scope, test the change flags, then emit content or skip the
                // group.
                buttonScope = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // Fails with an exception when the scope is null, even though this branch does not
                // otherwise read the scope. The string only names the receiver in the error.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 together differ
                // from 16. Flags 16 give (0, false), flags 17 give (1, true), and flags 0 give (0,
                // true). Content is emitted only when the call returns true; otherwise the else
                // branch skips the group.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label is looked up through the composer on each execution rather than
                    // stored, so it follows the resources current at that time.
                    String stringResource = DrawableResourcesAlt.stringResource(R.string.button_not_now, composer2);
                    // Only the text and the composer are supplied and every other slot keeps its
                    // default. 262142 is the trailing value used with this plain form throughout
                    // the file.
                    Text_androidKt.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    // On the skip path nothing is emitted. The composer is still moved to the end
                    // of the group, so both paths leave it at the same point.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same steps as case 3, checked under the Button receiver name and labelled with the
            // continue string.
            case 4:
                buttonScope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource2 = DrawableResourcesAlt.stringResource(R.string.button_continue, composer3);
                    Text_androidKt.Text(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // The cancel label appears with identical plain code in cases 5, 10, 16 and 26, and
            // with extra slots in cases 14 and 15. Each case is separate code, so changing one
            // leaves the others as they are.
            case 5:
                buttonScope = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource3 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer4);
                    Text_androidKt.Text(stringResource3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Accept label in the plain form; case 19 shows the same string with the styled form.
            case 6:
                buttonScope = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer5.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource4 = DrawableResourcesAlt.stringResource(R.string.button_accept, composer5);
                    Text_androidKt.Text(stringResource4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                buttonScope = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource5 = DrawableResourcesAlt.stringResource(R.string.button_decline, composer6);
                    // The brief duration value fills the third Text slot, which the plain cases
                    // leave at 0L. The trailing value is 262138 here instead of 262142, so that
                    // value changes together with which slots are set.
                    long durationBrief = TransferScreensKt.getDurationBrief();
                    Text_androidKt.Text(stringResource5, null, durationBrief, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                buttonScope = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer23.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Icon only, at size 18. The open-file string is the second argument of
                    // renderPainter, while case 21 passes null there because it shows the text
                    // beside the icon.
                    Icon2.renderPainter(DrawableResources.painterResource(R.drawable.ic_open_external, composer23, 0), DrawableResourcesAlt.stringResource(R.string.button_open_file, composer23), SizeModifiers.size(paddingDefaults, 18), 0L, composer23, 392, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 9:
                buttonScope = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer24.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same as case 8 with the folder drawable and the open-downloads string. The
                    // default branch shows this drawable with a visible label and a null second
                    // argument.
                    Icon2.renderPainter(DrawableResources.painterResource(R.drawable.ic_folder_open, composer24, 0), DrawableResourcesAlt.stringResource(R.string.button_open_downloads, composer24), SizeModifiers.size(paddingDefaults, 18), 0L, composer24, 392, 8);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 10:
                buttonScope = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer7.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Plain cancel label, identical to case 5.
                    String stringResource8 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer7);
                    Text_androidKt.Text(stringResource8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 11:
                buttonScope = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer8.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource9 = DrawableResourcesAlt.stringResource(R.string.button_done, composer8);
                    // Differs from the plain form in the fifth slot (ColorTokens.token), the
                    // eleventh slot (1) and the flag values before the trailing value. Cases 18
                    // and 19 use this same combination.
                    Text_androidKt.Text(stringResource9, null, 0L, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 1, 0, null, composer8, 1572864, 24576, 245694);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                buttonScope = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer9.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource10 = DrawableResourcesAlt.stringResource(R.string.button_ok, composer9);
                    // The fast duration rather than the brief one fills the third slot, together
                    // with ColorTokens.token in the fifth slot.
                    long durationFast = TransferScreensKt.getDurationFast();
                    Text_androidKt.Text(stringResource10, null, durationFast, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1572864, 0, 262074);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 13:
                buttonScope = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer10.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Close label in the plain form.
                    String stringResource11 = DrawableResourcesAlt.stringResource(R.string.button_close, composer10);
                    Text_androidKt.Text(stringResource11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 14:
                buttonScope = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer11.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource12 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer11);
                    long durationBrief2 = TransferScreensKt.getDurationBrief();
                    // Cases 14 and 15 have identical bodies: a cancel label with the brief
                    // duration and ColorTokens.token.
                    Text_androidKt.Text(stringResource12, null, durationBrief2, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1572864, 0, 262074);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 15:
                buttonScope = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer12.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource13 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer12);
                    long durationBrief3 = TransferScreensKt.getDurationBrief();
                    Text_androidKt.Text(stringResource13, null, durationBrief3, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1572864, 0, 262074);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 16:
                buttonScope = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer13.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource14 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer13);
                    // Plain cancel label again, identical to cases 5, 10 and 26.
                    Text_androidKt.Text(stringResource14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 17:
                buttonScope = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer14.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource15 = DrawableResourcesAlt.stringResource(R.string.button_decline, composer14);
                    long durationBrief4 = TransferScreensKt.getDurationBrief();
                    // Same body as case 7: the decline label with the brief duration in the third
                    // slot.
                    Text_androidKt.Text(stringResource15, null, durationBrief4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 18:
                buttonScope = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer15.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource16 = DrawableResourcesAlt.stringResource(R.string.button_decline, composer15);
                    // Decline label with the styled form shared with cases 11 and 19, under the
                    // OutlinedButton receiver name.
                    Text_androidKt.Text(stringResource16, null, 0L, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 1, 0, null, composer15, 1572864, 24576, 245694);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 19:
                buttonScope = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer16.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource17 = DrawableResourcesAlt.stringResource(R.string.button_accept, composer16);
                    Text_androidKt.Text(stringResource17, null, 0L, 0L, ColorTokens.token, 0L, null, 0L, 0, false, 1, 0, null, composer16, 1572864, 24576, 245694);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 20:
                buttonScope = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer25.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringResource18 = DrawableResourcesAlt.stringResource(R.string.button_enable, composer25);
                    // Enable label in the plain form.
                    Text_androidKt.Text(stringResource18, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 21:
                buttonScope = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer17.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The icon is emitted before the label, so it comes first in the composer's
                    // output. Its second argument is null because the text beside it carries the
                    // wording. The flags 440 differ from the 392 used by the icon-only cases 8 and
                    // 9.
                    Icon2.renderPainter(DrawableResources.painterResource(R.drawable.ic_open_external, composer17, 0), null, SizeModifiers.size(paddingDefaults, 18), 0L, composer17, 440, 8);
                    // Icons.stringResource takes a small number, the composer twice and the string
                    // id. Cases 21 and default pass 7, cases 22 and 23 pass 5, and cases 24 and 25
                    // pass 6.
                    String stringResource19 = Icons.stringResource(7, composer17, R.string.button_open_file, composer17);
                    Text_androidKt.Text(stringResource19, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 22:
                buttonScope = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer18.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The icon comes from VectorIconFactory.create() on each execution, not from a
                    // holder field. It is drawn at 16, smaller than the 18 used by the painter
                    // icons and by cases 24 and 25.
                    Icon2.renderImageVector(VectorIconFactory.create(), null, SizeModifiers.size(paddingDefaults, 16), 0L, composer18, 432, 8);
                    String stringResource20 = Icons.stringResource(5, composer18, R.string.button_copy_id, composer18);
                    // Dimens.dp(12) fills the fourth slot and 1 the eleventh, the same combination
                    // case 23 uses for its label.
                    Text_androidKt.Text(stringResource20, null, 0L, Dimens.dp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer18, 24576, 24576, 245742);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 23:
                buttonScope = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer19.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The icon is built once and cached in its holder
                    ImageVector passwordIcon = PasswordIconHolder.cached;
                    // A null field means no icon has been built yet. This branch then builds and
                    // stores one, and later executions go straight to drawing.
                    if (passwordIcon == null) {
                        // All four size arguments are 24, and every path point below lies between
                        // 1 and 23, so the shapes fit within that extent.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Password", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = VectorDefaults.defaultValue;
                        // One solid fill from ColorDefaults.defaultColor serves the single path
                        // added after all subpaths are traced.
                        SolidColor fill = new SolidColor(ColorDefaults.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first closed subpath is a bar. It runs from (2,17) by 20 across to
                        // (22,17), down 2 to (22,19), back to (2,19) and up to (2,17), giving a 20
                        // by 2 shape.
                        pathBuilder.moveTo(2.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(20.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(17.0f);
                        pathBuilder.close();
                        // Relative steps add to the current point. From (4,11.47) the step
                        // (0.85,1.48) reaches (4.85,12.95), and the next step (1.3,-0.75) reaches
                        // (6.15,12.2).
                        pathBuilder.moveTo(3.15f, 12.95f);
                        pathBuilder.lineTo(4.0f, 11.47f);
                        pathBuilder.lineToRelative(0.85f, 1.48f);
                        pathBuilder.lineToRelative(1.3f, -0.75f);
                        pathBuilder.lineTo(5.3f, 10.72f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-1.5f);
                        pathBuilder.horizontalLineTo(5.3f);
                        pathBuilder.lineToRelative(0.85f, -1.47f);
                        pathBuilder.lineTo(4.85f, 7.0f);
                        pathBuilder.lineTo(4.0f, 8.47f);
                        pathBuilder.lineTo(3.15f, 7.0f);
                        pathBuilder.lineToRelative(-1.3f, 0.75f);
                        pathBuilder.lineTo(2.7f, 9.22f);
                        pathBuilder.horizontalLineTo(1.0f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineToRelative(1.7f);
                        pathBuilder.lineTo(1.85f, 12.2f);
                        pathBuilder.lineTo(3.15f, 12.95f);
                        pathBuilder.close();
                        // The second subpath visits the same 18 points as the one above shifted 8
                        // units right. For example, (3.15,12.95) becomes (11.15,12.95), reached by
                        // the first relative step from (9.85,12.2).
                        pathBuilder.moveTo(9.85f, 12.2f);
                        pathBuilder.lineToRelative(1.3f, 0.75f);
                        pathBuilder.lineTo(12.0f, 11.47f);
                        pathBuilder.lineToRelative(0.85f, 1.48f);
                        pathBuilder.lineToRelative(1.3f, -0.75f);
                        pathBuilder.lineToRelative(-0.85f, -1.48f);
                        pathBuilder.horizontalLineTo(15.0f);
                        pathBuilder.verticalLineToRelative(-1.5f);
                        pathBuilder.horizontalLineToRelative(-1.7f);
                        pathBuilder.lineToRelative(0.85f, -1.47f);
                        pathBuilder.lineTo(12.85f, 7.0f);
                        pathBuilder.lineTo(12.0f, 8.47f);
                        pathBuilder.lineTo(11.15f, 7.0f);
                        pathBuilder.lineToRelative(-1.3f, 0.75f);
                        pathBuilder.lineToRelative(0.85f, 1.47f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineToRelative(1.7f);
                        pathBuilder.lineTo(9.85f, 12.2f);
                        pathBuilder.close();
                        // The third subpath repeats those points shifted 16 units right, starting
                        // from (23,9.22), which is (7,9.22) plus 16. That puts the three shapes at
                        // x = 4, 12 and 20.
                        pathBuilder.moveTo(23.0f, 9.22f);
                        pathBuilder.horizontalLineToRelative(-1.7f);
                        pathBuilder.lineToRelative(0.85f, -1.47f);
                        pathBuilder.lineTo(20.85f, 7.0f);
                        pathBuilder.lineTo(20.0f, 8.47f);
                        pathBuilder.lineTo(19.15f, 7.0f);
                        pathBuilder.lineToRelative(-1.3f, 0.75f);
                        pathBuilder.lineToRelative(0.85f, 1.47f);
                        pathBuilder.horizontalLineTo(17.0f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineToRelative(1.7f);
                        pathBuilder.lineToRelative(-0.85f, 1.48f);
                        pathBuilder.lineToRelative(1.3f, 0.75f);
                        pathBuilder.lineTo(20.0f, 11.47f);
                        pathBuilder.lineToRelative(0.85f, 1.48f);
                        pathBuilder.lineToRelative(1.3f, -0.75f);
                        pathBuilder.lineToRelative(-0.85f, -1.48f);
                        pathBuilder.horizontalLineTo(23.0f);
                        pathBuilder.verticalLineTo(9.22f);
                        pathBuilder.close();
                        // All traced commands sit in pathBuilder.nodes and are added as one path
                        // with the shared fill. The cast requires nodes to be an ArrayList at run
                        // time.
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                        // The chained assignment stores the built icon both in the holder and in
                        // the local, so this execution and later ones draw the same instance.
                        passwordIcon = PasswordIconHolder.cached = builder.build();
                    }
                    // Drawn at 16 like case 22's icon, with a null second argument because the
                    // copy-code label follows.
                    Icon2.renderImageVector(passwordIcon, null, SizeModifiers.size(paddingDefaults, 16), 0L, composer19, 432, 8);
                    String stringResource21 = Icons.stringResource(5, composer19, R.string.button_copy_code, composer19);
                    long dp = Dimens.dp(12);
                    // Label with the same fourth and eleventh slots as case 22, so the copy-id and
                    // copy-code buttons render their text alike.
                    Text_androidKt.Text(stringResource21, null, 0L, dp, null, 0L, null, 0L, 0, false, 1, 0, null, composer19, 24576, 24576, 245742);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 24:
                buttonScope = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer20.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Uses the same build-on-first-use pattern as case 23 but with its own holder,
                    // so each icon is cached on its own and one being null does not affect the
                    // others.
                    ImageVector shareIcon = ShareIconHolder.cached;
                    if (shareIcon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue2 = VectorDefaults.defaultValue;
                        SolidColor fill2 = new SolidColor(ColorDefaults.defaultColor);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // The relative curve ends at the start point plus its last pair. From
                        // (18,16.08) it ends at (16.04,16.85), and the line that follows then goes
                        // to (8.91,12.7).
                        pathBuilder2.moveTo(18.0f, 16.08f);
                        pathBuilder2.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder2.lineTo(8.91f, 12.7f);
                        pathBuilder2.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder2.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder2.lineToRelative(7.05f, -4.11f);
                        pathBuilder2.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder2.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder2.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder2.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder2.lineTo(8.04f, 9.81f);
                        // An absolute curve mixed in among relative ones. It ends at (6,9), and
                        // the next relative curve starts from there.
                        pathBuilder2.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder2.lineToRelative(7.12f, 4.16f);
                        pathBuilder2.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder2.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder2.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder2.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder2.close();
                        // Adds the traced commands as one path with the fill, under the same
                        // ArrayList cast as case 23.
                        ImageVectorBuilder.addPath(builder2, (ArrayList) pathBuilder2.nodes, fill2);
                        shareIcon = builder2.build();
                        // Stored in a separate statement rather than chained as in case 23, with
                        // the same effect of filling the holder.
                        ShareIconHolder.cached = shareIcon;
                    }
                    // Drawn at 18 with a null second argument, because the share label follows.
                    Icon2.renderImageVector(shareIcon, null, SizeModifiers.size(paddingDefaults, 18), 0L, composer20, 432, 8);
                    // The label uses 1 in the eleventh slot and the trailing value 245758, the
                    // same form as case 25.
                    Text_androidKt.Text(Icons.stringResource(6, composer20, R.string.button_share, composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer20, 0, 24576, 245758);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 25:
                buttonScope = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer21.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same caching pattern with its own holder field.
                    ImageVector stopCircleIcon = StopCircleIconHolder.cached;
                    if (stopCircleIcon == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue3 = VectorDefaults.defaultValue;
                        SolidColor fill3 = new SolidColor(ColorDefaults.defaultColor);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        // The outer subpath starts at (12,2). It curves to (2,12), then by (10,10)
                        // to (12,22), by (10,-10) to (22,12), and back to (12,2), touching four
                        // points each 10 units from (12,12).
                        pathBuilder3.moveTo(12.0f, 2.0f);
                        pathBuilder3.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder3.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder3.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder3.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder3.close();
                        // The inner square runs from (16,16) to (8,16), (8,8), (16,8) and back. It
                        // is 8 by 8 and centred on (12,12) inside the outer shape.
                        pathBuilder3.moveTo(16.0f, 16.0f);
                        pathBuilder3.horizontalLineTo(8.0f);
                        pathBuilder3.verticalLineTo(8.0f);
                        pathBuilder3.horizontalLineToRelative(8.0f);
                        pathBuilder3.verticalLineTo(16.0f);
                        pathBuilder3.close();
                        // Both subpaths become one path with a single fill. Any fill rule the
                        // builder applies decides how the inner square is painted against the
                        // outer shape.
                        ImageVectorBuilder.addPath(builder3, (ArrayList) pathBuilder3.nodes, fill3);
                        stopCircleIcon = builder3.build();
                        StopCircleIconHolder.cached = stopCircleIcon;
                    }
                    // Drawn at 18 with a null second argument, because the end label follows.
                    Icon2.renderImageVector(stopCircleIcon, null, SizeModifiers.size(paddingDefaults, 18), 0L, composer21, 432, 8);
                    // Same label form as case 24, with the end string.
                    Text_androidKt.Text(Icons.stringResource(6, composer21, R.string.button_end, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer21, 0, 24576, 245758);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 26:
                buttonScope = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer22.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Plain cancel label, identical to cases 5, 10 and 16.
                    String stringResource22 = DrawableResourcesAlt.stringResource(R.string.button_cancel, composer22);
                    Text_androidKt.Text(stringResource22, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 27:
                // Cases 27 and 28 run in private methods that repeat the label pattern and hand
                // the result straight back.
                return renderOutlinedIconA(obj, obj2, obj3);
            case 28:
                return renderOutlinedIconB(obj, obj2, obj3);
            default:
                // Reached by any variant outside 0 to 28. It mirrors case 21 with the folder
                // drawable and the open-downloads label, and passes 7 to Icons.stringResource like
                // case 21.
                buttonScope = (ButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer26.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Icon2.renderPainter(DrawableResources.painterResource(R.drawable.ic_folder_open, composer26, 0), null, SizeModifiers.size(paddingDefaults, 18), 0L, composer26, 440, 8);
                    String stringResource23 = Icons.stringResource(7, composer26, R.string.button_open_downloads, composer26);
                    Text_androidKt.Text(stringResource23, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Emits only the select-all text and no icon, despite the method name, and checks the scope
     * under the OutlinedButton receiver name. The flag test and skip path match the cases in
     * invoke, and the method returns Unit.INSTANCE rather than a shared local.
     */
    private final Object renderOutlinedIconA(Object obj, Object obj2, Object obj3) {
        ButtonScope OutlinedButton = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same flag rule as invoke: with flags 16 the second argument is false, and with 17 it is
        // true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String stringResource = DrawableResourcesAlt.stringResource(R.string.button_select_all, composer);
            Text_androidKt.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as renderOutlinedIconA, emitting only the clear label in the plain form.
     */
    private final Object renderOutlinedIconB(Object obj, Object obj2, Object obj3) {
        ButtonScope OutlinedButton = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same flag test as the other button branches. When shouldExecute returns false, the group
        // is skipped and nothing is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String stringResource = DrawableResourcesAlt.stringResource(R.string.button_clear, composer);
            Text_androidKt.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
