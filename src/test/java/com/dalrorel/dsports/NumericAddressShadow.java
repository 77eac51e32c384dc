package com.dalrorel.dsports;

import com.google.common.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;

/**
 * Host glue: Robolectric's own shadow of libcore's InetAddressUtils resolves any host name, so a name
 * such as "localhost" counts as a numeric address and the OSS SDK then asks for an IP Host header.
 * As on a phone, only a literal IPv4/IPv6 address is numeric here.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class NumericAddressShadow {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        return InetAddresses.isInetAddress(address) ? InetAddresses.forString(address) : null;
    }
}
