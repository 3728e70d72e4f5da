/*
 * Unchecked exception thrown to signal that a transfer was cancelled.
 */
package at.solmerel.transferly

class TransferCancelledException : RuntimeException("Transfer cancelled")
