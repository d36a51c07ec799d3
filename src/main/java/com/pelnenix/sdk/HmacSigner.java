/*
 * Computes an uppercase hex HMAC over a string map: sign sorts the keys, drops blank values and
 * joins the rest as key=value pairs separated by ampersands. It then decodes the hex key and
 * passes the text to hmacHex, which returns lowercase hex. A null or empty map, a blank key or
 * hash type, an unknown hash type, or an exception thrown inside sign's try block gives an empty
 * string.
 */
package com.pelnenix.sdk;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    public static String sign(Map<String, String> map, String keyHex, String hashType, String ignored) {
        String result = "";
        if (map != null) {
            try {
                if (map.size() == 0 || !isNotBlank(keyHex) || !isNotBlank(hashType)) {
                    return "";
                }
                TreeMap<String, String> sorted = new TreeMap<>(map);
                // Two hex digits make one byte, e.g. "0a1B" gives 0x0A, 0x1B; an odd last digit is
                // dropped by the integer halving.
                byte[] keyBytes = new byte[(keyHex.length() / 2)];
                for (int i = 0; i < keyHex.length() / 2; i++) {
                    keyBytes[i] = (byte) Integer.parseInt(keyHex.substring(i * 2, (i * 2) + 2), 16);
                }
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> entry : sorted.entrySet()) {
                    if (!(entry.getValue() == null || entry.getValue() == "" || entry.getValue().trim().length() <= 0)) {
                        sb.append(entry.getKey() + "=" + entry.getValue() + "&");
                    }
                }
                // Removes the last ampersand, e.g. {b=2, a=1, c=" "} becomes "a=1&b=2"; if every
                // value is blank the builder is empty, this throws, and the catch leaves an empty
                // result.
                sb.deleteCharAt(sb.length() - 1);
                // The hash type is matched ignoring case; any value other than SHA256 or MD5
                // leaves the result empty.
                if (hashType.equalsIgnoreCase("SHA256")) {
                    String hmacHex = hmacHex(sb.toString(), keyBytes, "HmacSHA256");
                    System.out.println(hmacHex);
                    result = hmacHex;
                } else if (hashType.equalsIgnoreCase("MD5")) {
                    result = hmacHex(sb.toString(), keyBytes, "HmacMD5");
                }
            } catch (Exception unused) {
            }
            return result.toUpperCase();
        }
        return "";
    }

    private static String hmacHex(String data, byte[] key, String algorithm) {
        byte[] macBytes;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(secretKeySpec);
            macBytes = mac.doFinal(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException unused) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < macBytes.length; i++) {
            // Masking with 255 reads the byte as unsigned, so -1 gives "ff", and 0x0F is padded to
            // "0f", keeping two characters per byte.
            String hexString = Integer.toHexString(macBytes[i] & 255);
            if (hexString.length() == 1) {
                stringBuffer.append('0');
            }
            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }

    /**
     * False for null and for text made only of whitespace, such as "  ".
     */
    public static boolean isNotBlank(String str) {
        return str != null && !"".equals(str.trim());
    }
}
