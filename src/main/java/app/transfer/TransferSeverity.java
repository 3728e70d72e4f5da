/*
 * Four severity levels, whose ordinal() runs from 0 for NORMAL to 3 for BREAKING.
 */
package app.transfer;

public enum TransferSeverity {
   NORMAL,
   IMPORTANT,
   MAJOR,
   BREAKING
}
