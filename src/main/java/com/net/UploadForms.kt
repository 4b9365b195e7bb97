package com.net

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// The upload forms the payout-account pages build an image part with (OkHttp's own types).

object ContentType {
    @JvmStatic
    fun parse(type: String): MediaType? = type.toMediaTypeOrNull()
}

/** The file as a request body of [contentType]. */
fun FileRequestBody(file: File, contentType: MediaType?): RequestBody = file.asRequestBody(contentType)

object MultipartForm {
    object Part {
        /** The image part of trade/accountImageCreate. */
        @JvmStatic
        fun create(fileName: String, body: RequestBody): MultipartBody.Part =
            MultipartBody.Part.createFormData("image", fileName, body)
    }
}
