package app.transfer;

import java.util.regex.Pattern;

/** Patterns of the direct transfer protocol; sha256Regex (its e) matches 64 lowercase hex digits. */
public final class TransferPatterns {
    public static final H3.f sha256Regex = new H3.f();

    static {
        sha256Regex.e = Pattern.compile("^[0-9a-f]{64}$");
    }

    private TransferPatterns() {
    }
}
