/*
 * Binds the union SDK's generic calls to GameSdk: initSDK loads the local configuration and starts
 * GameSdk, and until the sdkInitialized flag is set the login, logout, exit and float-view calls
 * do nothing. Payment goes through YnPayManager, with a real-name AuthDialog shown first when the
 * user has no real-name info and the token needs it; PayAuthListener then continues the payment.
 * submitDeviceInfo gathers IP, android_id and build details into a DeviceInfo for UserManager.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixtemex.unionsdk.define.UnionPlatform;
import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.payment.ynpay.manager.YnPayManager;
import com.ixtemex.unionsdk.sdks.gamesdk.bean.DeviceInfo;
import com.ixtemex.unionsdk.sdks.gamesdk.core.AuthDialog;
import com.ixtemex.unionsdk.sdks.gamesdk.core.ConfigManager;
import com.ixtemex.unionsdk.sdks.gamesdk.core.FloatViewManager;
import com.ixtemex.unionsdk.sdks.gamesdk.core.GameSdk;
import com.ixtemex.unionsdk.sdks.gamesdk.core.NetUtil;
import com.ixtemex.unionsdk.sdks.gamesdk.core.UserManager;
import com.ixtemex.unionsdk.util.YnLog;
import com.ixtemex.unionsdk.util.YnUtil;

import org.json.JSONObject;

public class SDKyn7725Adapter extends BaseAdapter {

    /**
     * Stays false until initSDK finds a finished init recorded locally or markInitialized is
     * called; the guarded methods below check it.
     */
    boolean sdkInitialized;

    /**
     * Static and package-private, so other classes in this package can set the flag on a given
     * adapter.
     */
    static void markInitialized(SDKyn7725Adapter adapter) {
        adapter.sdkInitialized = true;
    }

    @Override
    public void initSDK(final Activity context) {
        if (UsLocalSaveHelper.getInstance().isSdkInitFinished(UnionPlatform.SDK_YN7725)) {
            sdkInitialized = true;
            YnUtil.showTip(context, "已经初始化成功，无需再次初始化！");
        } else {
            // 建议在本地配置一个值来判断是否有初始化参数，如果没有参数则不调用初始化，并根据具体SDK回调错误码反馈错误信息。
            boolean hasParam = ConfigManager.getInstance().loadConfig(context);
            // Without config, GameSdk is never started and the failure is reported with code -7
            // instead.
            if (!hasParam) {
                YnUtil.showTip(context, "yn7725SDK初始化失败，找不到相关配置项");
                afterInitSDKFailed(-7, "yn7725SDK初始化失败，找不到相关配置项");
                return;
            }
            GameSdk.init(context, new Yn7725InitCallback(this, this, context));
        }
    }

    @Override
    public void login(Activity context, String isAutoLoginStr) {
        // Calls made before initialization are dropped silently, and no error callback is raised.
        if (sdkInitialized) {
            GameSdk.login(context);
        }
    }

    @Override
    public void logout(Activity context) {
        if (sdkInitialized) {
            GameSdk.logout(UsLocalSaveHelper.getInstance().getUsListener());
        }
    }

    @Override
    public void exit(Activity activity) {
        if (sdkInitialized) {
            GameSdk.exit();
            afterExitSDK();
        }
    }

    @Override
    public void showFloatView(Activity context, boolean show) {

        if (sdkInitialized) {
            YnLog.i("createFloatView");
            FloatViewManager.getInstance().createFloatView(context);
            FloatViewManager.getInstance().showFloatView(show);
        }
    }

    // 收集设备信息（IP、android_id、机型）并交给用户管理保存
    static void submitDeviceInfo(Activity activity) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setGameId(YnUtil.getYn7725GameID());
        WifiManager wifiManager = (WifiManager) activity.getSystemService("wifi");
        String ip;
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        if (wifiManager.isWifiEnabled() && ipAddress != 0) {
            // WifiInfo packs the address with the first octet in the lowest byte, so 0x0100A8C0
            // yields 192.168.0.1.
            ip = new StringBuilder(String.valueOf(ipAddress & 0xff)).append(".").append(ipAddress >> 8 & 0xff)
                    .append(".").append(ipAddress >> 16 & 0xff).append(".").append(ipAddress >> 24 & 0xff).toString();
        } else {
            // Used when Wi-Fi is off or has no address.
            ip = NetUtil.getLocalIpAddress();
        }
        deviceInfo.setIp(ip);
        deviceInfo.setAndroidId(Settings.Secure.getString(activity.getContentResolver(), "android_id"));
        // The model string joins manufacturer, model, hardware, host, build ID and release with
        // slashes, e.g. Maker/Model/hw/host/ID/10.
        deviceInfo.setDeviceModel(new StringBuilder(String.valueOf(Build.MANUFACTURER)).append("/").append(Build.MODEL).append("/")
                .append(Build.HARDWARE).append("/").append(Build.HOST).append("/").append(Build.ID).append("/")
                .append(Build.VERSION.RELEASE).toString());
        deviceInfo.setType("0");
        UserManager.getInstance().setDeviceInfo(deviceInfo);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // GameSdk.exit runs here even when sdkInitialized is false, unlike in exit().
        GameSdk.exit();
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        super.submitGameRoleInfo(activity, gameRoleInfo);
        // The base class handles the role info first, then GameSdk receives the same data.
        GameSdk.submitRoleInfo(activity, gameRoleInfo);
    }

    @Override
    public void pay(Activity activity, UsOrderInfo orderInfo,
                    GameRoleInfo gameRoleInfo, JSONObject extraObj) {

        // The token is read once and passed both to the auth check and to the dialog.
        final String authToken = UserManager.getInstance().getToken();

        // 如果没有通过认证，则在支付时进行认证
        if (TextUtils.isEmpty(UserManager.getInstance().getRealNameInfo())
                && AuthDialog.needsAuth(authToken)) {
            // Payment is deferred to PayAuthListener, so it only starts after the dialog reports
            // success or skip.
            new AuthDialog(activity, authToken, new PayAuthListener(activity, orderInfo, gameRoleInfo)).show();
        } else {
            YnPayManager.getInstance().pay(activity, orderInfo, gameRoleInfo);
        }


    }

    @Override
    public boolean isShowExitDialog() {
        return false;
    }
}
