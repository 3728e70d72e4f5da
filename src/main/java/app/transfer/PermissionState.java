/*
 * Three fixed states; ordinal() and values() follow declaration order, so reordering the constants
 * changes both.
 */
package app.transfer;

public enum PermissionState {
    AVAILABLE,
    MISSING,
    NO_ACCESS
}
