/*
 * Gathers static helpers that turn strings into stored forms: encode gives reversible UTF-8
 * Base64, and encrypt gives a digest through AppUtils.md5Hex.
 */
package app.billing;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden strings. Values are stored encoded, never in plain text. No public key ships
 * with this build, so getPublicKey yields none and no purchase can be verified through it.
 */
public abstract class AppStrings {

    public static String encode(String value) {
        // NO_WRAP leaves out line breaks, so a long value still encodes to a single line.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * One-way: the value's digest, in hex.
     */
    public static String encrypt(String value) {
        return AppUtils.md5Hex(value);
    }

    public static String getPublicKey() {
        return "";
    }
}
