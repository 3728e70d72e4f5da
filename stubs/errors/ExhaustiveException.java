// Stand-in for kotlin.NoWhenBranchMatchedException (TaskRunnable kind 11).
package errors;

public final class ExhaustiveException extends RuntimeException {
    public ExhaustiveException(boolean unused) {
    }
}
