/*
 * Collects name, mobile number, date of birth, email, the registerAadhar text and gender. The form
 * is validated when register is tapped, and only a valid form is posted as JSON. The server's
 * message is always toasted. On success the OTP screen starts with the number that was sent, and
 * the dialog dismisses itself. The binding is valid only between onCreateView and onDestroyView.
 */
package com.welbenex.td.ui.register

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.DefaultResponse
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.common.VerifyOtpActivity
import com.welbenex.td.databinding.AddFamilyDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registration form shown over LoginActivity. A registered number goes on to VerifyOtpActivity.
 */
class RegistrationDialog : DialogFragment() {

    private var _binding: AddFamilyDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * One Calendar is shared by every opening of the picker, so the picker reopens on the last
     * date chosen.
     */
    private val cal: Calendar = Calendar.getInstance()
    // Date of birth as the server takes it, MM-dd-yyyy; null until one is picked.
    private var dobtoPost: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddFamilyDialogBinding.inflate(inflater, container, false)

        binding.registerDob.setOnClickListener {
            val picker = DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
                cal.set(year, monthOfYear, dayOfMonth)
                // The date is posted and shown in two orders. For example, 5 March 1990 is posted
                // as 03-05-1990 and shown as 05-03-1990.
                dobtoPost = SimpleDateFormat("MM-dd-yyyy", Locale.US).format(cal.time)
                binding.registerDob.setText(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(cal.time))
                binding.registerDob.error = null
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            // Dates after today cannot be picked.
            picker.datePicker.maxDate = System.currentTimeMillis()
            picker.show()
        }

        binding.registerBtn.setOnClickListener {
            if (validateForm()) register()
        }
        return binding.root
    }

    /**
     * Maps the checked radio button to the text that is posted; no selection gives null, which
     * validateForm rejects.
     */
    private fun gender(): String? = when (binding.radiogroup.checkedRadioButtonId) {
        binding.male.id -> "Male"
        binding.female.id -> "Female"
        binding.other.id -> "Other"
        else -> null
    }

    /**
     * Stops at the first failing field, which gets the error (the typed fields also the focus).
     */
    private fun validateForm(): Boolean {
        if (binding.registerFullname.text.toString().trim().isEmpty()) {
            binding.registerFullname.requestFocus()
            binding.registerFullname.error = getString(R.string.error_name)
            return false
        }
        // Only the length is checked, so 9 or 11 characters fail and any 10 characters pass.
        if (binding.registerMobile.text.toString().length != 10) {
            binding.registerMobile.requestFocus()
            binding.registerMobile.error = getString(R.string.mobile_error)
            return false
        }
        if (dobtoPost == null) {
            binding.registerDob.error = getString(R.string.error_dob)
            return false
        }
        if (gender() == null) {
            // The error is set on the last radio button because the group itself has no error
            // field; a valid form clears it below.
            binding.other.error = getString(R.string.error_gender)
            return false
        }
        binding.other.error = null
        return true
    }

    private fun register() {
        // Taken once here so the callbacks don't call requireContext, which throws after the
        // fragment is detached.
        val context = requireContext()
        // Kept in a local so the OTP screen gets the number that was sent, whatever the field
        // holds later.
        val mobileNumber = binding.registerMobile.text.toString()
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", binding.registerFullname.text.toString().trim())
        jsonObject.addProperty("mobileNumber", mobileNumber)
        jsonObject.addProperty("dob", dobtoPost)
        // Email and the registerAadhar text are sent as typed, untrimmed and possibly empty.
        jsonObject.addProperty("emailId", binding.registerEmailid.text.toString())
        jsonObject.addProperty("adharCardNo", binding.registerAadhar.text.toString())
        jsonObject.addProperty("gender", gender())

        RetrofitService.getInstance().register(jsonObject).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                Toast.makeText(context, response.body()?.message.toString(), Toast.LENGTH_LONG).show()
                // Only an explicit success moves on; a missing body counts as failure and the
                // dialog stays open.
                if (response.body()?.success == true) {
                    val intent = Intent(context, VerifyOtpActivity::class.java)
                    intent.putExtra("mobileNumber", mobileNumber)
                    context.startActivity(intent)
                    dismiss()
                }
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed views are not held after the view is gone.
        _binding = null
    }
}
