/*
 * Holds the app id, kept by UsLocalSaveHelper as the shared init parameters.
 */
package com.ixtemex.unionsdk.entity;

public class UsInitParams {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
