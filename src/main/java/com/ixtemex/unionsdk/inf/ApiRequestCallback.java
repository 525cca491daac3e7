/*
 * Base class for the receiver of one API request. The network thread calls onRequestCallback,
 * which posts an ApiResponseRunnable to the main looper, so onApiRequestCallback always runs on
 * the UI thread. HttpRequestManager.request sets the activity field before sending, and the
 * runnable uses it for error toasts.
 */
package com.ixtemex.unionsdk.inf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixtemex.unionsdk.entity.UsInitParams;
import com.ixtemex.unionsdk.util.DataJson;

import java.util.Map;

public abstract class ApiRequestCallback {
    public Activity activity;

    public abstract DataJson getDataJson(UsInitParams initParams);

    public abstract void onApiRequestCallback(int result, String msg, Map map);

    public void onRequestCallback(boolean isSuccess, String responseData, int requestCode) {
        new Handler(Looper.getMainLooper()).post(new ApiResponseRunnable(this, isSuccess, responseData, requestCode));
    }

    public static String getErrorMessage(int requestCode, String error) {
        return "requestCode:" + requestCode + ", error:" + error;
    }

    public static void handleRequestFailure(ApiRequestCallback callback, Activity activity, ApiRequestCallback listener) {
        listener.onApiRequestCallback(-3, "网络连接出错，请检查网络后重试！", null);
    }
}
