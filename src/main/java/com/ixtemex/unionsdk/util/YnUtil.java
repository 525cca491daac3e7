/*
 * Small helpers: a short toast, the configured game id (null until ConfigManager.loadConfig finds
 * one), and a test for plain http API addresses.
 */
package com.ixtemex.unionsdk.util;

import android.content.Context;
import android.widget.Toast;

import com.ixtemex.unionsdk.sdks.gamesdk.core.ConfigManager;

public final class YnUtil {

    public static void showTip(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    public static String getYn7725GameID() {
        return ConfigManager.getInstance().getGameId();
    }

    public static boolean isDebugNetApi(String api) {
        return api != null && api.startsWith("http://");
    }
}
