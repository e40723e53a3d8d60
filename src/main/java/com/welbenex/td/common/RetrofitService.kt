/*
 * Declares the backend endpoints as Retrofit methods and hands out one lazily built client for
 * them. Every POST sends a JsonObject the caller fills, every GET passes at most one query
 * parameter, and each method returns an unstarted Call that the caller enqueues, as
 * VerifyOtpActivity does, with Gson turning the reply into the named model class. All callers
 * share the single instance held in the companion object.
 */
package com.welbenex.td.common

import com.google.gson.JsonObject
import com.welbenex.td.BuildConfig
import com.welbenex.td.latlan.DropdownResponse
import com.welbenex.td.latlan.VerifyOTPModel
import com.welbenex.td.ui.findcenter.NearByFaModel
import com.welbenex.td.ui.home.HomeModelNew
import com.welbenex.td.ui.login.LoginResponseModel
import com.welbenex.td.ui.myorders.OrdersModel
import com.welbenex.td.ui.myorders.ReportDownloadModel
import com.welbenex.td.ui.myorders.mytests.MyTestModel
import com.welbenex.td.ui.myorders.mytests.ViewReportModel
import com.welbenex.td.ui.reporttrack.OrderStatusModel
import com.welbenex.td.ui.settings.ProfileDataClass
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call the screens make to the JSON backend at BuildConfig.BASE_URL.
 */
interface RetrofitService {

    @POST("api/Patient/Login")
    fun getLoginDetails(@Body jsonObject: JsonObject): Call<LoginResponseModel>

    @POST("api/Patient/ProfileDetails")
    fun getProfileDetails(@Body jsonObject: JsonObject): Call<ProfileDataClass>

    @POST("api/Patient/ForgotPassword")
    fun forgotPassword(@Body jsonObject: JsonObject): Call<ChangePasswordModel>

    @POST("api/Patient/Register")
    fun register(@Body jsonObject: JsonObject): Call<DefaultResponse>

    /**
     * VerifyOtpActivity fills this body with the keys mobileNumber and otp.
     */
    @POST("api/Patient/VerifyOtp")
    fun verifyOtp(@Body jsonObject: JsonObject): Call<VerifyOTPModel>

    /**
     * The number travels in the URL, as api/Patient/ResendOtp?mobileNumber=<number>, with no body.
     */
    @GET("api/Patient/ResendOtp")
    fun resendOtp(@Query("mobileNumber") mobileNumber: String): Call<DefaultResponse>

    @POST("api/Patient/ChangePassword")
    fun changePassword(@Body jsonObject: JsonObject): Call<ChangePasswordModel>

    @POST("api/Patient/ChangeProfilePic")
    fun changeProfilePic(@Body jsonObject: JsonObject): Call<ChangePasswordModel>

    @GET("api/Tests/All")
    fun getAllTests(): Call<HomeModelNew>

    @POST("api/Facility/NearBy")
    fun getNearByFacilities(@Body jsonObject: JsonObject): Call<NearByFaModel>

    @POST("api/Visits/List")
    fun getVisitList(@Body jsonObject: JsonObject): Call<OrdersModel>

    @POST("api/Visits/DownloadResult")
    fun downloadResult(@Body jsonObject: JsonObject): Call<ReportDownloadModel>

    @POST("api/Visits/TestInfo")
    fun getTestInfo(@Body jsonObject: JsonObject): Call<MyTestModel>

    @POST("api/Visits/ViewReport")
    fun viewReport(@Body jsonObject: JsonObject): Call<ViewReportModel>

    @POST("api/Visits/TrackOrder")
    fun getTrackOrderInfo(@Body jsonObject: JsonObject): Call<OrderStatusModel>

    @POST("api/Feedback/Submit")
    fun submitFeedback(@Body jsonObject: JsonObject): Call<DefaultResponse>

    /**
     * The facility OTP pair lives under api/Facility, apart from the patient OTP endpoints, though
     * all three take the number the same way.
     */
    @GET("api/Facility/GetOtp")
    fun getOtp(@Query("mobileNumber") mobileNumber: String): Call<DefaultResponse>

    @GET("api/Facility/ResendOtp")
    fun facilityResendOtp(@Query("mobileNumber") mobileNumber: String): Call<DefaultResponse>

    @POST("api/Facility/Login")
    fun saveFacilityLogin(@Body jsonObject: JsonObject): Call<DefaultResponse>

    @GET("api/Facility/Districts")
    fun getDistricts(): Call<DropdownResponse>

    /**
     * An id of 3 is sent as ?districtId=3; the answer decodes into the same DropdownResponse as
     * getDistricts.
     */
    @GET("api/Facility/Facilities")
    fun getFacilities(@Query("districtId") districtId: Int): Call<DropdownResponse>

    @POST("api/Facility/Save")
    fun saveFacility(@Body jsonObject: JsonObject): Call<DefaultResponse>

    companion object {
        // Set once and never reset, so BASE_URL is read only on the first getInstance call.
        private var retrofitService: RetrofitService? = null

        /**
         * One shared instance, built on first use.
         */
        fun getInstance(): RetrofitService {
            if (retrofitService == null) {
                // Retrofit requires the base URL to end in a slash; the relative paths above are
                // resolved against it.
                val retrofit = Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                // create returns a proxy that implements this interface; each method call on it
                // yields a new Call.
                retrofitService = retrofit.create(RetrofitService::class.java)
            }
            // The field is only ever assigned a non-null client, so this assertion cannot throw.
            return retrofitService!!
        }
    }
}
