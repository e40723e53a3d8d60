package com.welbenex.td.ui.reporttrack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


class OrderStatusViewModel(private val repository: OrderStatusRepository) : ViewModel() {
    var myorderStatus = MutableLiveData<OrderStatusModel>()
    val errorMessage = MutableLiveData<String>()
    var status = MutableLiveData<Boolean>()

    /**
     * Each call starts a new request, and overlapping requests may finish in either order.
     */
    fun getTrackerInfo(jsonObject: JsonObject){
        repository.getTrackerInfo(jsonObject).enqueue(object: Callback<OrderStatusModel>{
            override fun onResponse(
                call: Call<OrderStatusModel>,
                response: Response<OrderStatusModel>
            ) {
                // body() is null for non-2xx responses, so observers can receive null here.
                myorderStatus.postValue(response.body())
                // setValue runs at once while postValue is deferred, so status observers fire
                // before myorderStatus changes. It is null when there is no body.
                status.value = response.body()?.Success
            }

            override fun onFailure(call: Call<OrderStatusModel>, t: Throwable) {
                // Throwable.message may be null.
                errorMessage.postValue(t.message)
                status.value = false
            }
        })
    }
}
