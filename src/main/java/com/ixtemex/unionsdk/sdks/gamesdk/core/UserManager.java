/*
 * Holds the signed-in account state in one singleton: the login token, the real-name entry that
 * AuthDialog stores as "name,idNumber", and the device info. AuthDialog.needsAuth looks only at
 * the token.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

import com.ixtemex.unionsdk.sdks.gamesdk.bean.DeviceInfo;

public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private String token;
    private String realNameInfo;
    private DeviceInfo deviceInfo;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRealNameInfo() {
        return realNameInfo;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
