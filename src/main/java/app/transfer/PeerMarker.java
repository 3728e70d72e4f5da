package app.transfer;

/**
 * Marker type with no members. It adds no behaviour.
 */
public interface PeerMarker {}
