/*
 * Checked exception that carries an int code beside its message; one constructor takes both from
 * the caller, the other wraps a cause under a fixed message and code 13.
 */
package app.mlkit;

import o2.x_2;

public final class MlKitException extends Exception {
    public final int code;

    public MlKitException(String message, int code) {
        super(message);
        x_2.e(message, "Provided message must not be empty.");
        this.code = code;
    }

    public MlKitException(Exception cause) {
        super("Internal error has occurred when executing ML Kit tasks", cause);
        x_2.e("Internal error has occurred when executing ML Kit tasks", "Provided message must not be empty.");
        code = 13;
    }
}
