/*
 * Turns a free-form fingerprint string into either an 8-byte HMAC-SHA256 tag or a fixed
 * 16-character lower-case hex form. Both public methods first drop every character that
 * Character.digit does not accept in base 16, so separators such as colons or spaces are ignored.
 * The HMAC key comes from those digits, while the shared salt and the counter form the message.
 * Any exception, checked or not, leaves both methods unchanged through rethrow.
 */
package app.transfer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public abstract class FingerprintKt {
    /**
     * Set once in the static initializer from the ASCII bytes of a fixed literal, and fed into
     * every HMAC before the counter.
     */
    public static final byte[] salt;

    // First 8 bytes of an HMAC-SHA256 over the salt and the counter, keyed with the fingerprint's hex digits
    public static byte[] hmacFingerprint(String fingerprint, long counter) {
        try {
            Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");

            Mac mac = Mac.getInstance("HmacSHA256");
            StringBuilder digits = new StringBuilder();
            int takeCount = 0;
            int length = fingerprint.length();

            for (int position = 0; position < length; position++) {
                char ch = fingerprint.charAt(position);
                // Character.digit with radix 16 keeps 0-9, a-f and A-F, so "a1:b2:c" becomes
                // "a1b2c".
                if (Character.digit(ch, 16) >= 0) {
                    digits.append(ch);
                }
            }

            String hex = digits.toString();
            byte[] bytes;
            // A trailing odd hex digit is dropped
            if (hex.length() % 2 == 1) {
                // For "a1b2c" the length is 5, so evenLength is 4 and take yields "a1b2", which
                // gives two key bytes.
                int evenLength = hex.length() - 1;
                if (evenLength >= 0) {
                    takeCount = evenLength;
                }
                hex = StringsKt.take(hex, takeCount);
            }

            // With no hex digits at all, the raw string's UTF-8 bytes become the key instead; an
            // empty fingerprint then yields an empty key, which SecretKeySpec rejects with an
            // exception that is rethrown.
            if (hex.length() == 0) {
                bytes = fingerprint.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            } else {
                bytes = HexDigest.hexToBytes(hex);
            }

            mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
            mac.update(salt);
            // ByteBuffer writes the long big-endian, so counter 1 adds seven zero bytes followed
            // by 0x01.
            mac.update(ByteBuffer.allocate(8).putLong(counter).array());

            bytes = mac.doFinal();
            Intrinsics.checkNotNullExpressionValue(bytes, "doFinal(...)");
            // Keeps the first 8 of the 32 HMAC-SHA256 bytes.
            return Arrays.copyOf(bytes, 8);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Keeps the hex digits, pads them with '0' to 16 characters and returns the first 16 in lower case
    public static String normalizeFingerprint(String fingerprint) {
        try {
            Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");

            StringBuilder builder = new StringBuilder();
            int count = fingerprint.length();

            for (int position = 0; position < count; position++) {
                char ch = fingerprint.charAt(position);
                if (Character.digit(ch, 16) >= 0) {
                    builder.append(ch);
                }
            }

            String hex = builder.toString();
            Intrinsics.checkNotNullParameter(hex, "<this>");
            // Input with 16 or more digits is cut to its first 16, and case is folded only after
            // the digits are chosen.
            if (16 <= hex.length()) {
                return StringsKt.take(hex.subSequence(0, hex.length()).toString(), 16).toLowerCase(Locale.ROOT);
            } else {
                builder = new StringBuilder(16);
                builder.append((CharSequence) hex);
                // Short input is right-padded: "AB-12" keeps "AB12", gains 12 zeros and returns
                // "ab12000000000000".
                int padding = 16 - hex.length();
                if (1 <= padding) {
                    count = 1;

                    while (true) {
                        builder.append('0');
                        if (count == padding) {
                            break;
                        }

                        count++;
                    }
                }

                return StringsKt.take(builder.toString(), 16).toLowerCase(Locale.ROOT);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and call sites let T be inferred as RuntimeException, so the
        // original throwable propagates as is; the return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        byte[] bytes = "TLBLE1".getBytes(Charsets.US_ASCII);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        salt = bytes;
    }
}
