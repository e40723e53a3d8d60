/*
 * Passes the test-info request body to the Retrofit service and returns the call without enqueuing
 * it.
 */
package com.welbenex.td.ui.myorders.mytests

import com.google.gson.JsonObject
import com.welbenex.td.common.RetrofitService
import retrofit2.Call

class MyTestRepository constructor(private val retrofitService: RetrofitService){

    fun getTestInfo(jsonObject: JsonObject): Call<MyTestModel> {
        return retrofitService.getTestInfo(jsonObject)
    }

}
