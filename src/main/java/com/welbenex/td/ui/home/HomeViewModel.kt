/*
 * Fetches the test list asynchronously through Retrofit's enqueue and reports the outcome through
 * two LiveData. A response with a body goes to testList, while a missing body or a transport
 * failure goes to errorMessage. postValue can be called from any thread, and observers then
 * receive the value on the main thread.
 */
package com.welbenex.td.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {

    var testList = MutableLiveData<HomeModelNew>()
    val errorMessage = MutableLiveData<String>()

    fun getAllTests() {
        repository.getAllTests().enqueue(object : Callback<HomeModelNew> {
            override fun onResponse(call: Call<HomeModelNew>, response: Response<HomeModelNew>) {
                // An HTTP error has no body; it is posted as an error message, not as the list.
                if (response.body() != null) testList.postValue(response.body())
                else errorMessage.postValue(response.message())
            }
            // This covers network and conversion failures; t.message may be null, so a null can be
            // posted.
            override fun onFailure(call: Call<HomeModelNew>, t: Throwable) {
                    errorMessage.postValue(t.message)
                }
        })
    }
}
