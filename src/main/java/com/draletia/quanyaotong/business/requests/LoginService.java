/*
 * Declares the Retrofit endpoints behind LoginRequest for logging in, SMS codes, member store
 * lists, registration and passwords. The interface is package-private, so code outside this
 * package reaches it through LoginRequest. Every call except getMoreStoreList is a form-encoded
 * POST that sends its arguments as @Field values.
 */
package com.draletia.quanyaotong.business.requests;

import com.draletia.quanyaotong.business.entities.LoginEntity;
import com.draletia.quanyaotong.business.entities.MembersStoreListEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.core.app.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The login path has no leading slash, so it resolves against the base URL's path, while every
 * other path here starts from the host root. The getMemberStoreList path serves two methods: a
 * POST with phone and msg_captcha returning MembersStoreListEntity, and a parameterless GET
 * returning LoginEntity. Password calls pair password with password_confirmation.
 */
interface LoginService {
    /** 登录*/
    @FormUrlEncoded
    @POST("api/app/v1/login")
    Observable<UserEntity> login(@Field("userName") String phone,
                                 @Field("password") String pwd,
                                 @Field("registration_id") String registration_id);

    /** 短信登录*/
    @FormUrlEncoded
    @POST("/api/app/v1/phoneLogin")
    Observable<LoginEntity> smsLogin(@Field("phone") String phone, @Field("msg_captcha") String msgCode);

    /** 短信登录*/
    @FormUrlEncoded
    @POST("/api/app/v1/phoneCheckLogin")
    Observable<UserEntity> smsLogin2(@Field("phone") String phone, @Field("member_id") String member_id,
                                 @Field("loginTime") String loginTime, @Field("registration_id") String registration_id);

    /** 获取会员门店列表*/
    @FormUrlEncoded
    @POST("/api/app/v1/getMemberStoreList")
    Observable<MembersStoreListEntity> getMemberStoreList(@Field("phone") String phone,
                                                          @Field("msg_captcha") String msgCaptcha);

    /** 获取短信验证码*/
    @FormUrlEncoded
    @POST("/api/app/v1/getSmsVcode")
    Observable<BaseEntity> sendCode(@Field("mobile") String phone, @Field("send_type") int type);

    /** 忘记密码提交验证码*/
    @FormUrlEncoded
    @POST("/api/app/v1/forgotPassword")
    Observable<BaseEntity> forget(@Field("phone") String phone,
                                  @Field("member_ids") String member_ids,
                                  @Field("loginTime") String loginTime,
                                  @Field("password") String pwd,
                                  @Field("password_confirmation") String pwd_again);

    /** 获取更多门店列表*/
    @GET("/api/app/v1/getMemberStoreList")
    Observable<LoginEntity> getMoreStoreList();

    /** 注册*/
    @FormUrlEncoded
    @POST("/api/app/v1/v110/registered")
    Observable<UserEntity> registered(@Field("phone") String phone,
                                      @Field("msg_captcha")String msg_captcha,
                                      @Field("agree")String agree,
                                      @Field("recommend_member")String recommend_member);

    /** 获取短信验证码*/
    @FormUrlEncoded
    @POST("/api/app/v1/v110/getSmsVcode")
    Observable<BaseEntity> getSmsVcode(@Field("send_type") String send_type, @Field("mobile") String phone);

    /** 注册设置密码*/
    @FormUrlEncoded
    @POST("/api/app/v1/regSavePwd")
    Observable<BaseEntity> regSavePwd(@Field("password") String pwd, @Field("password_confirmation") String pwd_again);

}
