/*
 * Forwards the request JsonObject unchanged to RetrofitService.getTrackOrderInfo and returns its
 * Call, leaving execution to the caller.
 */
package com.welbenex.td.ui.reporttrack

import com.google.gson.JsonObject
import com.welbenex.td.common.RetrofitService
import retrofit2.Call

class OrderStatusRepository(private val retrofitService: RetrofitService) {

    fun getTrackerInfo(jsonObject: JsonObject) : Call<OrderStatusModel>{
         return retrofitService.getTrackOrderInfo(jsonObject)
    }
}
