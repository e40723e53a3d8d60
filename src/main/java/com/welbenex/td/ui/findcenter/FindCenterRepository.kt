/*
 * Passes a JSON request body to RetrofitService and returns the unexecuted Call, so the caller
 * decides how to run it.
 */
package com.welbenex.td.ui.findcenter

import com.google.gson.JsonObject
import com.welbenex.td.common.RetrofitService
import retrofit2.Call

class FindCenterRepository(private val retrofitService: RetrofitService) {
    fun getNearByFacilities(jsonObject: JsonObject): Call<NearByFaModel> {
        return retrofitService.getNearByFacilities(jsonObject)
    }
}
