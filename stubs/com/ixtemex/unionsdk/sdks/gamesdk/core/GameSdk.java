package com.ixtemex.unionsdk.sdks.gamesdk.core;

import android.app.Activity;

import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.inf.UsListener;
import com.ixtemex.unionsdk.util.YnLog;

import java.util.UUID;

/** Stand-in for the yn7725 sign-in service: init succeeds, a login is a new random token. */
public final class GameSdk {

    public static void init(Activity activity, InitCallback callback) {
        callback.onInitSuccess();
    }

    public static void login(Activity activity) {
        String token = UUID.randomUUID().toString();
        UserManager.getInstance().setToken(token);
        UsLocalSaveHelper.getInstance().getUsListener().onLogin(1, token);
    }

    public static void logout(UsListener listener) {
        exit();
        listener.onLogout(1, "");
    }

    public static void exit() {
        UserManager.getInstance().setToken(null);
    }

    public static void submitRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        YnLog.i("submitRoleInfo " + roleInfo.getRoleId() + "/" + roleInfo.getRoleName() + "/" + roleInfo.getServerId());
    }
}
