/*
 * Kinds of transfer; TEXT is the one DirectWifiTask creates for peer text sends.
 */
package app.transfer;

public enum TransferType {
    SEND,
    RECEIVE,
    UPLOAD,
    DOWNLOAD,
    HANDOFF,
    TEXT
}
