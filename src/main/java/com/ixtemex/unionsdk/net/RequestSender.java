/*
 * Sends API requests built from the stored init params: each callback supplies a DataJson, which
 * is encoded into a single form field named data and passed to HttpRequestManager together with
 * the callback and a request code. Nothing is sent when no init params are stored.
 */
package com.ixtemex.unionsdk.net;

import android.app.Activity;
import android.widget.Toast;

import com.ixtemex.unionsdk.entity.UsInitParams;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.inf.ApiRequestCallback;
import com.ixtemex.unionsdk.util.CodecUtil;
import com.ixtemex.unionsdk.util.DataJson;
import com.ixtemex.unionsdk.util.MapUtil;
import com.ixtemex.unionsdk.util.YnLog;
import com.ixtemex.unionsdk.util.YnUtil;

import java.util.HashMap;
import java.util.Map;

public final class RequestSender {

    /**
     * This overload passes null instead of the activity to HttpRequestManager.
     */
    public static void send(Activity activity, String requestApi, ApiRequestCallback apiCallback, int requestCode) {
        doSend(activity, requestApi, false, apiCallback, requestCode);
    }

    public static void send(Activity activity, String requestApi, ApiRequestCallback apiCallback) {
        // Passes the activity and the fixed request code 10015.
        doSend(activity, requestApi, true, apiCallback, 10015);
    }

    private static void doSend(Activity activity, String requestApi, boolean needSaveStatus, ApiRequestCallback apiCallback, int requestCode) {
        UsInitParams initParams = UsLocalSaveHelper.getInstance().getUsInitParams();
        if (initParams != null) {
            try {
                DataJson js = apiCallback.getDataJson(initParams);
                Map<String, String> requestDataMap = new HashMap<String, String>();
                // The encoded JSON is the only entry in the map handed to toParams with utf-8.
                requestDataMap.put("data", CodecUtil.encode(js));
                YnLog.w(YnUtil.isDebugNetApi(requestApi));
                YnLog.d(requestApi);
                YnLog.d(js.toString());
                YnLog.d(CodecUtil.encode(js));
                StringBuffer requestBuff = MapUtil.toParams(requestDataMap, "utf-8");
                // needSaveStatus only decides whether the activity or null reaches
                // HttpRequestManager.
                if (needSaveStatus) {
                    HttpRequestManager.getInstance().request(activity,
                            requestApi, requestBuff.toString(),
                            apiCallback, requestCode);
                } else {
                    HttpRequestManager.getInstance().request(null,
                            requestApi, requestBuff.toString(),
                            apiCallback, requestCode);
                }
            } catch (Exception e) {
                YnLog.e(e.getMessage(), e);
                // Any failure while building or sending ends here: it is logged and a toast is
                // shown, and the callback is not told within this method.
                Toast.makeText(activity, "发送API请求数据出错！", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
