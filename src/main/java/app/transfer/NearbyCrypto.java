/*
 * Static helpers that build the exact byte strings each side signs or MACs, and that run the RSA,
 * AES-GCM, HMAC and SHA-256 primitives over them. Each build method joins a fixed protocol label
 * and its fields with newlines and encodes the result as UTF-8. Both peers must therefore pass
 * identical fields in identical order, with the same case folding each builder applies. signRsa
 * and verifyRsa pair over such bytes, sha256Hex produces the uppercase fingerprint form, and
 * hmacProof derives a proof key from a session key before MACing. parsePublicKey and sha256Hex let
 * checked failures escape unchecked through rethrow.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class NearbyCrypto {

    /**
     * One shared SecureRandom, handed to the RSA signer here and readable by other classes.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * OAEP parameters that use SHA-256 both as the digest and inside MGF1, with the default empty
     * label.
     */
    public static final OAEPParameterSpec oaepSpec = new OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
    );

    /**
     * Builds the six-line signed description of a device. The fingerprint is uppercased, so "ab12"
     * and "AB12" give the same bytes. The other fields are kept as given.
     */
    public static byte[] buildNearbyBytes(String deviceId, String fingerprint, String alias, String platform, String appVersion) {
        
        // The separator is "\n", with no prefix or postfix, and a limit of -1 means nothing is
        // truncated. For example, deviceId "d1" and fingerprint "ab" give
        // "transferly-nearby-v3\nd1\nAB\n" followed by alias, platform and appVersion.
        String linesString = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"transferly-nearby-v3", deviceId, fingerprint.toUpperCase(Locale.ROOT), alias, platform, appVersion}), "\n", "", "", -1, "...", null);
        
        Charset utf8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
        return linesString.getBytes(utf8);
    }

    /**
     * Signs exactly the given bytes. A verifier must rebuild the same bytes, for example through
     * buildNearbyBytes, for verifyRsa to return true.
     */
    public static byte[] signRsa(PrivateKey privateKey, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {

        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey, random);
        signature.update(data);

        byte[] signed = signature.sign();
        Intrinsics.checkNotNullExpressionValue(signed, "run(...)");

        return signed;
    }

    /**
     * Expects standard (not URL-safe) Base64 of an X.509 SubjectPublicKeyInfo-encoded RSA key. Bad
     * Base64 or a bad key spec is thrown as-is, undeclared, through rethrow.
     */
    public static PublicKey parsePublicKey(String base64) {
        try {
            // Forces a NullPointerException on a null argument before decoding starts.
            base64.getClass();
            byte[] decoded = Base64.getDecoder().decode(base64);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decoded));
            Intrinsics.checkNotNullExpressionValue(publicKey, "generatePublic(...)");
            return publicKey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Offer fields are lowercased, while buildNearbyBytes and buildReceiverProof uppercase theirs.
     * The timestamp is written in decimal, so 42 becomes the line "42".
     */
    public static byte[] buildOfferBytes(long timestamp, String senderId, String targetToken, String nonce) {
        Intrinsics.checkNotNullParameter(targetToken, "targetToken");
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"transferly-bluetooth-offer-v1", senderId.toLowerCase(Locale.ROOT), targetToken.toLowerCase(Locale.ROOT), nonce.toLowerCase(Locale.ROOT), String.valueOf(timestamp)}), "\n", "", "", -1, "...", null).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decryptAesGcm(SecretKeySpec secretKeySpec, byte[] iv, byte[] ciphertext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit tag. The ciphertext must end with that
        // 16-byte tag. doFinal throws AEADBadTagException, a BadPaddingException, when the tag
        // does not match the key, IV and data.
        cipher.init(2, secretKeySpec, new GCMParameterSpec(128, iv));
        byte[] plaintext = cipher.doFinal(ciphertext);
        Intrinsics.checkNotNullExpressionValue(plaintext, "doFinal(...)");
        return plaintext;
    }

    /**
     * Works in two HMAC-SHA256 stages. First it MACs a fixed label under the session key to get a
     * 32-byte proof key. It then MACs the four-line completion message under that proof key. The
     * 32-byte result is returned as 44 Base64 characters.
     */
    public static String hmacProof(SecretKey secretKey, String id, int count, List items) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        // The session key's raw bytes are rewrapped so the MAC accepts them whatever algorithm the
        // SecretKey was created for.
        mac.init(new SecretKeySpec(secretKey.getEncoded(), "HmacSHA256"));

        Charset utf8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
        byte[] bytes = "transferly-nearby-v3-complete-key".getBytes(utf8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

        // Derive a dedicated proof key from the session key first.
        byte[] proofKey = mac.doFinal(bytes);
        // The message lines are the label, id, count in decimal and the items. Each item is passed
        // through PeerActionLambda(11) and joined with ",". An empty list leaves the last line
        // empty, so count 0 with no items ends "\n0\n".
        List lines = CollectionsKt.listOf(new String[]{"transferly-nearby-v3-complete", id, String.valueOf(count), CollectionsKt.joinToString(items, ",", "", "", -1, "...", (Function1) new PeerActionLambda(11))});
        String joined = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        byte[] message = joined.getBytes(utf8);
        Intrinsics.checkNotNullExpressionValue(message, "getBytes(...)");

        // A second Mac instance is keyed with the derived proof key, not with the session key.
        Mac proofMac = Mac.getInstance("HmacSHA256");
        proofMac.init(new SecretKeySpec(proofKey, "HmacSHA256"));

        byte[] proof = proofMac.doFinal(message);

        String encodeToString = Base64.getEncoder().encodeToString(proof);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");

        return encodeToString;
    }

    /**
     * Returns false when the signature does not match. A malformed signature can instead throw
     * SignatureException.
     */
    public static boolean verifyRsa(PublicKey publicKey, byte[] data, byte[] signature) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(publicKey);
        verifier.update(data);
        return verifier.verify(signature);
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. The output is the plaintext length plus a 16-byte tag. GCM
     * needs a different IV for every encryption under the same key, and the caller supplies it.
     */
    public static byte[] encryptAesGcm(SecretKey secretKey, byte[] iv, byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, secretKey, new GCMParameterSpec(128, iv));
        byte[] ciphertext = cipher.doFinal(plaintext);
        Intrinsics.checkNotNullExpressionValue(ciphertext, "doFinal(...)");
        return ciphertext;
    }

    /**
     * Returns 64 uppercase hex characters, the form parseDevice compares against an advertised
     * fingerprint.
     */
    public static String sha256Hex(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(data);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");

            String bytesToHex = HexDigest.bytesToHex(digest);

            // Uppercasing makes the result independent of the case HexDigest.bytesToHex emits.
            String upperCase = bytesToHex.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

            return upperCase;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The nonce is kept as given, while the session and SAS tokens are uppercased. For example,
     * tokens "ab" and "cd" give the last two lines "AB" and "CD".
     */
    public static byte[] buildReceiverProof(String nonce, String sessionToken, String sasToken) {
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"transferly-nearby-v3-receiver-proof", nonce, sessionToken.toUpperCase(Locale.ROOT), sasToken.toUpperCase(Locale.ROOT)}), "\n", "", "", -1, "...", null).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The unchecked cast to T lets any Throwable, including a checked one, leave a method that
     * does not declare it. The method never returns. Its RuntimeException return type lets callers
     * write "throw rethrow(t)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
