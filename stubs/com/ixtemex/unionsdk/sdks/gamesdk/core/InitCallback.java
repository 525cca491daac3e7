package com.ixtemex.unionsdk.sdks.gamesdk.core;

/** Stand-in for the yn7725 sign-in service's init callback. */
public interface InitCallback {
    void onInitSuccess();
}
