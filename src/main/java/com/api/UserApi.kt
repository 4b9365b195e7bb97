package com.api

import com.c.data.Me
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import retrofit2.http.GET

/** The member's profile, the form the forget screen reloads it by after an email is bound. */
interface UserApi {
    @GET("user/info")
    fun fetchUserInfo(): ApiCall<XuSimpleResult<Me>>
}
