/*
 * Provides hex conversion in both directions and a streaming SHA-256 copy. copyWithDigest reads
 * the input in one reused buffer and checks for cancellation before each read. Each non-empty
 * chunk is written to the output when one is given, hashed, and counted. Progress is reported
 * through a rate limiter while reading and once more at the end. The digest is then turned into a
 * lowercase hex string by bytesToHex and returned together with the byte count.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public abstract class HexDigest {
    /**
     * The digits are indexed by nibble value 0 to 15, and because they are lowercase, bytesToHex
     * output is always lowercase.
     */
    public static final char[] HEX_DIGITS;

    static {
        String str = "toCharArray(...)";
        char[] cArr = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(cArr, str);
        HEX_DIGITS = cArr;
    }

    public static final byte[] hexToBytes(String str) {
        // Two characters make one byte, so an odd length is rejected before anything is allocated;
        // for example, "0aFF" decodes to 0x0A, 0xFF, since Character.digit accepts both letter
        // cases.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string has an odd length");
        }
        byte[] bArr = new byte[str.length() / 2];
        int length = str.length();
        for (int i = 0; i < length / 2; i++) {
            int iDigit = Character.digit(str.charAt(i * 2), 16);
            int iDigit2 = Character.digit(str.charAt((i * 2) + 1), 16);
            if (iDigit < 0 || iDigit2 < 0) {
                throw new IllegalArgumentException("Invalid hex digit");
            }
            // For "ff" the value is 15*16+15 = 255, and the byte cast stores it as -1.
            bArr[i] = (byte) ((iDigit * 16) + iDigit2);
        }
        return bArr;
    }

    // Copies input to the optional output while hashing it with SHA-256; bits of defaults select default arguments.
    public static Sha256Result copyWithDigest(InputStream input, OutputStream output, Function0 isCancelled, LongValueCallback onProgress, int defaults) {
        try {
            // Set bits override the passed values: 2 drops output, 4 replaces isCancelled with
            // one that never cancels (ValueSupplier kind 11), and 16 drops
            // onProgress.
            if ((defaults & 2) != 0) {
                output = null;
            }
            if ((defaults & 4) != 0) {
                isCancelled = new ValueSupplier(11);
            }
            if ((defaults & 16) != 0) {
                onProgress = null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            // A 131072-byte buffer (128 KiB) is reused for every read.
            byte[] buffer = new byte[131072];
            long totalBytes = 0L;
            // The limiter is created only when a progress callback remains after the default bits
            // are applied.
            RateLimiter do_progress = onProgress != null ? new RateLimiter(150L) : null;
            while (true) {
                // Cancellation is polled only between reads, so a read that is blocked is not
                // interrupted by it.
                if ((Boolean) isCancelled.invoke()) {
                    throw new TransferCancelledException();
                }
                int bytesRead = input.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                // A zero-byte read writes, hashes and reports nothing, and the loop simply reads
                // again.
                if (bytesRead != 0) {
                    if (output != null) {
                        output.write(buffer, 0, bytesRead);
                    }
                    md.update(buffer, 0, bytesRead);
                    totalBytes += bytesRead;
                    if (do_progress != null && do_progress.tryAcquire(false)) {
                        onProgress.invoke(totalBytes);
                    }
                }
            }
            // This final call reports the exact total even if the limiter suppressed the last
            // update; with empty input it reports 0.
            if (onProgress != null) {
                onProgress.invoke(totalBytes);
            }
            byte[] digest = md.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String hex = bytesToHex(digest);
            return new Sha256Result(hex, totalBytes);
        } catch (Throwable thrown) {
            // Every failure, including IOException and TransferCancelledException, leaves the
            // method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final String bytesToHex(byte[] bArr) {
        char[] cArr = new char[bArr.length * 2];
        int i = 0;
        for (byte b : bArr) {
            int i2 = i * 2;
            char[] cArr2 = HEX_DIGITS;
            // Masking with 255 before the shift keeps negative bytes in range: -1 becomes 0xff and
            // gives "ff".
            cArr[i2] = cArr2[(b & 255) >>> 4];
            cArr[i2 + 1] = cArr2[b & 15];
            i++;
        }
        return new String(cArr);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
