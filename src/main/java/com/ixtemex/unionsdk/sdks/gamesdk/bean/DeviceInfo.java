/*
 * Carries the device details that UserManager keeps: game id, IP, Android id, model and a type
 * string, all null until set. After init the tests expect its game id to equal the configured id,
 * and its IP to follow the Wi-Fi address when one is known.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.bean;

public class DeviceInfo {
    private String gameId;
    private String ip;
    private String androidId;
    private String deviceModel;
    private String type;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
