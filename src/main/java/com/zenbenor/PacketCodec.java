/*
 * Converts between datagrams and messages: decode reads a packet together with its address, and
 * encode builds a packet from an outgoing message.
 */
package com.zenbenor;

import com.message.IncomingMessage;
import com.message.OutgoingMessage;

import java.net.DatagramPacket;
import java.net.InetAddress;

public interface PacketCodec {
    IncomingMessage decode(InetAddress address, DatagramPacket packet);

    DatagramPacket encode(OutgoingMessage packet);
}
