/*
 * Wraps RetrofitService for the visit list and returns the Retrofit Call without running it, so
 * the caller decides when and how to execute it.
 */
package com.welbenex.td.ui.myorders

import com.google.gson.JsonObject
import com.welbenex.td.common.RetrofitService
import retrofit2.Call

class MyOrdersRepository constructor(private val retrofitService: RetrofitService) {

    fun getVisitList(jsonObject: JsonObject): Call<OrdersModel> {
        return retrofitService.getVisitList(jsonObject)
    }
}
