/*
 * Collects a grievance subject and description, checks that both are filled in, and posts them
 * with the stored mobile number to the feedback endpoint. The submit button checks connectivity
 * first. validateForm then runs the subject and description checks in turn, and calls
 * submitGrievances only when both pass. Submission shows a progress bar, builds a JSON body and
 * enqueues an asynchronous call. Its callbacks dismiss the bar and report the result in a dialog
 * or a toast.
 */
package com.welbenex.td.ui.grievances

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.DefaultResponse
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.FragmentGrievancesBinding
import com.welbenex.td.prefs.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrievancesFragment : BaseFragment() {

    private var _binding: FragmentGrievancesBinding? = null

    private lateinit var grievancesViewModel: GrievancesViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: FragmentGrievancesBinding
        get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        grievancesViewModel =
                ViewModelProvider(this).get(GrievancesViewModel::class.java)


        _binding = FragmentGrievancesBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // With no connection the form is not validated at all, and only a toast is shown.
        binding.submitBtn.setOnClickListener {
            if (checkForInternet(requireContext()))
                validateForm()
            else
                showToast(resources.getString(R.string.no_internet))
        }
        return root
    }

    override fun onStart() {
        // The toolbar title is set again on every start, and the casts require the host activity
        // to be a BaseActivity.
        super.onStart()
        (activity as BaseActivity).customToolBar(activity as AppCompatActivity, resources.getString(R.string.menu_grievances), "", true)
    }

    /**
     * Stops at the first failing check, so with both fields empty only the subject gets focus and
     * an error, and the description is checked on a later press.
     */
    private fun validateForm() {
        if (!validateSubject()) {
            return
        }
        if (!validateDescription()) {
            return
        }
        submitGrievances()
    }


    private fun validateSubject(): Boolean {
        // Any non-empty text passes, including text made only of spaces, since nothing is trimmed;
        // clearing the error removes a message left by an earlier failed press.
        if (binding.subject.text.toString().length > 0) {
            binding.laySubject.isErrorEnabled = false
        } else {
            binding.subject.requestFocus()
            binding.laySubject.isErrorEnabled = true
            binding.laySubject.error = resources.getString(R.string.error_subject)
            return false
        }
        return true
    }

    private fun validateDescription(): Boolean {
        if (binding.description.text.toString().length > 0) {
            binding.layDescription.isErrorEnabled = false
        } else {
            binding.description.requestFocus()
            binding.layDescription.isErrorEnabled = true
            binding.layDescription.error = resources.getString(R.string.error_description)
            return false
        }
        return true
    }

    private fun submitGrievances() {
        showProgressbar()
        val param = JsonObject()
        // The mobile number comes from SharedPref under MobileNumber, or is an empty string when
        // nothing is stored.
        param.addProperty("MOBILE_NO", SharedPref.read("MobileNumber", ""))
        param.addProperty("SUBJECT", binding.subject.text.toString())
        param.addProperty("DESCRIPTION", binding.description.text.toString())
        // The type is fixed, so this screen always files a Grievance through the shared
        // submitFeedback call.
        param.addProperty("TYPE", "Grievance")
        // enqueue returns at once, and the progress bar stays up until one of the callbacks below
        // runs.
        RetrofitService.getInstance().submitFeedback(param).enqueue(object :
                Callback<DefaultResponse?> {
            override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                // Both outcomes show the server message; with no body the dialog says to try later.
                if (response.body()?.success == true)
                    showEmptyMessage(response.body()?.message.toString())
                else
                    showEmptyMessage(response.body()?.message ?: "Try Later!!")
                dismissProgressbar()
            }

            // On failure the progress bar is dismissed and the error shown in a toast.
            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {

                dismissProgressbar()
                if (isAdded) showToast(t.message.toString())
            }
        })
    }

    private fun showEmptyMessage(message: String) {
        // A reply that arrives after the user has left the screen shows nothing.
        if (!isAdded) return
        var builder = AlertDialog.Builder(requireContext());
        builder.setMessage(message);
        // Only OK navigates; closing the cancelable dialog any other way, such as with back,
        // dismisses it without opening MainActivity.
        builder.setPositiveButton(getText(android.R.string.ok)) { dialog, id ->
            dialog.cancel()
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets its views be freed, and any access through binding after this
        // point throws.
        _binding = null
    }
}
