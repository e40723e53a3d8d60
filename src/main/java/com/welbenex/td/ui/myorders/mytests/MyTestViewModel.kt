/*
 * Runs the test-info request in the background and reports the outcome through two LiveData
 * fields. A completed HTTP exchange posts the parsed body to myTestList, and a network or parsing
 * failure posts the throwable's message to errorMessage.
 */
package com.welbenex.td.ui.myorders.mytests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTestViewModel constructor(private val repository: MyTestRepository): ViewModel() {

    var myTestList = MutableLiveData<MyTestModel>()
    val errorMessage = MutableLiveData<String>()

    fun getTestInfo(jsonObject: JsonObject){

       repository.getTestInfo(jsonObject).enqueue(object : Callback<MyTestModel>{
           override fun onResponse(call: Call<MyTestModel>, response: Response<MyTestModel>) {
               // Retrofit gives a null body for non-2xx replies, so observers get null here as
               // well as on an empty reply.
               myTestList.postValue(response.body())
           }

           override fun onFailure(call: Call<MyTestModel>, t: Throwable) {
               errorMessage.postValue(t.message)
           }

       })

    }
}
