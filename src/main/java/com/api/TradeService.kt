/*
 * Retrofit endpoints for trade orders and the accounts they target. Account creation and editing
 * post the same form fields plus a list of image ids, while images themselves go up through a
 * separate multipart post and can be removed one at a time by id. List endpoints take a next query
 * value, and every call returns a Call, so nothing is sent until the caller executes or enqueues
 * it.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.data.TradeList
import com.solrenix.film.sb.data.TradeOrder
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TradeService {

    /**
     * The amount is a Double written into the form body as its string form. The security code
     * travels with it, as it does for account create and edit.
     */
    @FormUrlEncoded
    @POST("trade/create")
    fun createOrder(
        @Field("tradeAccountId") id: String,
        @Field("amount") amount: Double,
        @Field("securityCode") securityCode: String,
    ): ApiCall<XuSimpleNullResult<TradeOrder>>

    @GET("trade/orderDetail")
    fun getOrder(@Query("orderId") orderId: String): ApiCall<XuSimpleResult<TradeOrder>>

    @GET("trade/orders")
    fun listOrders(@Query("next") next: String): ApiCall<XuSimpleResult<TradeList>>

    /**
     * Retrofit writes the imageIds[] field once per list element, under that literal bracketed
     * name. An empty list sends no such field at all.
     */
    @FormUrlEncoded
    @POST("trade/accountCreate")
    fun createAccount (
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>,
    ): ApiCall<XuSimpleNullResult<TradeAccount>>

    @GET("trade/accountDetail")
    fun getAccount(@Query("tradeAccountId") tradeAccountId: String): ApiCall<XuSimpleResult<TradeAccount>>

    @GET("trade/accounts")
    fun listAccounts(): ApiCall<XuSimpleResult<List<TradeAccount>>>

    @Multipart
    @POST("trade/accountImageCreate")
    fun uploadAccountImage(@Part image: MultipartBody.Part): ApiCall<XuSimpleNullResult<ItemAccountImg>>

    /** The same upload, under the name the payout-account pages call. */
    @Multipart
    @POST("trade/accountImageCreate")
    fun uploadImage(@Part image: MultipartBody.Part): ApiCall<XuSimpleNullResult<ItemAccountImg>>

    /**
     * The form matches createAccount, plus the tradeAccountId that picks the account to change.
     */
    @FormUrlEncoded
    @POST("trade/edit/account")
    fun editAccount(
        @Field("tradeAccountId") id: String,
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>,
    ): ApiCall<XuSimpleNullResult<TradeAccount>>

    /**
     * The server's answer comes back as a Boolean inside the nullable-result envelope.
     */
    @FormUrlEncoded
    @POST("trade/remove/accountImage")
    fun removeAccountImage(@Field("imageId") imageId: String): ApiCall<XuSimpleNullResult<Boolean>>
}
