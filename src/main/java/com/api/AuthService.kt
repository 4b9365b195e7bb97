/*
 * Retrofit declaration of one GET call that fetches an auth token for the given user id.
 */
package com.api

import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.sb.data.BaseMe
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthService {
    @GET("game/authToken")
    fun getAuthToken(@Query("userId") userId: String): ApiCall<XuSimpleResult<BaseMe>>
}
