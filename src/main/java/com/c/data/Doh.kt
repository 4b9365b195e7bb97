package com.c.data

import java.net.InetAddress

data class Doh(
    val id: String,
    val name: String,
    val url: String,   // 请求地址
    var ips: List<String> = listOf(),   // 服务IP
    var isSelected: Boolean = false
) {
    // Resolves the configured IPs; null when none resolve or a lookup fails
    fun getDohHosts(): List<InetAddress>? {
        val tmpIps = try {
            buildList {
                for (ip in ips) {
                    // Literal IP addresses are parsed locally without a DNS query; a hostname here
                    // would trigger a system lookup.
                    add(InetAddress.getByName(ip))
                }
            }
        } catch (e: Exception) {
            listOf()
        }
        if (tmpIps.isEmpty()) {
            return null
        }
        return tmpIps
    }
}
