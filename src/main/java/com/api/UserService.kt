/*
 * Retrofit endpoints for the signed-in user: profile info, paged profit and game logs, log
 * clearing, security code setup and a token login. Form posts send their arguments as url-encoded
 * body fields, and each call returns a Call that runs only when executed or enqueued.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.sb.data.GameLogList
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.GameProfitList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    /**
     * Clearing a log of the given type also requires the security code in the same form.
     */
    @FormUrlEncoded
    @POST("user/clearLog")
    fun clearLog(
        @Field("type") type: String,
        @Field("securityCode") securityCode: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * The verifyCode and the new securityCode are sent together in one form post.
     */
    @FormUrlEncoded
    @POST("user/setSecurityCode")
    fun setSecurityCode (
        @Field("verifyCode") verifyCode: String,
        @Field("securityCode") securityCode: String,
    ): ApiCall<XuSimpleNullResult<Boolean>>

    @GET("user/info")
    fun getUserInfo(): ApiCall<XuSimpleResult<GameMe>>

    @FormUrlEncoded
    @POST("user/codePhone")
    fun requestPhoneCode(@Field("mapType") mapType: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * The profit and game log lists take the same next query value used by the paged trade and pay
     * lists.
     */
    @GET("user/profits")
    fun listProfits(@Query("next") next: String): ApiCall<XuSimpleResult<GameProfitList>>

    @GET("user/gameLogs")
    fun listGameLogs(@Query("next") next: String): ApiCall<XuSimpleResult<GameLogList>>

    /**
     * The token is posted as a form field, and the reply carries the same GameMe type as
     * getUserInfo.
     */
    @FormUrlEncoded
    @POST("user/loginToken")
    fun loginWithToken(@Field("authToken") authToken: String): ApiCall<XuSimpleResult<GameMe>>
}
