/*
 * Renders the send card as Compose lambda bodies chosen by kind. Kind 0 runs inside a lazy item
 * scope and hands TransferScreensKt.renderDialog a full-width content lambda. That lambda is built
 * from a new kind-1 instance with the same items and state. Kind 1 then draws two text lines.
 * Their wording depends on whether items is empty and, if it is not, on the current
 * TransferStatus.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import common.Dimens;
import common.DrawableResourcesAlt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.CardScope;
import layout.FillModifiers;
import lazy.ItemScope;
import material.TextKit;
import runtime.ComposeContext;
import runtime.ComposeState;
import text.TextWeight;

import java.util.List;

public final class CardContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final List items;
    public final ComposeState stateValue;

    public CardContent(List items, ComposeState stateValue, int kind) {
        this.kind = kind;
        this.items = items;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Any kind other than 0 takes the card-body branch.
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) o;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body runs only when shouldExecute accepts the low changed bit together with
                // the test that bits 0 and 4 are not exactly 16; otherwise skipToGroupEnd is
                // called. For example, changed 16 makes that test false.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The nested kind-1 instance shares this instance's items and stateValue, so
                    // the card body reads the same list and status as the item that hosts it.
                    TransferScreensKt.renderDialog(FillModifiers.fillWidth, ComposableLambdas.create(-129674234, new CardContent(this.items, this.stateValue, 1), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope scope = (CardScope) o;
                ComposeContext composer2 = (ComposeContext) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BrandCard");
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // An empty list shows the fixed empty title. Otherwise the title is the
                    // messageRes of the TransferStatus held in stateValue, so the status is only
                    // read when items is non-empty.
                    String message = DrawableResourcesAlt.getString(this.items.isEmpty() ? R.string.send_card_empty_title : ((TransferStatus) this.stateValue.getValue()).messageRes, composer2);
                    TextKit.text(message, null, TransferScreensKt.primaryColor(), Dimens.sp(13), TextWeight.semiBold, 0, null, 0, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    String hint = DrawableResourcesAlt.getString(this.items.isEmpty() ? R.string.send_card_empty_hint : R.string.send_card_hint, composer2);
                    long color = TransferScreensKt.secondaryColor();
                    long size = Dimens.sp(10);
                    long zero = 0;
                    TextKit.text(hint, null, color, size, null, zero, null, zero, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
