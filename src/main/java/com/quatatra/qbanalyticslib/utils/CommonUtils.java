package com.quatatra.qbanalyticslib.utils;

import java.security.SecureRandom;

/**
 * Common helpers of the analytics.
 */
public class CommonUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Random letters and digits of the given length. */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from 62 by SecureRandom, so 8 characters give
            // 62^8 = 218340105584896 values. Length 0 gives an empty string, and a negative length
            // throws.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
