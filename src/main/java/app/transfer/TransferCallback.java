package app.transfer;

/**
 * Declares no methods; implementing it only adds the type.
 */
public interface TransferCallback {}
