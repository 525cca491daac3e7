/*
 * Reads the game id from the application's manifest meta-data key YN7725_GAME_ID and keeps it in a
 * singleton for YnUtil.getYn7725GameID.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private String gameId;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean loadConfig(Context context) {
        // Cleared first, so a failed reload leaves null rather than an earlier id.
        gameId = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // aapt keeps a numeric value as an integer.
            Object value = metaData == null ? null : metaData.get("YN7725_GAME_ID");
            if (value != null) {
                // toString accepts any stored type; the integer 7725001 becomes "7725001".
                gameId = value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no application info: no config
        }
        // True only for a non-empty id; missing meta-data, a missing key or an unknown package all
        // give false.
        return !TextUtils.isEmpty(gameId);
    }

    public String getGameId() {
        return gameId;
    }
}
