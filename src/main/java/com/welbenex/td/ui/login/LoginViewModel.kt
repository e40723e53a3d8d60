/*
 * Runs the login request asynchronously and reports the outcome through two LiveData streams.
 * getLoginResponse enqueues the repository's Call, and Retrofit's callback then posts either the
 * parsed reply to loginResponse or a message to errorMessage, never both for one call.
 */
package com.welbenex.td.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel (private val repository: LoginRepository) : ViewModel() {
    val loginResponse = MutableLiveData<LoginResponseModel>()
    val errorMessage = MutableLiveData<String>()

    fun getLoginResponse(jsonObject: JsonObject){
        repository.getLoginReponse(jsonObject).enqueue(object : Callback<LoginResponseModel> {
            // Network and parsing failures land here, and t.message may be null.
            override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                errorMessage.postValue(t.message)
            }

            override fun onResponse(call: Call<LoginResponseModel>, responseModel: Response<LoginResponseModel>) {
                // body() is null for non-2xx replies, so HTTP errors are posted as an error message,
                // not as a null login response.
                if (responseModel.body() != null) loginResponse.postValue(responseModel.body())
                else errorMessage.postValue(responseModel.message())
            }

        })
    }
}
