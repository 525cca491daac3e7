/*
 * Returns the first non-loopback IPv4 address across the device's network interfaces, in the order
 * the system lists them. It returns null when there is none or listing fails.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetUtil {

    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are passed over, so a device that has only IPv6 addresses
                    // gives null.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // no interfaces: no address
        }
        return null;
    }
}
