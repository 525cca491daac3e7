/*
 * Receives each step's outcome as a code and a message; the shown code reports success as 1.
 */
package com.ixtemex.unionsdk.inf;

public interface UsListener {
    void onInit(int code, String msg);

    void onLogin(int code, String msg);

    void onLogout(int code, String msg);

    void onPay(int code, String msg);

    void onExit(int code, String msg);
}
