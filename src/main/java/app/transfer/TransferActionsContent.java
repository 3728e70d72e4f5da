/*
 * Content callback for a single dialog action, where variant picks which one. Each branch builds
 * the action from connectionInfo and actions, caches it between calls and hands it to S.l_2.i,
 * except variants 2, 5 and 7, which call S.l_2.b with an extra value from S.n_2.a. The action is
 * rebuilt only when the slot is empty or h reports that connectionInfo or actions changed;
 * variants 2 and 5 also check TransferManager.INSTANCE. Each branch pairs a DialogAction code with
 * the TransferUtils label of the same number, so variant 3 runs code 2 under dialogActionLabel2.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TransferActionsContent implements Function2<Object, Object, Object> {

    /**
     * Selects the branch invoke takes. Values 0 to 7 are handled explicitly, and any other value
     * reaches the default, which uses DialogAction code 0.
     */
    public final int variant;
    public final DialogViewModel connectionInfo;
    public final PeerListItem actions;

    /**
     * Takes variant last, after the two captured objects; both constructors store the same three
     * fields.
     */
    public TransferActionsContent(DialogViewModel connectionInfo, PeerListItem actions, int variant) {
        this.variant = variant;
        TransferManager manager = TransferManager.INSTANCE;
        this.connectionInfo = connectionInfo;
        this.actions = actions;
    }

    public TransferActionsContent(DialogViewModel connectionInfo, PeerListItem actions, int variant, boolean dummy) {
        this.variant = variant;
        this.connectionInfo = connectionInfo;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        V.c_2 empty = V.j_2.a;
        // Maps variant to DialogAction code as 0→1, 1→6, 2→5, 3→2, 4→3, 5→21, 6→7, 7→4 and
        // otherwise 0; the label used always carries the same number as the code.
        switch (variant) {
            case 0: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                // P receives the low flag bit and whether the two low bits differ from 2; when it
                // returns false, only S() is called. Every case opens with this check.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | runs h on both captured objects every time, even
                    // when the first check already reports a change.
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    // The stored action is reused unless a check fired or M() returned the
                    // sentinel V.j_2.a. In that case a fresh DialogAction is passed to h0, so
                    // later calls find it.
                    if (invalid || action == empty) {
                        // This uses the four-argument constructor with false, whereas variants 2
                        // and 5 use the three-argument one.
                        action = new DialogAction(connectionInfo, actions, 1, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel1, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 6, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel6, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                // This case also checks TransferManager.INSTANCE, so a change that h reports there
                // rebuilds the action too.
                TransferManager manager = TransferManager.INSTANCE;
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    boolean invalidAll = composer.h(manager) | invalid;
                    Object action = composer.M();
                    if (invalidAll || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 5);
                        composer.h0(action);
                    }
                    Function0 onClick = (Function0) action;
                    v.f0_2 filledPadding = S.n_2.a;
                    // Unlike the S.l_2.i cases, this calls S.l_2.b and passes S.n_2.a built from
                    // getDurationBrief() and s0.s_2.c; variants 5 and 7 do the same with
                    // getDurationFast().
                    S.l_2.b(onClick, null, false, null, S.n_2.a(TransferScreensKt.getDurationBrief(), s0.s_2.c, composer, 12), null, null, null, TransferUtils.dialogActionLabel5, composer,
                            805306368, 494);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                // Same check as case 0 with the operands swapped, since 1 & changed equals changed
                // & 1.
                if (composer.P(1 & changed, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 2, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel2, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 3, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel3, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                // As in case 2, TransferManager.INSTANCE joins the rebuild check, and the action
                // uses the three-argument constructor with code 21.
                TransferManager manager = TransferManager.INSTANCE;
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    boolean invalidAll = composer.h(manager) | invalid;
                    Object action = composer.M();
                    if (invalidAll || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 21);
                        composer.h0(action);
                    }
                    Function0 onClick = (Function0) action;
                    v.f0_2 filledPadding = S.n_2.a;
                    S.l_2.b(onClick, null, false, null, S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12), null, null, null, TransferUtils.dialogActionLabel21, composer,
                            805306368, 494);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 6: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 7, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel7, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 7: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                // Draws like case 5, through S.l_2.b with getDurationFast(), but the rebuild check
                // leaves out TransferManager.INSTANCE and the action uses the four-argument
                // constructor with code 4.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 4, false);
                        composer.h0(action);
                    }
                    Function0 onClick = (Function0) action;
                    v.f0_2 filledPadding = S.n_2.a;
                    S.l_2.b(onClick, null, false, null, S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12), null, null, null, TransferUtils.dialogActionLabel4, composer,
                            805306368, 494);
                } else {
                    composer.S();
                }
                return unit;
            }
            // Any variant outside 0 to 7 lands here and uses DialogAction code 0 with
            // dialogActionLabel0.
            default: {
                V.H_2 composer = (V.H_2) o;
                int changed = (Integer) o1;
                if (composer.P(1 & changed, (changed & 3) != 2)) {
                    boolean invalid = composer.h(connectionInfo) | composer.h(actions);
                    Object action = composer.M();
                    if (invalid || action == empty) {
                        action = new DialogAction(connectionInfo, actions, 0, false);
                        composer.h0(action);
                    }
                    S.l_2.i((Function0) action, null, false, null, null, null, TransferUtils.dialogActionLabel0, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
