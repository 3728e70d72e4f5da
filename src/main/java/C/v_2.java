/*
 * Bundles nine numbered two-argument callbacks and a default one in one class. Field d picks the
 * body in invoke, and e, g and f_2 hold the three captured values, which each body casts back to
 * its own types. Kinds 0, 2, 7 and 8 forward their captures to a single function with a fixed flag
 * value. Kinds 1, 3, 4 and 6 open a node on the V.H_2 passed first and emit content or text into
 * it. Kind 5 takes two strings and either starts a transfer through TransferManager or cancels and
 * reports failure. Every other kind feeds scroll deltas through a FloatRef that carries state from
 * one call to the next.
 */
package C;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.I4;
import B2.w5;

import S.z1_2;

import app.transfer.DialogViewModel;
import app.transfer.NearbyPeer;
import app.transfer.PeerListItem;
import app.transfer.SettingsScreensKt;
import app.transfer.SharedFile;
import app.transfer.TransferManager;
import app.transfer.TransferRecord;
import app.transfer.TransferScreensKt;

import android.content.res.Resources;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r.q1_2;
import r.t1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Several two-argument lambdas merged into one class; {@code d} selects which body runs.
 */
public final class v_2 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch of invoke: 0 to 8 pick a numbered case, and every other value, negatives
     * included, runs the scroll branch.
     */
    public final int d;
    /**
     * First capture, read as captured0; its type depends on d, for example a Handler for kind 5 or
     * a Ref.FloatRef for the default branch.
     */
    public final Object e;
    /**
     * Second capture, read as captured1; in kind 3 it is the selected entry and may be null.
     */
    public final Object g;
    /**
     * Third capture, read as captured2; in kind 6 it is the TransferRecord and may be null.
     */
    public final Object f_2;

    /**
     * The caller must pass captures whose runtime types match what the chosen branch casts them
     * to, or invoke fails with ClassCastException.
     */
    public v_2(int kind, Object first, Object second, Object third) {
        d = kind;
        e = first;
        g = second;
        f_2 = third;
    }

    /**
     * Fixes d to 5, the branch that reads these three captures back as Handler, DialogViewModel
     * and PeerListItem and takes a code and a pin as arguments.
     */
    public v_2(Handler handler, DialogViewModel initiator, PeerListItem device) {
        d = 5;
        TransferManager manager = TransferManager.INSTANCE;
        e = handler;
        g = initiator;
        this.f_2 = device;
    }

    /**
     * Stores first, second and callback under the given kind, so callback must be the type that
     * kind's branch expects in its third slot.
     */
    public v_2(Object first, Object second, kotlin.Function callback, int flags, int kind) {
        d = kind;
        e = first;
        g = second;
        f_2 = callback;
    }

    /**
     * In kinds 0 to 4 and 6 to 8, first is cast to V.H_2 and second to Integer; kind 5 takes two
     * Strings and the default takes two Floats. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = d;
        // Sentinel compared with the result of composer.M(); on a match a new object is built and
        // handed to composer.h0.
        V.c_2 empty = V.j_2.a;
        l0.l_2 emptyModifier = l0.l_2.a;
        // Used only in kind 4, where the ternary with it reduces to the plain test (changed & 3)
        // != 2.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.f_2;
        Object captured1 = g;
        Object captured0 = e;
        switch (kind) {
            case 0:
                {
                    l0.o_2 modifier = (l0.o_2) captured0;
                    N.k0_2 state = (N.k0_2) captured1;
                    f0.e_2 content = (f0.e_2) captured2;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    h0_2.e(modifier, state, content, composer, V.p_2.G(385));
                    return unit;
                }
            case 1:
                {
                    l0.o_2 modifier = (l0.o_2) captured0;
                    V.a0_2 holder = (V.a0_2) captured1;
                    f0.e_2 content = (f0.e_2) captured2;
                    V.H_2 composer = (V.H_2) first;
                    int changed = (Integer) second;
                    // Worked flags: changed = 2 gives P(0, false), changed = 3 gives P(1, true)
                    // and changed = 0 gives P(0, true). When P returns false, no node is built and
                    // only composer.S runs.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.M();
                        // Unlike kind 3, no key is compared here, so a different holder alone
                        // never builds a new G0_2; only the V.j_2.a sentinel does.
                        if (remembered == empty) {
                            remembered = new G0_2(1, holder);
                            composer.h0(remembered);
                        }
                        l0.o_2 withCallback = J0.x_2.m(modifier, (Function1) remembered);
                        J0.S_2 measurePolicy = v.l_2.d(l0.b_2.d, true);
                        int hash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, withCallback);
                        L0.g_2.a.getClass();
                        L0.e_2 factory = L0.f.b;
                        // a0 opens the node and the matching composer.p(true) below closes it, so
                        // anything emitted in between, content included, falls inside that pair;
                        // composer.S chooses between k(factory) and k0.
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        // These five updates run in this fixed order (measure policy, locals,
                        // hash, A, materialized modifier), and kinds 3, 4 and 6 repeat it.
                        V.p_2.E(composer, measurePolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, hash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        // content receives the same composer and a changed value of 0.
                        content.invoke(composer, 0);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    transfer.DialogSpec spec = (transfer.DialogSpec) captured0;
                    Function0 onConfirm = (Function0) captured1;
                    Function0 onDismiss = (Function0) captured2;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    TransferScreensKt.ActionDialog(spec, onConfirm, onDismiss, composer, V.p_2.G(1));
                    return unit;
                }
            case 3:
                {
                    ArrayList entries = (ArrayList) captured0;
                    transfer.ListEntry selected = (transfer.ListEntry) captured1;
                    Function1 onSelect = (Function1) captured2;
                    V.H_2 composer = (V.H_2) first;
                    int changed = (Integer) second;
                    // The same start alignment is used by the outer node and by every row.
                    l0.e_2 start = l0.b_2.p;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    if (composer.P(forceFlag, shouldRun)) {
                        // The outer node uses v.h_2.g(14), while each row below uses v.h_2.g(10).
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(14), start, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, emptyModifier);
                        L0.g_2.a.getClass();
                        L0.e_2 factory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, hash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        // This group is closed by the p(false) after the loop, and each row's own
                        // a0 is closed by its p(true) inside the loop, so the opens and closes
                        // nest in order.
                        composer.X(226494742);
                        // The size is read once before the loop, and index is bumped before the
                        // entry is cast; with 3 entries, the entries at 0, 1 and 2 are visited.
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            transfer.ListEntry entry = (transfer.ListEntry) item;
                            v.r_2 rowPolicy = v.p_2.a(v.h_2.g(10), start, composer, 6);
                            int rowHash = Long.hashCode(composer.T);
                            V.o0_2 rowLocals = composer.l();
                            l0.o_2 rowModifier = l0.a_2.c(composer, emptyModifier);
                            L0.g_2.a.getClass();
                            L0.e_2 rowFactory = L0.f.b;
                            composer.a0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.k0();
                            }
                            V.p_2.E(composer, rowPolicy, L0.f.f);
                            V.p_2.E(composer, rowLocals, L0.f.e);
                            V.p_2.E(composer, rowHash, L0.f.g);
                            V.p_2.A(composer, L0.f.h);
                            V.p_2.E(composer, rowModifier, L0.f.d);
                            // The second argument is true only when nothing is selected, and the
                            // same test then decides whether a click icon follows the row.
                            TransferScreensKt.EntryRow(entry, selected == null, composer, 0);
                            // Each side opens a group under its own key and closes it with
                            // p(false), so the structure stays balanced whichever way the test
                            // goes.
                            if (selected == null) {
                                composer.X(1714948245);
                                // The non-short-circuit | calls both composer.f and composer.h
                                // every time; a new EntryClickAction is built if either returns
                                // true or the slot held the sentinel.
                                boolean invalid = composer.f(onSelect) | composer.h(entry);
                                Object remembered = composer.M();
                                if (invalid || remembered == empty) {
                                    remembered = new transfer.EntryClickAction(onSelect, entry, 0);
                                    composer.h0(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                l0.e_2 end = l0.b_2.r;
                                S.l_2.i(onClick, new v.K_2(end), false, null, null, null,
                                        transfer.TransferIcons.entryIcon, composer, 805306368, 508);
                                composer.p(false);
                            } else {
                                composer.X(1715236545);
                                composer.p(false);
                            }
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 4:
                {
                    NearbyPeer peer = (NearbyPeer) captured0;
                    List files = (List) captured1;
                    Function1 describe = (Function1) captured2;
                    V.H_2 composer = (V.H_2) first;
                    int changed = (Integer) second;
                    // This is the same P test as in kind 1.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The node is padded by 12 before it is materialized.
                        l0.o_2 padded = v.b_2.r(emptyModifier, 12);
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(4), l0.b_2.p, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, padded);
                        L0.g_2.a.getClass();
                        L0.e_2 factory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, hash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        String heading = I4.b(R.string.recipient_heading, composer);
                        long headingColor = TransferScreensKt.getDurationXl();
                        a1.k_2 weight = a1.k_2.i;
                        z1_2.b(heading, null, headingColor, w5.b(12), weight, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262058);
                        z1_2.b(peer.alias, null, TransferScreensKt.getDurationXl(), 0L, a1.k_2.h, 0L, null, 0L, 2,
                                false, 1, 0, null, composer, 1572864, 24960, 241594);
                        // count picks the plural form, and countArg repeats the same size as the
                        // second format argument; with two files, the arguments are the
                        // description, 2 and the formatted total.
                        int count = files.size();
                        // describe is called once per run with the peer, and its result becomes
                        // the first format argument.
                        Object description = describe.invoke(peer);
                        Integer countArg = files.size();
                        Iterator iterator = files.iterator();
                        // Total size of all files, counting negative sizes as zero.
                        long totalSize = 0L;
                        while (iterator.hasNext()) {
                            long fileSize = ((SharedFile) iterator.next()).size;
                            if (fileSize < 0L) {
                                fileSize = 0L;
                            }
                            // Example: sizes 100, -5 and 50 give a total of 150.
                            totalSize += fileSize;
                        }
                        z1_2.b(I4.a(R.plurals.peer_files_summary, count,
                                new Object[]{description, countArg, TransferScreensKt.formatBytes(totalSize, composer)},
                                composer), null, TransferScreensKt.getDurationSlow(), w5.b(10), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 5:
                {
                    TransferManager manager = TransferManager.INSTANCE;
                    Handler handler = (Handler) captured0;
                    DialogViewModel initiator = (DialogViewModel) captured1;
                    PeerListItem device = (PeerListItem) captured2;
                    String code = (String) first;
                    String pin = (String) second;
                    // Both checks throw before anything else runs if code or pin is null.
                    Intrinsics.checkNotNullParameter(code, "code");
                    Intrinsics.checkNotNullParameter(pin, "pin");
                    // onResult is built before the branch, so both paths report through the same
                    // l_2 instance.
                    l_2 onResult = new l_2(10, handler, initiator, device);
                    // With a transfer already active, all transfers are cancelled and FALSE is
                    // passed to onResult at once on the calling thread; no new transfer is
                    // started.
                    if (TransferManager.INSTANCE.hasActiveTransfer()) {
                        TransferManager.INSTANCE.cancelAll(null);
                        onResult.invoke(Boolean.FALSE);
                    } else {
                        // Otherwise code, pin and onResult are handed to TransferManager.run
                        // inside a V.C_2 of kind 8, and onResult is not called directly on this
                        // path.
                        TransferManager.run(new V.C_2(8, code, pin, onResult));
                    }
                    return unit;
                }
            case 6:
                {
                    app.transfer.StyledText styledText = (app.transfer.StyledText) captured0;
                    Resources resources = (Resources) captured1;
                    TransferRecord transferRecord = (TransferRecord) captured2;
                    V.H_2 composer = (V.H_2) first;
                    int changed = (Integer) second;
                    // This is the same P test as in kind 1.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        v.r_2 columnPolicy = v.p_2.a(v.h_2.g(7), l0.b_2.p, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, emptyModifier);
                        L0.g_2.a.getClass();
                        L0.e_2 factory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, columnPolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, hash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        // The styled text is resolved against the captured Resources on every run.
                        z1_2.b(styledText.text.resolve(resources), null, TransferScreensKt.getHeadingColor(), 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // Each side opens a group under its own key, 601316558 or 601316559, and
                        // closes it with p(false), so a null record still leaves the structure
                        // balanced.
                        if (transferRecord == null) {
                            composer.X(601316558);
                            composer.p(false);
                        } else {
                            composer.X(601316559);
                            String name = transferRecord.name;
                            long nameColor = TransferScreensKt.getDurationXl();
                            a1.k_2 weight = a1.k_2.h;
                            z1_2.b(name, null, nameColor, 0L, weight, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                    1572864, 24960, 241594);
                            // The subtitle joins the localized route title and the formatted size
                            // with a spaced middle dot, giving the form "<route> · <size>".
                            z1_2.b(TransferScreensKt.localizeMediumTitle(transferRecord.route, composer) + " \u00b7 "
                                    + TransferScreensKt.formatBytes(transferRecord.size, composer), null,
                                    TransferScreensKt.getDurationSlow(), w5.b(11), weight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597440, 0, 262058);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 7:
                {
                    y0.f icon = (y0.f) captured0;
                    String text = (String) captured1;
                    Function0 onClick = (Function0) captured2;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    SettingsScreensKt.IconAction(icon, text, onClick, composer, V.p_2.G(385));
                    return unit;
                }
            case 8:
                {
                    Function0 firstAction = (Function0) captured0;
                    Function0 secondAction = (Function0) captured1;
                    Function0 thirdAction = (Function0) captured2;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    // The three actions go to ActionButtons in capture order with a fixed
                    // V.p_2.G(1).
                    SettingsScreensKt.ActionButtons(firstAction, secondAction, thirdAction, composer, V.p_2.G(1));
                    return unit;
                }
            // This branch runs for every d outside 0 to 8.
            default:
                {
                    // previous is the only capture that is written; it carries the consumed
                    // position from one call to the next.
                    Ref.FloatRef previous = (Ref.FloatRef) captured0;
                    t1_2 scrollScope = (t1_2) captured1;
                    q1_2 scrollable = (q1_2) captured2;
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // Scrolls by the change since the last value and records how much was consumed.
                    long delta = scrollScope.h(scrollScope.d(value - previous.element));
                    t1_2 logic = scrollable.a;
                    // The amount returned by logic.c goes back through g and then d before it is
                    // added to previous.
                    float consumed = scrollScope.d(scrollScope.g(logic.c(logic.k, delta, 1)));
                    // previous.element moves by the amount consumed, not by the amount requested, so any
                    // unconsumed part is asked for again on the next call. Ignoring the d, h and g
                    // conversions: from 0, a value of 30 with 20 consumed leaves 20, and a next
                    // value of 30 asks for 10.
                    previous.element += consumed;
                    return unit;
                }
        }
    }
}
