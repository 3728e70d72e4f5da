/*
 * Empty marker type; PeerItem implements it to appear in peer lists.
 */
package app.transfer;

public interface PeerListItem {
}
