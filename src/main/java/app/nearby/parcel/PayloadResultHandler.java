/*
 * Delivers one stored result to the listener object passed to j, choosing how to deliver it by the
 * type fixed at construction. endpoint, data and the listener are cast differently for each type.
 * A caller must therefore build each instance with the objects that type expects, or j throws
 * ClassCastException.
 */
package app.nearby.parcel;

import android.os.SystemClock;

import app.transfer.DirectFileMeta;
import app.transfer.NearbyManager;
import app.transfer.PayloadUpdateHandler;
import app.transfer.TransferBudget;
import app.transfer.TransferPatterns;
import app.transfer.TransferState;
import app.transfer.TransferUtils;
import app.ui.Provider;

import com.google.android.gms.common.api.Status;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PayloadResultHandler extends B2.N_2 {
    public final int type;
    public final Object endpoint;
    public final Object data;

    public PayloadResultHandler(A2.j_2 client, Object endpoint, Object data, int type) {
        super();
        this.type = type;
        this.endpoint = endpoint;
        this.data = data;
    }

    @Override
    public final void j(Object obj) {
        switch (this.type) {
            case 0: {
                // The payload-received handling is the app's PayloadUpdateHandler.onPayloadReceived.
                ReceivedPayloadEvent event = (ReceivedPayloadEvent) this.endpoint;
                ((PayloadUpdateHandler) obj).onPayloadReceived(event.endpointId, (H2.f) this.data);
                return;
            }
            case 1: {
                PayloadUpdateHandler handler = (PayloadUpdateHandler) obj;
                H2.g_2 update = (H2.g_2) this.data;
                // The update is copied into a fresh H2.g_2, so the caller's instance is left
                // unchanged while the handler receives a copy whose e is overwritten with 2.
                H2.g_2 copy = new H2.g_2();
                copy.d = update.d;
                copy.e = update.e;
                copy.f = update.f;
                copy.g = update.g;
                copy.e = 2;
                handler.onPayloadUpdate((String) this.endpoint, copy);
                return;
            }
            default: {
                // Every type other than 0 and 1 lands here. The Status in data is wrapped in a
                // Provider built with 4 and passed along with the info's name.
                BytesPayloadInfo info = (BytesPayloadInfo) this.endpoint;
                H2.c_2 listener = (H2.c_2) obj;
                listener.c(info.name, new Provider(4, (Status) this.data));
                return;
            }
        }
    }
}
