/*
 * Handles a successful yn7725 init in a fixed order: mark the adapter initialized, submit device
 * info, record SDK_YN7725 as finished in UsLocalSaveHelper, and only then report onInit(1, "").
 * This order means a listener reacting to that report already sees isSdkInitFinished return true.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;

import com.ixtemex.unionsdk.define.UnionPlatform;
import com.ixtemex.unionsdk.helper.UsLocalSaveHelper;
import com.ixtemex.unionsdk.sdks.gamesdk.core.InitCallback;

final class Yn7725InitCallback implements InitCallback {
    private final SDKyn7725Adapter adapter;
    private final BaseAdapter baseAdapter;
    private final Activity activity;

    Yn7725InitCallback(SDKyn7725Adapter adapter, BaseAdapter baseAdapter, Activity activity) {
        this.adapter = adapter;
        this.baseAdapter = baseAdapter;
        this.activity = activity;
    }

    @Override
    public void onInitSuccess() {
        SDKyn7725Adapter.markInitialized(adapter);
        SDKyn7725Adapter.submitDeviceInfo(activity);
        UsLocalSaveHelper.getInstance().setSdkInitFinished(UnionPlatform.SDK_YN7725);
        // afterInitSDKSuccess is protected; this call compiles because the class shares
        // BaseAdapter's package.
        baseAdapter.afterInitSDKSuccess();
    }
}
