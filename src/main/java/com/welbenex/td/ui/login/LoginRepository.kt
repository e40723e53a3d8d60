/*
 * Returns the Retrofit login Call unsent; the caller must enqueue or execute it.
 */
package com.welbenex.td.ui.login

import com.google.gson.JsonObject
import com.welbenex.td.common.RetrofitService
import retrofit2.Call

class LoginRepository(val retrofitService: RetrofitService) {
    fun getLoginReponse(jsonObject: JsonObject): Call<LoginResponseModel> = retrofitService.getLoginDetails(jsonObject)
}
