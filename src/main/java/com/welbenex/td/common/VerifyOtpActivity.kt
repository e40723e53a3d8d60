/*
 * Shows the mobile number handed in by the previous screen and lets the patient verify or resend
 * an OTP for it. Both clicks pass through the connectivity check first; verify sends the number
 * and the typed OTP and, on success, returns to LoginActivity, while resend only reports the
 * server's message.
 */
package com.welbenex.td.common

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.databinding.ActivityVerifyOtpBinding
import com.welbenex.td.latlan.VerifyOTPModel
import com.welbenex.td.ui.login.LoginActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Verifies the patient's mobile number (the "mobileNumber" extra) by the OTP the backend sent. A
 * right OTP leads back to LoginActivity.
 */
class VerifyOtpActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityVerifyOtpBinding
    /**
     * Stays empty when the extra is missing, and that empty string is then sent to both endpoints.
     */
    private var mobileNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        // Passing the root view goes through BaseActivity's override, which places the screen
        // under the progress bar that verifyOtp uses.
        setContentView(binding.root)

        mobileNumber = intent.getStringExtra("mobileNumber").orEmpty()
        binding.mobileNumber.setText(mobileNumber)

        binding.btnverify.setOnClickListener(this)
        binding.txtResendotp.setOnClickListener(this)
    }

    /**
     * Offline clicks only toast; they skip validation and send nothing.
     */
    override fun onClick(v: View?) {
        if (checkForInternet(context = this)) {
            when (v?.id) {
                R.id.btnverify -> {
                    if (validateOtp()) verifyOtp()
                }
                R.id.txtResendotp -> {
                    resendOtp()
                }
            }
        } else {
            showToast(resources.getString(R.string.no_internet))
        }
    }

    /**
     * Only emptiness is checked: any text, such as 12, passes and the server decides whether it
     * matches.
     */
    private fun validateOtp(): Boolean {
        return if (binding.txtOtp.text.toString().isNotEmpty()) {
            binding.verifyOtpLayout.isErrorEnabled = false
            true
        } else {
            binding.txtOtp.requestFocus()
            binding.verifyOtpLayout.isErrorEnabled = true
            binding.verifyOtpLayout.error = resources.getString(R.string.please_enter_otp)
            false
        }
    }

    private fun verifyOtp() {
        showProgressbar()
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", mobileNumber)
        jsonObject.addProperty("otp", binding.txtOtp.text.toString())

        RetrofitService.getInstance().verifyOtp(jsonObject).enqueue(object : Callback<VerifyOTPModel> {
            override fun onResponse(call: Call<VerifyOTPModel>, response: Response<VerifyOTPModel>) {
                dismissProgressbar()
                showToast(response.body()?.Message.toString())
                // A reply without a body leaves Success null, which fails this comparison, so the
                // screen stays put.
                if (response.body()?.Success == true) {
                    val intent = Intent(this@VerifyOtpActivity, LoginActivity::class.java)
                    // If LoginActivity is already in the back stack, the screens above it are
                    // cleared and it comes to the front; finish removes this screen in either
                    // case.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            }

            override fun onFailure(call: Call<VerifyOTPModel>, t: Throwable) {
                dismissProgressbar()
                showToast(t.message.toString())
            }
        })
    }

    /**
     * Unlike verifyOtp, this call shows no progress bar.
     */
    private fun resendOtp() {
        RetrofitService.getInstance().resendOtp(mobileNumber).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                showToast(response.body()?.message.toString())
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                showToast(t.message.toString())
            }
        })
    }
}
