/*
 * Retrofit endpoints for the payment flow: pay types for an item, goods, creating a payment, paged
 * order history and the status of one order.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.sb.data.Goods
import com.solrenix.film.sb.data.PayInfo
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.data.PayOrderList
import com.solrenix.film.sb.data.PayType
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayService {
    @GET("pay/payTypes")
    fun listPayTypes(@Query("itemId") itemId: Int): ApiCall<XuSimpleResult<List<PayType>>>

    @GET("pay/goods")
    fun getGoods(): ApiCall<XuSimpleResult<Goods>>

    /**
     * The two arguments are sent as form-encoded body fields rather than query parameters.
     */
    @FormUrlEncoded
    @POST("pay/create")
    fun createPayment(@Field("itemId") itemId: Int, @Field("payType") payType: String): ApiCall<XuSimpleNullResult<PayInfo>>

    @GET("pay/orders")
    fun listPayOrders(@Query("next") next: String): ApiCall<XuSimpleResult<PayOrderList>>

    /**
     * Declared suspend, so Retrofit runs it from a coroutine and returns the parsed body directly
     * instead of a Call; the declared type also allows null.
     */
    @GET("pay/orderStatus")
    suspend fun getOrderStatus(@Query("orderId") orderId: String): XuSimpleNullResult<PayOrder>?
}
