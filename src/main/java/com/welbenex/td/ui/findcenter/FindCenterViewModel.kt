/*
 * Runs the nearby-facility request asynchronously and publishes the parsed NearByFaModel or the
 * failure's message through two LiveData fields.
 */
package com.welbenex.td.ui.findcenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindCenterViewModel(private val repository: FindCenterRepository) : ViewModel() {

    val facilitiesList = MutableLiveData<NearByFaModel>()
    val errorMessage = MutableLiveData<String>()

    fun getNearByFacility(jsonObject: JsonObject){
        repository.getNearByFacilities(jsonObject).enqueue(object : Callback<NearByFaModel>{
            override fun onResponse(call: Call<NearByFaModel>, response: Response<NearByFaModel>) {
                // Unsuccessful HTTP statuses also arrive here, and their body is null.
                facilitiesList.postValue(response.body())
            }

            override fun onFailure(call: Call<NearByFaModel>, t: Throwable) {
                errorMessage.postValue(t.message)
            }

        })

    }
}
