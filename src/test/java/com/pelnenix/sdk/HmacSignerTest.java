/*
 * Checks HmacSigner.sign against HMACs computed here with javax.crypto: the signed text is the
 * non-blank pairs joined as key=value with &, in key order, the type name is matched without
 * regard to case, and an empty map, blank key or blank type gives an empty string.
 */
package com.pelnenix.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSignerTest {
    private static final String KEY_HEX = "0A1B2C3D";

    private static String expected(String algorithm, String data) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(new BigInteger(KEY_HEX, 16).toByteArray(), algorithm));
        byte[] bytes = mac.doFinal(data.getBytes("UTF-8"));
        // Uppercase hex padded to two digits per byte, so a digest starting with a zero byte keeps
        // its leading zeros; SHA-256 gives 64 characters.
        return String.format("%0" + (bytes.length * 2) + "X", new BigInteger(1, bytes));
    }

    @Test
    public void signsTheSortedNonBlankPairs() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("ppc_Amount", "100");
        params.put("ppc_MerchantID", "42");
        // Blank and null values must be left out of the signed text.
        params.put("ppc_Blank", " ");
        params.put("ppc_Null", null);
        assertEquals(expected("HmacSHA256", "ppc_Amount=100&ppc_MerchantID=42"), HmacSigner.sign(params, KEY_HEX, "SHA256", null));
        assertEquals(expected("HmacMD5", "ppc_Amount=100&ppc_MerchantID=42"), HmacSigner.sign(params, KEY_HEX, "md5", null));
    }

    @Test
    public void emptyMapBlankKeyOrBlankTypeGiveNothing() {
        Map<String, String> params = Map.of("ppc_Amount", "100");
        assertEquals("", HmacSigner.sign(new HashMap<>(), KEY_HEX, "SHA256", null));
        assertEquals("", HmacSigner.sign(params, " ", "SHA256", null));
        assertEquals("", HmacSigner.sign(params, KEY_HEX, "", null));
    }
}
