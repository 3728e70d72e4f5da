// Stand-in for the holder of Icons.Filled.Bluetooth (the first commit names it
// common.BluetoothIconCache): icon is the cached icon, built by its first user.
package common;

public final class BluetoothIconCache {
    public static y0.f icon;

    private BluetoothIconCache() {
    }
}
