/*
 * Fetches orders for a mobile number through the repository's Retrofit call and publishes the
 * body, the success flag or the failure message on LiveData for observers.
 */
package com.welbenex.td.ui.myorders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrdersViewModel (private val repository: MyOrdersRepository) : ViewModel() {
    var visitList = MutableLiveData<OrdersModel>()
    val errorMessage = MutableLiveData<String>()
    var status = MutableLiveData<Boolean>()

    fun getVisitList(mobileNumber: JsonObject) {

        repository.getVisitList(mobileNumber).enqueue(object : Callback<OrdersModel> {
            override fun onResponse(call: Call<OrdersModel>, response: Response<OrdersModel>) {
                visitList.postValue(response.body())
                // On a non-2xx reply body() is null, so visitList gets null and status gets null
                // rather than false.
                status.value = response.body()?.Success
            }

            override fun onFailure(call: Call<OrdersModel>, t: Throwable) {
                errorMessage.postValue(t.message)
                status.value = false
            }
        })
    }

}
