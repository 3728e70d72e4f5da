package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable content that draws one of five TransferUtils icons through S.l_2.i, passing the
 * stored action as its first argument. Kinds 0 to 3 pick firstIcon to fourthIcon, and any other
 * kind picks fifthIcon; the branches are otherwise the same. When the check through composer.P
 * fails, composer.S is called instead and nothing is drawn.
 */
public final class IconButtonContent implements Function2<Object, Object, Object> {
    public final Function0 action;
    /**
     * Fixed at construction; it only selects which icon field is used.
     */
    public final int kind;

    public IconButtonContent(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                // P gets the low flag bit and whether the low two bits differ from 2. Flags of 2
                // make that false, while 0, 1 or 3 make it true.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The constants 805306368 and 510 are the same in every branch, so changing
                    // one icon call means keeping the other four in step.
                    S.l_2.i(this.action, null, false, null, null, null, TransferUtils.firstIcon, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            case 1:
                V.H_2 composer2 = (V.H_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    S.l_2.i(this.action, null, false, null, null, null, TransferUtils.secondIcon, composer2, 805306368, 510);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            case 2:
                V.H_2 composer3 = (V.H_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.P(intValue3 & 1, (intValue3 & 3) != 2)) {
                    S.l_2.i(this.action, null, false, null, null, null, TransferUtils.thirdIcon, composer3, 805306368, 510);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            case 3:
                V.H_2 composer4 = (V.H_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.P(intValue4 & 1, (intValue4 & 3) != 2)) {
                    S.l_2.i(this.action, null, false, null, null, null, TransferUtils.fourthIcon, composer4, 805306368, 510);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            default:
                V.H_2 composer5 = (V.H_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.P(intValue5 & 1, (intValue5 & 3) != 2)) {
                    S.l_2.i(this.action, null, false, null, null, null, TransferUtils.fifthIcon, composer5, 805306368, 510);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
        }
    }
}
