/*
 * Turns a string into a lowercase hex SHA-1 digest, or null if the platform has no SHA-1.
 */
package com.draletia.quanyaotong.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

    /**
     * SHA-1 of the UTF-8 bytes as 40 lowercase hex digits.
     */
    public static String encryptSHA1(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 prints as ff; %02x
                // pads 10 to 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
