/*
 * Converts between wire text and maps: the top level of a JSON object into a HashMap, and a string
 * map into URL-encoded form text.
 */
package com.ixtemex.unionsdk.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtil {

    public static Map<String, Object> fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only the top level is copied; nested objects and arrays stay as JSONObject and
                // JSONArray values.
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            // Text that is not a JSON object, such as "<html>", gives null instead of throwing.
            return null;
        }
    }

    public static StringBuffer toParams(Map<String, String> params, String charset) throws UnsupportedEncodingException {
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (buffer.length() > 0) {
                buffer.append('&');
            }
            // Example: {a="x y", b="1&2"} gives "a=x+y&b=1%262", joined in the map's iteration
            // order.
            buffer.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), charset));
        }
        return buffer;
    }
}
