/*
 * Resolves the application's play URL to the address a cast receiver should load, on the IO
 * dispatcher. It follows redirects by hand, one connection per hop, and reads each hop's Location
 * header. For an m3u8 playlist that answers 200 and lists exactly one entry, it swaps in that
 * entry's absolute URL. The result is written back to playUrl.
 */
package com.solrenix.film.video.ui.cast

import android.net.Uri
import com.gardelia.CastApplication
import com.alvanex.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

suspend fun CastApplication.resolvePlayUrl() = withContext(Dispatchers.IO) {
    val path = playUrl
    var realUrl: String
    realUrl = path
    try {
        var conn: HttpURLConnection

        //强制更新 URL 和 conn 为重定向之后的
        do {
            // Every pass opens a fresh connection to whatever realUrl the previous hop produced.
            val url = URL(realUrl)
            conn = (url.openConnection() as HttpURLConnection).apply {
                try {
                setRequestProperty("Referer", "")
                //是否允许重定向
                instanceFollowRedirects = false
                connectTimeout = 5000
                // opens the connection and reads the response headers
                headerFields
                // Location is resolved against the current URL, so relative redirect targets also
                // become absolute.
                if (getHeaderField("Location") != null) {
                    realUrl = URL(url, getHeaderField("Location")).toString()
                }
                // The m3u8 test checks the starting path, not the redirected URL.
                if (responseCode == HttpURLConnection.HTTP_OK && path.contains(
                        "m3u8"
                    )
                ) {
                    val bytes = getInputStream().use { it.readBytes() }
                    val character = String(bytes)
                    // Blank lines and tag or comment lines starting with # are dropped, which
                    // leaves only the media entries.
                    val lines = character.lines().filter { it.isNotBlank() && !it.startsWith("#") }
                    if (lines.size == 1) {
                        //只有一条 ts 信息
                        val ts = lines[0]
                        val parse = Uri.parse(realUrl)

                        realUrl = when {
                            //链接是 / 代表是域名下的绝对路径
                            ts.startsWith("/") -> {
                                parse.scheme + "://" + parse.encodedAuthority + ts
                            }

                            else -> {
                                val index = realUrl.lastIndexOf("/")
                                val substring = realUrl.substring(0, index + 1)
                                substring + ts
                            }
                        }
                        Logger.log("cast fetch ${true}")
                    }
                }
                } finally {
                    disconnect()
                }
            }
        } while (conn.responseCode == HttpURLConnection.HTTP_MOVED_TEMP && conn.getHeaderField("Location") != null)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // This runs even after an IOException, so playUrl gets whatever realUrl had reached by then.
    playUrl = realUrl
}
