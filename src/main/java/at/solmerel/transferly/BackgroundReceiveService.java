package at.solmerel.transferly;

import kotlin.jvm.functions.Function1;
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

import app.transfer.BackgroundTask;
import app.transfer.BluetoothNearbyController;
import app.transfer.BluetoothRelayOffer;
import app.transfer.NearbyDiscovery;
import app.transfer.NearbyIdentityStore;
import app.transfer.NearbyProgress;
import app.transfer.OfferCache;
import app.transfer.PeerActionLambda;
import app.transfer.RelayClient;
import app.transfer.RateLimiter;
import app.transfer.ReceiveServiceCallback;
import app.transfer.TransferJob;
import app.transfer.TransferManager;
import app.transfer.TransferSessions;
import app.ui.CoroutineBody;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;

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
    // The service's own LAN discovery and BLE advertising, made once the identity is loaded.
    public NearbyDiscovery discovery;
    public BluetoothNearbyController bluetoothDiscovery;
    // Milliseconds (BackgroundTask kind 1): the last offer poll (MIN_VALUE = none yet), and until
    // when offers are polled every 3 s rather than every 20 s.
    public long lastReviewCheckNanos = Long.MIN_VALUE;
    public long idleDeadlineNanos;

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
        if (discovery == null) {
            // Found devices go where MainActivity's discovery sends them and keep the fast offer poll
            // for two more minutes (ReceiveServiceCallback kind 0); an error resets the progress
            // notification (kind 1).
            Function1 found = peer -> {
                new PeerActionLambda(9).invoke(peer);
                return new ReceiveServiceCallback(this, 0).invoke(peer);
            };
            discovery = new NearbyDiscovery(this, TransferManager.getIdentity(), found, new ReceiveServiceCallback(this, 1));
            bluetoothDiscovery = new BluetoothNearbyController(this, TransferManager.getIdentity().fingerprint, found, new ReceiveServiceCallback(this, 1));
            // Maintenance every 15 s; the offer poll checks each second whether its interval is up.
            scheduler.scheduleWithFixedDelay(new BackgroundTask(this, 0), 0L, 15L, TimeUnit.SECONDS);
            scheduler.scheduleWithFixedDelay(new BackgroundTask(this, 1), 1L, 1L, TimeUnit.SECONDS);
        }
        // Right after a start offers are polled every 3 s, for two minutes.
        idleDeadlineNanos = System.nanoTime() / 1000000 + 120000L;
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        status = 0;
        if (TransferSessions.discoveryCallback != null && TransferSessions.discoveryCallback.e == this) {
            TransferSessions.discoveryCallback = null;
        }
        scheduler.shutdownNow();
        if (discovery != null) {
            discovery.stop();
            bluetoothDiscovery.stop();
        }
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

    /** Starts the receive server if it is not running (TransferManager keeps it). */
    public void checkTransferServer() {
        TransferManager.prepareReceive();
    }

    /** Advertises over BLE while the device is discoverable; the service does not scan. */
    public void updateBluetoothDiscovery() {
        bluetoothDiscovery.update(getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true), false);
    }

    /**
     * Asks the relay for an offer made to this device's Bluetooth token; a new one is kept in
     * OfferCache and posted with its Decline action.
     */
    public void checkBluetoothOffer() {
        String token = NearbyIdentityStore.INSTANCE.getRendezvousToken(this);
        Object result = RelayClient.pollBluetoothOffers(token, "");
        // A failed poll throws here; BackgroundTask logs it.
        ResultKt.throwOnFailure(result);
        BluetoothRelayOffer offer = (BluetoothRelayOffer) result;
        if (offer == null || !OfferCache.instance.addOffer(offer)) {
            return;
        }
        String key = "bt:".concat(offer.id);
        Intent decline = new Intent(this, BackgroundReceiveActionReceiver.class)
                .setAction(BackgroundReceiveActionReceiver.ACTION_DECLINE_BLUETOOTH_OFFER)
                .putExtra(BackgroundReceiveActionReceiver.EXTRA_BLUETOOTH_OFFER_ID, offer.id);
        int code = TransferSessions.notificationIdFor(key);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(offer.senderAlias)
                .setContentText(getString(R.string.bluetooth_offer_hint))
                .setContentIntent(openApp())
                .addAction(new Notification.Action.Builder(null, getString(R.string.action_decline),
                        PendingIntent.getBroadcast(this, code, decline, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build())
                .setAutoCancel(true)
                .build();
        postNotification(code, notification);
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
