/*
 * Finds a local IPv4 address of the device.
 */
package com.mibenia.paysdk.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtil {

    // the first IPv4 address that is not the loopback one
    public static String getIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A four-byte raw address is IPv4; IPv6 addresses have sixteen bytes and are
                    // skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.log(NetworkUtil.class, e.toString());
        }
        // Returned when no address matches and after any exception, including when no interfaces
        // can be listed.
        return "127.0.0.1";
    }
}
