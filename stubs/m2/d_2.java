// Stand-in for Play services' ApiException (R8 name m2.d): an exception holding a Status (field d),
// with the message "<code>: <message>".
package m2;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status d;

    public d_2(Status status) {
        super(status.d + ": " + (status.e != null ? status.e : ""));
        this.d = status;
    }
}
