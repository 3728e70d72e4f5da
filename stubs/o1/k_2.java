package o1;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx.core.app.NotificationManagerCompat (R8 name o1.k_2): holds the platform
 * NotificationManager in field b, as the callers read it.
 */
public final class k_2 {
    public final Context a;
    public final NotificationManager b;

    public k_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
