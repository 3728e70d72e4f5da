/*
 * Adapts function references for the transfer screens into Function1 callbacks, and kind decides
 * which target invoke calls. Kinds 0, 1 and 2 pass the incoming NearbyPeer, along with viewModel,
 * source and resources, to TransferScreensKt.changeTransferRoute. Every other kind passes a
 * TransferRecord to TransferScreensKt.openFile, using source as the Context. The super call
 * records arity 1 and the target's name and JVM signature.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TransferRouteAction extends z3.h_2 implements Function1<Object, Object> {
    public final int kind;
    public final DialogViewModel viewModel;
    /**
     * Holds a state object for the route kinds and a Context for kind 3; invoke casts it according
     * to kind, so the two must match.
     */
    public final Object source;
    public final Resources resources;

    /**
     * Always sets kind 2, and invoke casts the stored state to V.Z0_2, so the object passed here
     * must also be a V.Z0_2 or the call throws ClassCastException.
     */
    public TransferRouteAction(DialogViewModel appStore, V.a0_2 isDarkModeEnabled, Resources source) {
        super(1, z3.i_2.class, "changeTransferRoute", "TransferlyApp$changeTransferRoute(Lat/solmerel/transferly/TransferViewModel;Landroidx/compose/runtime/State;Landroid/content/res/Resources;Lat/solmerel/transferly/NearbyPeer;)V", 0);
        this.kind = 2;
        this.viewModel = appStore;
        this.source = isDarkModeEnabled;
        this.resources = source;
    }

    /**
     * Both switch branches store the same fields, so kind only affects invoke. A kind of 3 or
     * more, or below 0, reaches the default branch and casts the state to Context, which throws
     * ClassCastException.
     */
    public TransferRouteAction(DialogViewModel appStore, V.Z0_2 selectedPeer, Resources source, int kind) {
        super(1, z3.i_2.class, "changeTransferRoute", "TransferlyApp$changeTransferRoute(Lat/solmerel/transferly/TransferViewModel;Landroidx/compose/runtime/State;Landroid/content/res/Resources;Lat/solmerel/transferly/NearbyPeer;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.viewModel = appStore;
                this.source = selectedPeer;
                this.resources = source;
                break;
            default:
                this.viewModel = appStore;
                this.source = selectedPeer;
                this.resources = source;
                break;
        }
    }

    /**
     * Sets kind 3, so invoke takes the default branch and passes source as the Context.
     */
    public TransferRouteAction(Context context, Resources resources, DialogViewModel appStore) {
        super(1, z3.i_2.class, "openRecord", "TransferlyApp$openRecord(Landroid/content/Context;Landroid/content/res/Resources;Lat/solmerel/transferly/TransferViewModel;Lat/solmerel/transferly/TransferRecord;)V", 0);
        this.kind = 3;
        this.source = context;
        this.resources = resources;
        this.viewModel = appStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                NearbyPeer peer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer, "p0");

                TransferScreensKt.changeTransferRoute(this.viewModel, (V.Z0_2) this.source, this.resources, peer);
                return Unit.INSTANCE;
            }
            case 1: {
                NearbyPeer peer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer, "p0");

                TransferScreensKt.changeTransferRoute(this.viewModel, (V.Z0_2) this.source, this.resources, peer);
                return Unit.INSTANCE;
            }
            case 2: {
                NearbyPeer peer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer, "p0");

                TransferScreensKt.changeTransferRoute(this.viewModel, (V.Z0_2) this.source, this.resources, peer);
                return Unit.INSTANCE;
            }
            default: {
                TransferRecord record = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(record, "p0");

                TransferScreensKt.openFile((Context) source, resources, this.viewModel, record);
                return Unit.INSTANCE;
            }
        }
    }
}
