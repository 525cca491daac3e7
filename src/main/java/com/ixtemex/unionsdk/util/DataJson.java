/*
 * A JSONObject with nothing added, used as the payload type for CodecUtil.encode.
 */
package com.ixtemex.unionsdk.util;

import org.json.JSONObject;

public class DataJson extends JSONObject {
}
