/*
 * Content callback for one transfer record. It opens a layout node, writes a line giving the
 * direction and route, emits a run of actions and closes the node. The share action needs
 * showActions, the V.C_2 action with code 2 needs TransferUtils.m(record) and API level 29, the
 * details card needs showDetails, the receive-start action needs a record that is both receivable
 * and startable, and a final record action always follows. Each action is cached between calls and
 * rebuilt only when a value it captures is reported changed.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TransferItemContent implements Function2<Object, Object, Object> {

    public final TransferRecord item;
    public final boolean showActions;
    public final DialogViewModel connection;
    public final PeerListItem settings;
    public final Context context;
    public final Resources resources;
    public final boolean showDetails;
    public final ExecutorService executor;
    public final Handler handler;
    public final V.a0_2 expanded;
    public final V.Z0_2 visibleState;

    public TransferItemContent(
            TransferRecord item,
            boolean showActions,
            DialogViewModel connection,
            PeerListItem settings,
            Context context,
            Resources resources,
            boolean showDetails,
            ExecutorService executor,
            Handler handler,
            V.a0_2 expanded,
            V.a0_2 visibleState) {
        TransferManager manager = TransferManager.INSTANCE;
        this.item = item;
        this.showActions = showActions;
        this.connection = connection;
        this.settings = settings;
        this.context = context;
        this.resources = resources;
        this.showDetails = showDetails;
        this.executor = executor;
        this.handler = handler;
        this.expanded = expanded;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferManager manager = TransferManager.INSTANCE;
        V.H_2 composer = (V.H_2) obj;
        int intValue = (Integer) obj2;
        // When P returns false, nothing below runs and only S() is called.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            v.r_2 columnPolicy = v.p_2.a(v.h_2.g(9), l0.b_2.p, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            V.o0_2 localMap = composer.l();
            l0.o_2 modifier = l0.a_2.c(composer, l0.l_2.a);
            L0.g_2.a.getClass();
            L0.e_2 nodeFactory = L0.f.b;
            // The a0() call here pairs with the p(true) that ends this branch. Each X(key) below
            // pairs with a p(false) in both its taken and skipped arm, so the calls balance
            // whichever path runs.
            composer.a0();
            // composer.S decides between creating the node through k(nodeFactory) and calling
            // k0(); the E and A calls after it run either way.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, columnPolicy, L0.f.f);
            V.p_2.E(composer, localMap, L0.f.e);
            V.p_2.E(composer, iHashCode, L0.f.g);
            V.p_2.A(composer, L0.f.h);
            V.p_2.E(composer, modifier, L0.f.d);
            TransferRecord record = this.item;
            String str = record.direction;
            // Locale.ROOT keeps the lowercasing independent of the device locale. So "SENT" and
            // "Sent" both map to R.string.direction_sent and "RECEIVED" maps to
            // R.string.direction_received, while any other value, such as "relay", is shown
            // exactly as stored.
            String strO = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strO, "toLowerCase(...)");
            if (strO.equals("sent")) {
                str = B2.g_2.x(composer, -1278475341, R.string.direction_sent, composer, false);
            } else if (!strO.equals("received")) {
                composer.X(-1278471723);
                composer.p(false);
            } else {
                str = B2.g_2.x(composer, -1278473481, R.string.direction_received, composer, false);
            }
            // The direction text and formatRoute(record.route) fill the two arguments of
            // R.string.transfer_direction_route.
            S.z1_2.b(B2.I4.c(R.string.transfer_direction_route, new Object[]{str, TransferScreensKt.formatRoute(record.route, composer)}, composer), null, TransferScreensKt.getDurationSmall(), B2.w5.b(12), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            boolean z7 = this.showActions;
            DialogViewModel connection = this.connection;
            PeerListItem settings = this.settings;
            Context context = this.context;
            V.c_2 empty = V.j_2.a;
            if (z7) {
                composer.X(-751271453);
                // The share or save action captures connection, settings, record, context and
                // resources. h checks the four objects and f checks the record, and any reported
                // change or an empty slot rebuilds it.
                boolean changedProm = composer.h(connection) | composer.h(settings) | composer.h(context);
                Resources resources = this.resources;
                boolean changedProm2 = changedProm | composer.h(resources) | composer.f(record);
                Object objM = composer.M();
                if (changedProm2 || objM == empty) {
                    objM = new ShareOrSaveAction(connection, settings, record, context, resources);
                    composer.h0(objM);
                }
                S.l_2.g((Function0) objM, v.o0_2.a, false, null, null, null, null, TransferUtils.z, composer, 805306416, 508);
                composer.p(false);
            } else {
                composer.X(-750639115);
                composer.p(false);
            }
            // Shown only when TransferUtils.m(record) holds and the device runs API 29 (Android
            // 10) or newer; on older devices the skipped arm runs even if m is true.
            if (TransferUtils.m(record) && Build.VERSION.SDK_INT >= 29) {
                composer.X(-750541031);
                // This action captures only connection, settings and context, so the record does
                // not enter its rebuild check.
                boolean changedProm3 = composer.h(connection) | composer.h(settings) | composer.h(context);
                Object objM2 = composer.M();
                if (changedProm3 || objM2 == empty) {
                    objM2 = new V.C_2(2, connection, settings, context);
                    composer.h0(objM2);
                }
                S.l_2.g((Function0) objM2, v.o0_2.a, false, null, null, null, null, TransferUtils.A, composer, 805306416, 508);
                composer.p(false);
            } else {
                composer.X(-749899083);
                composer.p(false);
            }
            boolean z8 = this.showDetails;
            if (z8) {
                composer.X(-749799449);
                v.z_2 card = v.o0_2.a;
                // The details card gets the border and outline values built here, and its action
                // captures only connection and record.
                p.H_2 cardBorder = p.z_2.a(1, s0.s_2.b(0.65F, TransferScreensKt.getDurationBrief()));
                S.m_2 outlineColor = S.n_2.d(TransferScreensKt.getDurationBrief(), composer);
                boolean changedProm4 = composer.h(connection) | composer.f(record);
                Object objM3 = composer.M();
                if (changedProm4 || objM3 == empty) {
                    objM3 = new C.k_2(11, connection, record);
                    composer.h0(objM3);
                }
                S.l_2.g((Function0) objM3, card, false, null, outlineColor, cardBorder, null, TransferUtils.detailsLabel, composer, 805306416, 428);
                composer.p(false);
            } else {
                composer.X(-749114411);
                composer.p(false);
            }
            // Both TransferUtils checks must pass; a record that fails either one gets no
            // receive-start action.
            if (TransferUtils.isReceivable(record) && TransferUtils.isStartable(record)) {
                composer.X(-749013537);
                boolean changedProm5 = composer.h(connection) | composer.h(settings);
                ExecutorService executor = this.executor;
                boolean changedProm6 = changedProm5 | composer.h(executor) | composer.h(context);
                Handler handler = this.handler;
                boolean changedProm7 = changedProm6 | composer.h(handler) | composer.h(manager);
                V.a0_2 expanded = this.expanded;
                boolean changedProm8 = changedProm7 | composer.f(expanded);
                V.Z0_2 visibleState = this.visibleState;
                boolean changedProm9 = changedProm8 | composer.f(visibleState) | composer.f(record);
                Object objM4 = composer.M();
                // ReceiveStartLambda is rebuilt when h reports a change in connection, settings,
                // executor, context, handler or TransferManager.INSTANCE, or f reports one in
                // expanded, visibleState or record.
                if (changedProm9 || objM4 == empty) {
                    objM4 = new ReceiveStartLambda(connection, settings, record, executor, handler, context, expanded, visibleState);
                    composer.h0(objM4);
                }
                Function0 onClick2 = (Function0) objM4;
                v.z_2 card2 = v.o0_2.a;
                S.l_2.b(onClick2, card2, false, null, S.n_2.a(TransferScreensKt.getDurationFast(), s0.s_2.c, composer, 12), null, null, null, TransferUtils.receiveStartLabel, composer, 805306416,
                        492);
                composer.p(false);
            } else {
                composer.X(-748285099);
                composer.p(false);
            }
            // This last action has no flag guarding it, so it is drawn whenever the branch runs;
            // it depends on connection, settings, record and TransferManager.INSTANCE.
            boolean changedProm10 = composer.h(connection) | composer.h(settings);
            boolean changedProm11 = composer.h(manager) | changedProm10 | composer.f(record);
            Object objM6 = composer.M();
            if (changedProm11 || objM6 == empty) {
                objM6 = new V.C_2(connection, settings, record);
                composer.h0(objM6);
            }
            S.l_2.g((Function0) objM6, v.o0_2.a, false, null, null, null, null, TransferUtils.recordActionLabel, composer, 805306416, 508);
            // This p(true) closes the node opened before the direction line.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
