package app.transfer;

import common.Dimens;
import common.DrawableResourcesAlt;
import kotlin.Unit;
import layout.Arrangements;
import layout.FillModifiers;
import layout.Paddings;
import layout.RowPolicy;
import layout.Rows;
import material.TextKit;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import runtime.LocalMap;
import text.TextWeight;
import uicore.Alignments;
import uicore.ComposedModifiers;
import uicore.EmptyModifier;
import uicore.UiModifier;
import uicore.VerticalAlignment;

/**
 * Each kind is a different composable for one string. Kinds 0 to 3 and 8 draw the text directly,
 * each with its own colour, size and weight. Kinds 4, 5, 7 and the default hand the string to a
 * shared helper. Kind 6 builds a row holding a label and the value.
 */
public final class TextComposable implements y3.e_2 {
    public final int kind;
    public final String text;

    public TextComposable(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public TextComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                // With two parameters the mask is 3. The second argument is false only when
                // changed & 3 == 2, for example changed = 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextWeight weight = TextWeight.medium;
                    TextKit.text(this.text, null, 0, 0, weight, 0, null, 0, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKit.text(this.text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long color = TransferScreensKt.secondaryColor();
                    TextKit.text(this.text, null, color, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long color = TransferScreensKt.accentColor();
                    long size = Dimens.sp(12);
                    TextWeight weight = TextWeight.semiBold;
                    UiModifier padding = Paddings.padding(EmptyModifier.INSTANCE, 10, 5);
                    long zero = 0;
                    TextKit.text(this.text, padding, color, size, weight, zero, null, zero, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.labelText(this.text, composer2, ComposeUtils.changedFlags(1));
                break;
            }
            case 5: {
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.hintText(this.text, composer3, ComposeUtils.changedFlags(1));
                break;
            }
            case 6: {
                ComposeContext composer4 = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier modifierPaddingOf = Paddings.padding(FillModifiers.fillWidth, 16, 12);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, alignment, composer4, 48);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap localMap = composer4.currentLocalMap();
                    UiModifier combinedModifier = ComposedModifiers.materialize(composer4, modifierPaddingOf);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // The node must be created or reused before any update call, because the
                    // updates write to the current node.
                    composer4.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, locals and key hash are written before applyNode, and the
                    // modifier after it.
                    ComposeUtils.update(composer4, rowPolicy, NodeSetters.setMeasurePolicy);
                    ComposeUtils.update(composer4, localMap, NodeSetters.setLocals);
                    ComposeUtils.update(composer4, keyHash, NodeSetters.setKeyHash);
                    ComposeUtils.updateNode(composer4, NodeSetters.applyNode);
                    ComposeUtils.update(composer4, combinedModifier, NodeSetters.setModifier);
                    // Both texts are emitted before endNode, so they become children of this row.
                    String label = DrawableResourcesAlt.getString(2131362285, composer4);
                    long labelColor = TransferScreensKt.secondaryColor();
                    TextKit.text(label, null, labelColor, Dimens.sp(9), TextWeight.medium, 0, null, 0, 0, false, 0, 0, null, composer4, 1597440, 0, 262058);
                    long valueColor = TransferScreensKt.primaryColor();
                    TextKit.text(this.text, null, valueColor, Dimens.sp(30), TextWeight.bold, Dimens.sp(3), null, 0, 0, false, 1, 0, null, composer4, 102260736, 24576, 245418);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeContext composer5 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TransferScreensKt.statusText(this.text, composer5, ComposeUtils.changedFlags(1));
                break;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKit.text(this.text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer6 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.sectionTitle(this.text, composer6, ComposeUtils.changedFlags(1));
                break;
            }
        }
        // Kinds that break out of the switch return here.
        return Unit.INSTANCE;
    }
}
