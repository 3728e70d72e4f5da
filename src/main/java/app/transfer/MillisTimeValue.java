/*
 * Holds a time as a count of milliseconds, as a TimeValue.
 */
package app.transfer;

public final class MillisTimeValue implements TimeValue {
    public final long millis;

    public MillisTimeValue(long millis) {
        this.millis = millis;
    }
}
