/*
 * Declares the Retrofit endpoints for the user account. It covers fetching the profile, logging in
 * by code, phone, email or account and password, and registering. It also covers binding a phone,
 * email or account, changing passwords, editing the avatar and nickname, and logging out. Most
 * writes are form-encoded POSTs whose @Field names become the form keys. The two config lookups
 * carry an X-CDN: 1 header and hit .capi paths. Every method returns an unsent retrofit Call over
 * a Xu result wrapper.
 */
package com.ixsavo.api

import com.c.data.XuSimpleResult as SimpleData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getUserAvatars declares SimpleData, which is only XuSimpleResult under an import alias, so both
 * config lookups decode the same wrapper. The phone calls send countryCode as a separate field
 * next to phone. The send-code calls add a type string, passed through as given. Nothing in this
 * interface compares newPassword with confirmNewPassword, or password with confirmPassword; both
 * values simply travel as form fields.
 */
interface UserApi {
    /**
     * 获取用户信息接口
     */
    @GET("user/info")
    fun getUserInfo(): ApiCall<XuSimpleResult<Me>>

    /**
     * 使用code登录
     */
    @FormUrlEncoded
    @POST("user/loginCode")
    fun loginCode(@Field("code") code: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 兑换code
     */
    @FormUrlEncoded
    @POST("user/exchangeCode")
    fun exchangeCode(@Field("code") code: String): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 获取用户头像
     */
    @Headers("X-CDN: 1")
    @GET("config/userAvatars.capi")
    fun getUserAvatars(): ApiCall<SimpleData<List<UserAvatar>>>

    /**
     * 编辑用户头像
     */
    @FormUrlEncoded
    @POST("user/edit/avatar")
    fun editAvatar(@Field("avatarId") avatarId: String): ApiCall<XuSimpleNullResult<UserEditAvatar>>

    /**
     * 编辑用户昵称
     */
    @FormUrlEncoded
    @POST("user/edit/nickname")
    fun editNickname(@Field("nickname") nickname: String): ApiCall<XuSimpleNullResult<String>>

    /**
     * 使用手机验证码登录
     */
    @FormUrlEncoded
    @POST("user/loginPhone")
    fun loginPhone(
        @Field("verifyCode") verifyCode: String,
        @Field("phone") phone: String,
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 获取国家手机号前缀
     */
    @Headers("X-CDN: 1")
    @GET("user/phoneCountryCode.capi")
    fun getPhoneCountryCodes(): ApiCall<XuSimpleResult<List<String>>>

    /**
     * 发送手机验证码接口
     */
    @FormUrlEncoded
    @POST("user/codePhone")
    fun sendPhoneCode(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("countryCode") countryCode: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 绑定手机号接口
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    fun bindPhone(
        @Field("verifyCode") verifyCode: String,
        @Field("phone") phone: String,
        @Field("countryCode") countryCode: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 更新手机号密码
     */
    @FormUrlEncoded
    @POST("user/changePhonePassword")
    fun changePhonePassword(
        @Field("verifyCode") verifyCode: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 发送邮箱验证码接口
     */
    @FormUrlEncoded
    @POST("user/codeEmail")
    fun sendEmailCode(
        @Field("type") type: String,
        @Field("email") email: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 根据邮箱登录
     */
    @FormUrlEncoded
    @POST("user/loginEmail")
    fun loginEmail(
        @Field("verifyCode") verifyCode: String,
        @Field("email") email: String,
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 绑定邮箱接口
     */
    @FormUrlEncoded
    @POST("user/bindEmail")
    fun bindEmail(
        @Field("verifyCode") verifyCode: String,
        @Field("email") email: String,
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 更新邮箱密码
     */
    @FormUrlEncoded
    @POST("user/changeEmailPassword")
    fun changeEmailPassword(
        @Field("verifyCode") verifyCode: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 使用账号密码登录
     */
    @FormUrlEncoded
    @POST("user/loginAccount")
    fun loginAccount(
        @Field("account") account: String,
        @Field("password") password: String,
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("user/regAccount")
    fun register(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * 绑定账号接口
     */
    @FormUrlEncoded
    @POST("user/bindAccount")
    fun bindAccount(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): ApiCall<XuSimpleNullResult<Me>>

    /**
     * This changes the password of an account login. The phone and email variants take a
     * verifyCode; this one sends oldPassword alongside the new password and its confirmation. The
     * reply decodes into the same Me wrapper those variants use.
     */
    @FormUrlEncoded
    @POST("user/changeAccountPassword")
    fun changePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): ApiCall<XuSimpleNullResult<Me>>

    @POST("user/logout")
    fun logout(): ApiCall<XuSimpleNullResult<Me>>

    @POST("user/accelerate")
    fun accelerate(): ApiCall<XuSimpleNullResult<Boolean>>
}
