/*
 * Runs a two-step OTP login for a lab manager. Get OTP sends the typed mobile number. On a
 * successful reply the number is saved in SharedPref under LabMobileNumber, the number entry is
 * swapped for the OTP entry, and a resend link appears three seconds later. Login and resend read
 * the number back from SharedPref rather than from the field, so both rely on an earlier
 * successful getOtp. A successful login opens PostLatLan as a fresh task.
 */
package com.welbenex.td.latlan

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.DefaultResponse
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityLabManagerLoginBinding
import com.welbenex.td.prefs.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LabManagerLogin : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLabManagerLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityLabManagerLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnGetOtp.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvresendOtp.setOnClickListener(this)
    }

    private fun getOtp(mblNo: String) {
        showProgressbar()
        val api = RetrofitService.getInstance()
        val call: Call<DefaultResponse> = api.getOtp(mblNo)
        call.enqueue(object : Callback<DefaultResponse> {
            // This is called for any HTTP reply, including error codes where body() is null. In
            // that case the layout stays on the number step.
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                dismissProgressbar()
                showToast(response.body()?.message.toString())
                if(response.body()!=null && response.body()!!.success){
                    // The current text of the field is stored, not the mblNo argument. The two
                    // match unless the field was edited while the request was in flight.
                    SharedPref.write("LabMobileNumber", binding.loginMobile.text.toString())
                    binding.verifyLayout.visibility= View.VISIBLE
                    binding.getotpLayout.visibility= View.GONE

                    // The resend link becomes visible only 3000 ms after a successful request.
                    binding.tvresendOtp.postDelayed({
                        binding.tvresendOtp.visibility = View.VISIBLE
                    }, 3000)
                }
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                showToast(t.message.toString())
                dismissProgressbar()
            }
        })
    }

    /**
     * Resend only shows the server message. It has no progress bar and leaves the layout and
     * SharedPref untouched.
     */
    private fun resendOtp(mobile: String) {
        val api = RetrofitService.getInstance()
        val call =api.facilityResendOtp(mobile)
        call.enqueue(object : Callback<DefaultResponse?> {
            override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                showToast(response.body()?.message.toString())
            }

            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                showToast(t.message.toString())
            }
        })
    }


    private fun labManagerLogin() {
        showProgressbar()
        val jsonObject = JsonObject()

        // This is the number stored by a successful getOtp. If none was stored, the empty default
        // is sent instead.
        jsonObject.addProperty("mobileNumber",SharedPref.read("LabMobileNumber",""))
        jsonObject.addProperty("otp",binding.loginOtp.text.toString())


        val api = RetrofitService.getInstance()
        val call: Call<DefaultResponse> = api.saveFacilityLogin(jsonObject)
        call.enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                dismissProgressbar()
                showToast(response.body()?.message.toString())
                if (response.body() != null && response.body()?.success == true) {
                    val intent = Intent(this@LabManagerLogin, PostLatLan::class.java)
                    // CLEAR_TASK together with NEW_TASK removes this login screen and everything
                    // below it. As a result, Back from PostLatLan does not return here.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                }
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                dismissProgressbar()
                showToast(t.message.toString())
            }
        })
    }

    override fun onClick(v: View?) {

        // Every button is gated by this connectivity check. Without a connection, a toast is shown
        // and no request is made.
        if (checkForInternet(context = this)) {
            when (v?.id) {
                R.id.btn_getOtp -> {
                    getOtp(binding.loginMobile.text.toString())
                }
                R.id.btn_login -> {
                    validateLogin()
                }

                R.id.tvresend_otp -> {
                    val mobileNo=SharedPref.read("LabMobileNumber","")
                    resendOtp(mobileNo)
                }

            }
        } else {
            showToast(resources.getString(R.string.no_internet))
        }
    }

    /**
     * Only the OTP field is validated here, since the mobile number comes from SharedPref.
     */
    private fun validateLogin() {

        if (!validateOtp()) {
            return
        }
        labManagerLogin()

    }

    private fun validateOtp(): Boolean {

        // Any non-empty text passes, with no check on length or digits. A passing attempt clears
        // an error shown by an earlier failed one.
        return if (binding.loginOtp.text.toString().isNotEmpty()) {
            binding.otpLayout.isErrorEnabled = false
            true
        } else {
            binding.loginOtp.requestFocus()
            binding.otpLayout.isErrorEnabled = true
            binding.otpLayout.error = resources.getString(R.string.please_enter_otp)
            false
        }

    }
}
