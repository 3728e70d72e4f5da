package at.solmerel.transferly;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import app.transfer.NearbyProgress;
import app.transfer.RateLimiter;
import app.transfer.TransferJob;
import app.transfer.TransferManager;
import app.transfer.TransferSessions;
import app.ui.CoroutineBody;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Foreground service that keeps receiving while background receive is on. It holds the process
 * (and with it TransferManager's receive server) in the foreground and takes incoming requests
 * through TransferSessions.discoveryCallback (CoroutineBody kind 4): a request goes to the screen
 * when one listens, otherwise it is posted as a notification with Decline and Stop actions that
 * BackgroundReceiveActionReceiver handles.
 */
public final class BackgroundReceiveService extends Service {
    public static final String ACTION_START_BACKGROUND_RECEIVE = "at.solmerel.transferly.action.START_BACKGROUND_RECEIVE";
    public static final String CHANNEL_ID = "background_receive";
    public static final int FLAG_NONE = 0;
    // The foreground notification; progress replaces it under the same id.
    public static final int NOTIFICATION_ID = 1001;
    // 1 while the service runs, 0 otherwise.
    public static volatile int status;

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Object notificationLock = new Object();
    public String lastProgressKey;
    public final RateLimiter progressThrottle = new RateLimiter(1000L);

    @Override
    public void onCreate() {
        super.onCreate();
        status = 1;
        NotificationManager manager = new o1.k_2(this).b;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.receive_in_background_title), NotificationManager.IMPORTANCE_HIGH));
        // Incoming requests reach the service through this bound reference.
        TransferSessions.discoveryCallback = new CoroutineBody(1, this, BackgroundReceiveService.class,
                "onIncomingRequest", "onIncomingRequest(Lapp/transfer/TransferJob;)V", 0, 0, 4);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        if (!getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The receive server lives in TransferManager; this starts it if the app is not open.
        TransferManager.initialize(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        status = 0;
        if (TransferSessions.discoveryCallback != null && TransferSessions.discoveryCallback.e == this) {
            TransferSessions.discoveryCallback = null;
        }
        scheduler.shutdownNow();
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Receiving in the background needs notifications (API 33+: the runtime permission). */
    public boolean canReceive() {
        return Build.VERSION.SDK_INT < 33
                || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public void postNotification(int id, Notification notification) {
        new o1.k_2(this).b.notify(id, notification);
    }

    /** The foreground notification while waiting for requests. */
    public Notification buildNotification() {
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.receive_in_background_title))
                .setContentText(getString(R.string.background_receive_on_summary))
                .setContentIntent(openApp())
                .addAction(new Notification.Action.Builder(null, "Stop",
                        receiverIntent(BackgroundReceiveActionReceiver.ACTION_STOP_BACKGROUND_RECEIVE, null, 1)).build())
                .setOngoing(true)
                .build();
    }

    public Notification buildProgressNotification(NearbyProgress progress) {
        int max = 1000;
        int done = progress.totalBytes > 0L ? (int) Math.min(max, progress.transferredBytes * max / progress.totalBytes) : 0;
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(progress.peerAlias)
                .setContentText(progress.currentName)
                .setProgress(max, done, progress.totalBytes <= 0L)
                .setContentIntent(openApp())
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build();
    }

    /** A transfer with this peer ended: back to the waiting notification. */
    public void handlePeerAddress(String address) {
        synchronized (notificationLock) {
            lastProgressKey = null;
            postNotification(NOTIFICATION_ID, buildNotification());
        }
    }

    /** Posts the incoming request with its Decline and Stop actions. */
    public void showIncomingRequest(TransferJob job) {
        String requestId = job.transferId;
        String sender = job.endpoint != null ? job.endpoint.alias : null;
        int code = TransferSessions.notificationIdFor(requestId);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString("text".equals(job.kind) ? R.string.incoming_text_title : R.string.incoming_files_title))
                .setContentText(sender != null ? sender : job.name)
                .setContentIntent(openApp())
                .addAction(new Notification.Action.Builder(null, getString(R.string.action_decline),
                        receiverIntent(BackgroundReceiveActionReceiver.ACTION_DECLINE_BACKGROUND_RECEIVE, requestId, code)).build())
                .addAction(new Notification.Action.Builder(null, "Stop",
                        receiverIntent(BackgroundReceiveActionReceiver.ACTION_STOP_BACKGROUND_RECEIVE, null, 1)).build())
                .setAutoCancel(true)
                .build();
        postNotification(code, notification);
    }

    private PendingIntent openApp() {
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent receiverIntent(String action, String requestId, int requestCode) {
        Intent intent = new Intent(this, BackgroundReceiveActionReceiver.class).setAction(action);
        if (requestId != null) {
            intent.putExtra(BackgroundReceiveActionReceiver.EXTRA_REQUEST_ID, requestId);
        }
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
