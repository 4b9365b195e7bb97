package com.mime

import com.net.util.FileUtils
import java.io.File

/** A file's content type, from its first bytes (FileUtils.getMimeType). */
object MimeTypes {
    @JvmStatic
    fun of(file: File): String = FileUtils.getMimeType(file)
}
