/*
 * Receives the outcome of AuthDialog: a stored entry or a skip.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

public interface AuthListener {
    void onAuthSuccess();

    void onAuthSkipped();
}
