package com.common

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes with whether the heartbeat call got a 2xx answer; a failed call counts as no. */
class HeartbeatCallback(private val continuation: Continuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { continuation.resume(it.isSuccessful) }
    }
}
