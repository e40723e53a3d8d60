/*
 * Drives the login screen: it checks a ten-digit mobile number and a password of at least seven
 * characters, sends them through LoginViewModel, and on a successful reply stores the patient's
 * identifiers and credentials in SharedPref before fetching the profile and opening MainActivity.
 * Login results arrive asynchronously through the LiveData observers set up in onCreate, so
 * login() only posts the request and the observer finishes the flow. A second path, started from
 * the forgot-password link, builds a dialog that collects a mobile number and a date of birth
 * through a date picker and posts them to the forgot-password endpoint. The shared Calendar cal
 * and dobtoPost carry the picked date from the picker callback to the submit handler, and the
 * progress bar shown before a request is dismissed once its reply, or the alert the reply raises,
 * is handled.
 */
package com.welbenex.td.ui.login

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welbenex.td.BuildConfig
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.ChangePasswordModel
import com.welbenex.td.common.DefaultResponse
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.common.VerifyOtpActivity
import com.welbenex.td.databinding.ActivityLoginBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.register.RegistrationDialog
import com.welbenex.td.ui.settings.ProfileDataClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity(),View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var  loginviewmodel: LoginViewModel
    /**
     * Filled asynchronously by the FCM token request in onCreate; it stays null if that request
     * fails or has not completed yet.
     */
    private var token: String? =null
    private val retrofitService= RetrofitService.getInstance()
    /**
     * Holds the result of the latest forgot-password field check and is recomputed on each submit
     * tap.
     */
    var isAllFieldsChecked=false
    /**
     * Shared by every forgot-password dialog, so the picker reopens on the date last chosen and
     * starts at today before any choice.
     */
    var cal: Calendar =Calendar.getInstance() //Create Calendar-Object
    /**
     * Set only in the date picker callback, in MM-dd-yyyy form; the submit handler reads it only
     * after the date field, filled in that same callback, is found non-empty.
     */
    lateinit var dobtoPost:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions fall back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

        }

        // The token request runs asynchronously, so its callback may run after the user has
        // already started logging in.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Fetching FCM registration token failed
                return@OnCompleteListener
            }
            token = task.result
        })


        // A factory is needed so the view model can receive a LoginRepository wrapping the shared
        // RetrofitService instance.
        loginviewmodel= ViewModelProvider(this, LoginViewModelFactory(LoginRepository(retrofitService))).get(LoginViewModel::class.java)
           // Runs on each login reply posted by the view model. On success the first Data entry
           // supplies the mobile number and patient ID, the typed credentials are saved as
           // entered, and the progress bar stays up until getProfileDetails ends.
           loginviewmodel.loginResponse.observe(this) {
               if (it.Success) {
                   SharedPref.write("MobileNumber",it.Data?.get(0)?.mobileNumber)
                   SharedPref.write("PatientID",it.Data?.get(0)?.Patientid)


                   SharedPref.write("USERNAME",binding.loginUsername.text.toString())
                   SharedPref.write("PASSWORD",binding.loginPassword.text.toString())
                   getProfileDetails()

               }else {
                   // The server's message is shown both as an alert and as a toast;
                   // showAlertDialog also decides whether an OTP resend follows.
                   showAlertDialog(it.Message)
                   Toast.makeText(this, it.Message, Toast.LENGTH_SHORT).show()
                   dismissProgressbar()
               }
           }
        // Any error posted by the view model ends the wait with a generic toast; the error text
        // itself is not shown.
        loginviewmodel.errorMessage.observe(this,{
            Toast.makeText(this,"Try Later!!",Toast.LENGTH_SHORT).show()
            dismissProgressbar()
        })
        binding.loginBtn.setOnClickListener(this)
        binding.registerClick.setOnClickListener(this)
        binding.forgotpasswordClick.setOnClickListener(this)
        binding.termsPolicy.setOnClickListener(this)
        // The version name is written to SharedPref and read straight back for the version label,
        // with an empty default.
        SharedPref.write("AppVersionName",BuildConfig.VERSION_NAME)

        binding.versionName.text= resources.getString(R.string.app_version)+SharedPref.read("AppVersionName","")
    }

    /**
     * Second step of a successful login: looks up the profile by the mobile number just stored,
     * saves the name and image path from the first Data entry, then opens MainActivity and
     * finishes this activity so Back does not return to login. A failed or unsuccessful reply
     * leaves the user here with the progress bar dismissed.
     */
    private fun getProfileDetails(){
        val jsonObject= JsonObject()
        jsonObject.addProperty("mobileNumber",SharedPref.read("MobileNumber",""))

        RetrofitService.getInstance().getProfileDetails(jsonObject).enqueue(object :
            Callback<ProfileDataClass> {

            override fun onFailure(call: Call<ProfileDataClass>, t: Throwable) {
                dismissProgressbar()
            }

            override fun onResponse(call: Call<ProfileDataClass>, response: Response<ProfileDataClass>) {
                // A null body, as with an HTTP error status, counts as failure because comparing
                // null with true gives false.
                if (response.body()?.Success == true) {
                    SharedPref.write("UserProfileName",response.body()?.Data?.get(0)?.name)
                    SharedPref.write("UserImage",response.body()?.Data?.get(0)?.profileImagePath)
                      var intent= Intent(this@LoginActivity,MainActivity::class.java)
                      startActivity(intent)
                      finish()
                    dismissProgressbar()
                } else {
                    Toast.makeText(this@LoginActivity,"Try Later!!",Toast.LENGTH_SHORT).show()
                    dismissProgressbar()
                }
            }
        })
    }

    /**
     * One listener serves all four clickable views, chosen by view id; only the login button
     * checks connectivity first.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.login_btn->{
                if (checkForInternet(this)){
                    validateLogin()
                }
                else{
                    val msg = resources.getString(R.string.no_internet)
                    showToast(msg)
                }


            }
            R.id.register_click->{
                // Registration runs in a dialog fragment over this screen instead of a new
                // activity.
                val myFragment = RegistrationDialog()
                myFragment.show(supportFragmentManager, "MyCustomFragment")

            }
            R.id.forgotpassword_click->{
 showLayout()
            }
            R.id.terms_policy->{
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/PrivacyPolicy.aspx"))
                startActivity(browserIntent);

            }
        }
    }
    /**
     * The checks run in order and stop at the first failure, so only one field shows its error and
     * takes focus at a time.
     */
    private fun validateLogin(){

        if (!validateMobileNumber()) {
            return
         }

        if (!validatePassword()){
            return;
        }
        login()
    }

    /**
     * Accepts exactly 10 characters: an entry of 5 characters fails and sets the mobile error,
     * while a 10-character entry clears it and returns true.
     */
    private fun validateMobileNumber(): Boolean
    {
        if(binding.loginUsername.text.toString().isNotEmpty())
        {
            if(binding.loginUsername.text.toString().length==10)
            {
                binding.mobileLayout.isErrorEnabled=false
                return true
            }
        }

        binding.loginUsername.requestFocus()
        binding.mobileLayout.isErrorEnabled=true
        binding.mobileLayout.error= resources.getString(R.string.mobile_error)
        return false
    }
    /**
     * Needs at least 7 characters; a 6-character password fails and shows the login password error
     * on passwordLayout.
     */
    private fun validatePassword():Boolean{
        if(binding.loginPassword.text.toString().isNotEmpty())
        {
            if( binding.loginPassword.text.toString().length>=7)
            {
                binding.passwordLayout.isErrorEnabled=false
                return true
            }
        }

        binding.loginPassword.requestFocus()
        binding.passwordLayout.isErrorEnabled=true
        binding.passwordLayout.error= resources.getString(R.string.login_password_error)
        return false;
    }

    /**
     * Builds the forgot-password dialog from its layout and wires the date picker and submit
     * button to views inside it; a new dialog is inflated each time the link is tapped and is
     * shown only after all wiring is done.
     */
    private fun showLayout(){
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.forgot_password_dialog, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val mobileNumberForget=mDialogView.findViewById<TextInputEditText>(R.id.forgot_mobile_number)
        val dob= mDialogView.findViewById<TextInputEditText>(R.id.forgot_dob)
        val mobileLayout=mDialogView.findViewById<TextInputLayout>(R.id.forgot_mobile_layout)
        val dobLayout=mDialogView.findViewById<TextInputLayout>(R.id.forgot_dob_layout)


        // Stores the chosen date in cal and formats it twice: 5 March 1990 becomes 03-05-1990 for
        // the server and 05-03-1990 in the field.
        val dateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker, year: Int, monthOfYear: Int,
                dayOfMonth: Int
            ) {
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Format sent to the server
                val myFormat = "MM-dd-yyyy"
                val sdfs = SimpleDateFormat(myFormat, Locale.US)
                dobtoPost=sdfs.format(cal.time)
                // Format shown to the user
                val myFormat1 = "dd-MM-yyyy"
                val sdf = SimpleDateFormat(myFormat1, Locale.US)
                dob?.setText(sdf.format(cal.time))


            }
        }
        dob.setOnClickListener {
            val picker =
                DatePickerDialog(this, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH))
            // Capping the picker at the current time keeps a future date of birth from being
            // chosen.
            val maxDate = System.currentTimeMillis()

            picker.datePicker.maxDate = maxDate

            picker.show()

        }


        val submit = mDialogView.findViewById<AppCompatButton>(R.id.forgot_btn_submit)
        submit.setOnClickListener {

            if (checkForInternet(this)) {
                // checkAllFieldsNew must pass before dobtoPost is read, since that lateinit field
                // is set only once a date has been picked.
                isAllFieldsChecked = checkAllFieldsNew(mobileNumberForget,dob,mobileLayout,dobLayout)

                if (isAllFieldsChecked) {
                    // Dismissed on network failure or when the result alert's OK is tapped.
                    showProgressbar()
                   val mobilenum=mobileNumberForget.text.toString()
                    forgotPassword(mobilenum ,dobtoPost, mDialogView)

                }


            } else {
                val msg = resources.getString(R.string.no_internet)
                showToast(msg)
            }
        }
        mBuilder.show()

    }
    /**
     * Posts the mobile number and server-format date; a successful reply stores both in
     * SharedPref, and in every reply the server's message appears as a toast and again in
     * alertMessage, whose OK button decides what happens next.
     */
    private fun forgotPassword(mobileNumber:String,dob:String,dialogView: View){
        val jsonObject=JsonObject()
        jsonObject.addProperty("mobileNumber",mobileNumber)
        jsonObject.addProperty("dob",dob)

        RetrofitService.getInstance().forgotPassword(jsonObject).enqueue(object :
            Callback<ChangePasswordModel> {
            override fun onResponse(
                call: Call<ChangePasswordModel>,
                response: Response<ChangePasswordModel>
            ) {
                Toast.makeText(this@LoginActivity, response.body()?.message.toString(), Toast.LENGTH_LONG).show()
                if (response.body()?.success == true) {
                    SharedPref.write("MobileNumber",mobileNumber)
                    SharedPref.write("DOB",dob)
                    // The !! holds because this branch runs only when success equals true.
                    alertMessage(response.body()?.message.toString(),response.body()?.success!!,dialogView)

                } else {
                    // Here success is false or null, which the comparison passes on as false.
                    alertMessage(response.body()?.message.toString(),response.body()?.success == true,dialogView)

                }

            }

            // On a network failure the forgot-password dialog stays open so the user can submit
            // again.
            override fun onFailure(call: Call<ChangePasswordModel>, t: Throwable) {
                Toast.makeText(this@LoginActivity, t.message, Toast.LENGTH_LONG).show()
                dismissProgressbar()
            }
        })
    }


    /**
     * Sends the typed values as entered, without trimming; the reply comes back through the
     * loginResponse observer, not a return value.
     */
    private fun login(){
        showProgressbar()
        val jsonObject= JsonObject()
        jsonObject.addProperty("mobileNumber",binding.loginUsername.text.toString())
        jsonObject.addProperty("password",binding.loginPassword.text.toString())
        loginviewmodel.getLoginResponse(jsonObject)
    }

    /**
     * Only emptiness is checked, mobile number first; the first empty field gets its error and
     * ends the check with false.
     */
    private fun checkAllFieldsNew(mobileNo:TextInputEditText,dob:TextInputEditText,mobileLayout:TextInputLayout,dobLayout:TextInputLayout): Boolean {
        if (mobileNo.text.toString().isEmpty()) {
            mobileLayout.error =resources.getString(R.string.error_mobile_num)
            return false
        }
        if(dob.text.toString().isEmpty()){
            dobLayout.error =resources.getString(R.string.error_dob)
            return false
        }
        return true

    }

    /**
     * Shows a plain message whose OK button only closes the dialog.
     */
    private fun loginAlert(message : String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Tapping outside does not close this dialog, so OK must be tapped; when the trimmed server
     * message equals the verify-mobile text exactly, OK also resends an OTP to the trimmed typed
     * number.
     */
    private fun showAlertDialog(message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.alert))
        builder.setMessage(message)
        builder.setPositiveButton(
            resources.getString(R.string.ok) ,
            DialogInterface.OnClickListener { dialogInterface, i ->
                if(message.trim() == "Please verify your Mobile number.")
                    resendOtp(binding.loginUsername.text?.trim().toString())
            })


        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Whatever the reply, even an unsuccessful body, the user is sent to VerifyOtpActivity with
     * the number as the mobileNumber extra; only a network failure stays here with a toast.
     */
    private fun resendOtp(mobilenum: String) {
        RetrofitService.getInstance().resendOtp(mobilenum).enqueue(object :
            Callback<DefaultResponse> {
            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
               Toast.makeText(this@LoginActivity, t.message, Toast.LENGTH_LONG).show()
            }

            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                Toast.makeText(this@LoginActivity, response.body()?.message.toString(), Toast.LENGTH_LONG).show()
                val intent = Intent(this@LoginActivity , VerifyOtpActivity::class.java)
                intent.putExtra("mobileNumber", mobilenum)
                startActivity(intent)
            }
        })
    }

    /**
     * The progress bar is dismissed either way; on success OK starts LoginActivity again, while on
     * failure it just closes the alert so the forgot-password dialog stays available for another
     * try.
     */
    private fun alertMessage(message : String, success : Boolean, dialogView:View) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->

            if (success) {
                dismissProgressbar()
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                dialog.cancel()
                dismissProgressbar()
            }


        }
        builder.show()
    }
}
