/*
 * Holds the platform code that UsLocalSaveHelper uses to track init per platform.
 */
package com.ixtemex.unionsdk.define;

public final class UnionPlatform {
    public static final int SDK_YN7725 = 7725;
}
