package app.transfer;

/**
 * What a DialogViewModel.showDialog callback answers; a MillisTimeValue asks for confirmation.
 */
public interface TimeValue {
}
