/*
 * Declares what every platform adapter must do for the host game, each step taking the calling
 * Activity, with optional hooks that do nothing unless overridden. Results go back through the
 * protected after* helpers to the UsListener held by the UsLocalSaveHelper singleton. That
 * listener must be set before an adapter reports, or the helpers throw NullPointerException.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;

import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;

import org.json.JSONObject;

public abstract class BaseAdapter {

    public abstract void initSDK(Activity context);

    public abstract void login(Activity context, String isAutoLoginStr);

    public abstract void logout(Activity context);

    public abstract void exit(Activity activity);

    public abstract void showFloatView(Activity context, boolean show);

    public abstract void pay(Activity activity, UsOrderInfo orderInfo, GameRoleInfo gameRoleInfo, JSONObject extraObj);

    public abstract boolean isShowExitDialog();

    public void onDestroy(Activity activity) {
    }

    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
    }

    protected void afterInitSDKSuccess() {
        // Success is always reported as code 1 with an empty message.
        UsLocalSaveHelper.getInstance().getUsListener().onInit(1, "");
    }

    protected void afterInitSDKFailed(int code, String msg) {
        UsLocalSaveHelper.getInstance().getUsListener().onInit(code, msg);
    }

    protected void afterExitSDK() {
        UsLocalSaveHelper.getInstance().getUsListener().onExit(1, "");
    }
}
