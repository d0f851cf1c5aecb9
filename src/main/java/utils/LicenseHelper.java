/*
 * Both methods are constant: getLicenseKey returns the same literal on each call, and decode
 * returns its argument unchanged, including null.
 */
package utils;

/**
 * The app's hidden licence key. None ships with this build and no decoder is provided: decode
 * hands the value back as it is, so the key stays unusable.
 */
public abstract class LicenseHelper {

    public static String getLicenseKey() {
        return "";
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
