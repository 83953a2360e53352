/*
 * Encodes bytes as standard Base64 text with padding and no line breaks.
 */
package com.hzy.turtle.utils;

import java.util.Base64;

/**
 * Base64 text of bytes (java.util.Base64, API 26 and up).
 */
public class Base64s {
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
