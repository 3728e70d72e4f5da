/*
 * Enumerates three connection kinds, with no data or behavior attached.
 */
package app.transfer;

public enum ConnectionType {
    DIRECT_NEARBY,
    DIRECT_WIFI,
    INTERNET
}
