/*
 * Picks an address of a network interface, given an IPv6 preference and a fallback address.
 */
package com.zenbenor;

import java.net.InetAddress;
import java.net.NetworkInterface;

public interface AddressResolver {
    InetAddress resolveAddress(NetworkInterface netInterface, boolean preferIpv6, InetAddress defaultAddr);
}
