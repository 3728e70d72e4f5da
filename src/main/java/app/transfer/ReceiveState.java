package app.transfer;

/**
 * State of the background receive as TransferSessions.serviceState holds it; its callers only
 * store and clear the reference.
 */
public final class ReceiveState {
}
