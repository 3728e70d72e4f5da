/*
 * Zero-argument callback whose kind picks one of 26 cases. Some return fresh values such as a
 * millisecond clock reading, a random UUID string, a random int or new objects; some return fixed
 * values or null; and several act on TransferManager or TransferSessions, most of those returning
 * Unit. Any kind outside 0 to 25, negatives included, falls to the default and gets a new x.q_2(0,
 * 0).
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.R;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.ui2.MultiFunctionRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ValueSupplier implements Function0<Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    // Each kind supplies a different value or performs a different action.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // nanoTime has an arbitrary origin, so the value only serves for elapsed time;
                // e.g. a span of 5,000,000,000 ns becomes 5000 ms.
                return System.nanoTime() / 1000000L;
            case 1:
                return V.p_2.v(SettingsScreen.MAIN);
            case 2:
                return V.p_2.v(Boolean.FALSE);
            case 3:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    // Kinds 3 and 7 run the same call.
                    TransferManager.getDirectNearby().cancelAll();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    at.solmerel.transferly.NearbyTransferServer nearbyServer = TransferManager.nearbyServer;
                    if (nearbyServer == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached and cancelActiveTransfers only runs with
                        // a set nearbyServer.
                        Intrinsics.throwUninitializedPropertyAccessException("nearbyServer");
                        throw null;
                    }
                    nearbyServer.cancelActiveTransfers();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Context context = TransferManager.app;
                    if (context == null) {
                        // Same pattern: an unset app throws UninitializedPropertyAccessException
                        // naming "app" before deviceName is called.
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    return TransferUtils.deviceName(context);
                }
            case 6:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    // The order is prepareReceive, then removal of the "receive:background"
                    // transfer, then selectPeer with the preparing status.
                    TransferManager.prepareReceive();
                    ResourceText status = new ResourceText(R.string.status_preparing_background_receive);
                    TransferManager.removeTransfer("receive:background");
                    // The newest record received over Wi-Fi is posted with the status.
                    TransferManager.selectPeer(status, record -> !TransferUtils.isSent(record) && "Nearby".equals(record.route));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    TransferManager.getDirectNearby().cancelAll();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    Object result = RelayClient.startInternetRelay();
                    // A result that is not a failure (a Result.Failure) is taken as
                    // the session. setRelaySession runs before selectRelay(true). Any error
                    // returned by l3.i_2.a is posted as a message.
                    if (l3.i_2.a(result) == null) {
                        TransferManager.setRelaySession((RelaySession) result, true);
                        TransferManager.selectRelay(true);
                    }
                    Throwable error = l3.i_2.a(result);
                    if (error != null) {
                        TransferManager.postMessage(new SessionHolder(TransferUtils.errorText(R.string.internet_receive_title, null, error)));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ConcurrentHashMap sessions = TransferSessions.sessions;
                    MultiFunctionRef internetRelayStateChange = TransferSessions.advertisingCallback;
                    // A null advertisingCallback is skipped, and Unit is still returned.
                    if (internetRelayStateChange != null) {
                        internetRelayStateChange.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                // Unlike kind 8, the value from selectRelay(true) is returned to the caller.
                return TransferManager.selectRelay(true);
            case 11:
                {
                    return Boolean.FALSE;
                }
            case 12:
                // Each call returns a new random version-4 UUID in its 36-character string form.
                return UUID.randomUUID().toString();
            case 13:
                return Unit.INSTANCE;
            case 14:
                {
                    V.t_2 local = d.f.a;
                    return null;
                }
            case 15:
                {
                    V.t_2 local = d.g_2.a;
                    return null;
                }
            case 16:
                {
                    // For a nextInt result from 0 to 2147418111, adding 65536 gives at most
                    // 2147418111 + 65536 = 2147483647, Integer.MAX_VALUE, so the sum cannot
                    // overflow.
                    return C3.e_2.d.a().nextInt(2147418112) + 65536;
                }
            case 17:
                {
                    V.a1_2 local = g0.b_2.a;
                    return g0.a_2.d;
                }
            case 18:
                // Each call builds a new i0.d_2 around its own empty LinkedHashMap, so no map is
                // shared between results.
                return new i0.d_2(new LinkedHashMap<>());
            case 19:
                {
                    V.a1_2 local = i0.g_2.a;
                    return null;
                }
            case 20:
                {
                    V.a1_2 local = k0.e_2.a;
                    return null;
                }
            case 21:
                {
                    V.a1_2 local = k0.g_2.a;
                    return null;
                }
            case 22:
                {
                    V.t_2 local = p.l0_2.a;
                    return p.X_2.a;
                }
            case 23:
                return new p.A0_2();
            case 24:
                return new p.L0_2(0);
            case 25:
                {
                    float local = r.f0_2.a;
                    return Boolean.TRUE;
                }
            default:
                return new x.q_2(0, 0);
        }
    }
}
