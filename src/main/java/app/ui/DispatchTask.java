package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.transfer.NearbyDiscovery;
import app.transfer.RecentPeer;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 22 is the LAN scan of NearbyDiscovery (first = the discovery, second = the recent peers):
 * the probe goes to the discovery group at 0, 220 and 650 ms, then straight to up to 12 recent
 * peers; when no announce has come in 650 ms after that, the local /24 is probed host by host.
 * Kind 13 is the relay tab's file choice (first = the view model, second = the document picker):
 * an open dialog is closed and the picker opens for files of any type.
 * Kind 16 is a relay file card's click (first = the selection toggle, second = the RelayFile): its
 * id is toggled. Kind 15 is a recent device's icon button (first = the handler, second = the
 * RecentPeer).
 * The other kinds belong to files not yet in the build.
 */
public final class DispatchTask implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                ((app.transfer.DialogViewModel) this.first).dialogState.h(null);
                ((d.h_2) this.second).a(new String[]{"*/*"});
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.first).invoke(((app.transfer.RelayFile) this.second).fileId);
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 24:
                // The permissions row's "open settings": this app's page in the system settings.
                android.content.Context settingsContext = (android.content.Context) this.second;
                ((d.h_2) this.first).a(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", settingsContext.getPackageName(), null)));
                return Unit.INSTANCE;
            case 26:
                // The permission details' "open settings": this app's page in the system settings;
                // the details close.
                app.transfer.SettingsScreensKt.openAppSettings((android.content.Context) this.first);
                ((V.a0_2) this.second).setValue(null);
                return Unit.INSTANCE;
            case 22:
                NearbyDiscovery discovery = (NearbyDiscovery) this.first;
                List recent = (List) this.second;
                // Only announces counted after this point can cancel the subnet fallback.
                int baseline = discovery.retryCount.get();
                byte[] probe = discovery.buildMessage("probe").toString().getBytes(StandardCharsets.UTF_8);
                try {
                    String groupName = NearbyDiscovery.groupAddress();
                    InetAddress group = InetAddress.getByName(groupName);
                    long elapsed = 0L;
                    for (long delay : new long[]{0L, 220L, 650L}) {
                        if (delay > elapsed) {
                            Thread.sleep(delay - elapsed);
                        }
                        elapsed = delay;
                        discovery.sendPacket(probe, group, at.solmerel.transferly.NearbyProtocolKt.NEARBY_DISCOVERY_PORT);
                    }
                    // Direct probes reach recent peers where multicast is filtered.
                    int count = 0;
                    for (Object peer : recent) {
                        if (count++ >= 12) {
                            break;
                        }
                        try {
                            discovery.sendPacket(probe, InetAddress.getByName(((RecentPeer) peer).ip), at.solmerel.transferly.NearbyProtocolKt.NEARBY_DISCOVERY_PORT);
                        } catch (Exception ignored) {
                        }
                    }
                    Thread.sleep(650L);
                    // The /24 sweep is the fallback on the real network only: with the group
                    // setting pointed elsewhere (tests use 127.0.0.1) nothing else is probed.
                    if (discovery.retryCount.get() == baseline && groupName.equals(NearbyDiscovery.DEFAULT_GROUP)) {
                        probeSubnet(discovery, probe);
                    }
                } catch (InterruptedException stopped) {
                    // stop() interrupts the scan.
                    Thread.currentThread().interrupt();
                } catch (Exception failed) {
                    discovery.onDiscoveryError.invoke(failed.getMessage() == null ? "Nearby discovery unavailable" : failed.getMessage());
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("DispatchTask kind " + this.kind);
        }
    }

    // Hosts 1 to 254 of the local /24, skipping this device; a 15 ms pause every 32 hosts.
    private static void probeSubnet(NearbyDiscovery discovery, byte[] probe) throws InterruptedException {
        String local = at.solmerel.transferly.TransferServerKt.localIpv4Address(discovery.appContext);
        if (local == null) {
            return;
        }
        String[] octets = local.split("\\.");
        if (octets.length != 4) {
            return;
        }
        String prefix = octets[0] + "." + octets[1] + "." + octets[2];
        for (int host = 1; host <= 254; host++) {
            String address = prefix + "." + host;
            if (address.equals(local)) {
                continue;
            }
            try {
                discovery.sendPacket(probe, InetAddress.getByName(address), at.solmerel.transferly.NearbyProtocolKt.NEARBY_DISCOVERY_PORT);
            } catch (Exception ignored) {
            }
            if (host % 32 == 0) {
                Thread.sleep(15L);
            }
        }
    }
}
