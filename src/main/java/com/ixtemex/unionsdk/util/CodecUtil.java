/*
 * Turns JSON text into Base64 of its UTF-8 bytes with no line breaks, and back; decode throws
 * IllegalArgumentException on malformed Base64.
 */
package com.ixtemex.unionsdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CodecUtil {

    public static String encode(DataJson json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
