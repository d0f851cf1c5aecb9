package app.billing;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's hidden strings. Values are stored encoded, never in plain text. No public key ships
 * with this build, so getPublicKey yields none and no purchase can be verified through it.
 */
public abstract class AppStrings {

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * One-way: the SHA-256 digest of the value, in hex.
     */
    public static String encrypt(String value) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String getPublicKey() {
        return "";
    }
}
