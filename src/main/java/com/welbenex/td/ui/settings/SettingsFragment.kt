/*
 * Shows the stored profile name and picture, lets the user replace the picture, and submits a
 * password change. A tap on the picture leads through a permission check and a chooser dialog to a
 * camera or document-picker launch. The result callbacks turn the image into a Base64 JPEG, store
 * it, display it and upload it through getBytesFromBitmap and postImage. A successful upload leads
 * to profilePicAlert and then getProfileDetails, which refreshes SharedPref and restarts
 * MainActivity. The submit button runs validateForm's chain of checks before changePassword posts
 * the passwords and reports back through alertMessage. View access is only valid between
 * onCreateView and onDestroyView, so network callbacks check _binding or isAdded first.
 */
package com.welbenex.td.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.ChangePasswordModel
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.const_.CheckPemission
import com.welbenex.td.databinding.FragmentSettingsBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.home.capitalizeWords

import java.io.ByteArrayOutputStream

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered as the click listener for both the profile image and the submit button; onClick tells
 * them apart by view id.
 */
class SettingsFragment : BaseFragment(),View.OnClickListener {
    var isAllFieldsChecked = false
    private val CLICK_IMAGE = 101
    private val PICK_IMAGE = 102
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Set in onCreateView and cleared in onDestroyView; binding's !! throws if it is read outside
     * that window.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    private var settingsViewModel: SettingsViewModel? = null
    /**
     * Assigned in onCreateView; both activity-result callbacks draw the chosen bitmap into it.
     */
    private lateinit var profleImageview: ImageView
    private var dialogcameratext: TextView? = null
    private var dialoggallerytext: TextView? = null

    private var thiscontext: Context? = null
    private var imagedata: String? = null
    /**
     * Activity-result launchers must be registered before the fragment is created, so both are
     * initialized as properties rather than inside click handlers.
     */
    private val launchGalleryActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val uri: Uri?=data?.data
            // Decodes the full-size image from the content URI that the ACTION_OPEN_DOCUMENT
            // picker returned.
            val bitmap = MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver,
                uri
            )
            // A Base64 copy is kept under "image" in the "INTENT_IMAGE_DATA" preferences; commit
            // writes it synchronously before the upload starts.
            val editor = requireContext().getSharedPreferences("INTENT_IMAGE_DATA", Context.MODE_PRIVATE).edit()

            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, (100), byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val image = Base64.encodeToString(byteArray, Base64.DEFAULT)

            editor.putString("image", image)
            editor.commit()

            profleImageview.setImageBitmap(bitmap)
            // Re-encodes the same bitmap and sends it to the server; the Base64 built above is
            // used only for local storage.
            getBytesFromBitmap(bitmap)
        }
    }

    private val launchCameraActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // ACTION_IMAGE_CAPTURE without an output URI hands back a small bitmap in the
                // "data" extra, and that bitmap is what gets stored, shown, uploaded and saved.
                val bitmap = data?.extras?.get("data") as Bitmap

            val editor = requireActivity().getSharedPreferences("INTENT_IMAGE_DATA", Context.MODE_PRIVATE).edit()

            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, (100), byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val image = Base64.encodeToString(byteArray, Base64.DEFAULT)

            editor.putString("image", image)
            editor.commit()

            profleImageview.setImageBitmap(bitmap)
            getBytesFromBitmap(bitmap)
            // Also writes the captured photo to the shared DCIM collection, named after the
            // current millisecond timestamp with a .jpg suffix.
            addBitmapToAlbum(
                bitmap,
                "${System.currentTimeMillis()}.jpg",
                "image/jpeg",
                Bitmap.CompressFormat.JPEG
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        profleImageview = binding.profleImageview
        binding.profleImageview.setOnClickListener(this)

        binding.activityChangePassword.submitPassword.setOnClickListener(this)
        // "UserImage" holds a Base64 string written by getProfileDetails; when it is null or empty
        // the launcher icon is shown instead.
        imagedata = SharedPref.read("UserImage", "")
        binding.profleName.text = SharedPref.read("UserProfileName", "").capitalizeWords
        if (imagedata.isNullOrEmpty()) {
            profleImageview.setImageResource(R.mipmap.launcher_round)
        } else {
            base64toImage(SharedPref.read("UserImage", ""))
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).customToolBar(activity as AppCompatActivity, resources.getString(R.string.menu_change_password),"",true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected, which is why the callbacks
        // below check _binding or isAdded before touching the UI.
        _binding = null
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.profle_imageview -> {
                // In both branches the chooser dialog opens right after the check or request call,
                // without waiting for the user's answer to the permission prompt.
                if (CheckPemission.checkPermissionForAML(requireActivity())) {
                    showDialog()
                } else {
                    CheckPemission.requestPermissionForAML(requireActivity())
                    showDialog()
                }
            }
            R.id.submit_password-> {
                // Validation and the request only run when checkForInternet reports a connection;
                // otherwise a long toast is shown and nothing else happens.
                if (checkForInternet(requireActivity()))
                    validateForm()
                else
                    Toast.makeText(this.requireContext(), resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()

            }
        }
    }

    /**
     * Decodes with the same DEFAULT flags used when encoding, then builds a bitmap from all the
     * decoded bytes and hides the progress bar.
     */
    fun base64toImage(image: String) {
        val decodedString: ByteArray = Base64.decode(image, Base64.DEFAULT)
        val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        binding.profleImageview.setImageBitmap(decodedByte)
        dismissProgressbar()
    }




    /**
     * Stops at the first failing check, so only one field shows an error and gets focus at a time;
     * for example, an old password "abc" fails here even if both new fields are empty.
     */
    private fun validateForm() {

        if (!validateOldPassword()) {
            return
        }

        if (!validateNewPassword()) {
            return
        }
        if (!validateConfirmPassword()) {
            return
        }
        if (!validatePasswordMatches()) {
            return
        }
        changePassword()
    }
    private fun validateOldPassword():Boolean {
        // A length of 7 or more already implies a non-empty string; "secret1" passes and "secret"
        // (6 characters) fails.
        if (binding.activityChangePassword.oldpassword.text.toString().isNotEmpty() && (binding.activityChangePassword.oldpassword.text.toString().length >= 7) ) {
            binding.activityChangePassword.oldpasswordLayout.isErrorEnabled = false
            return true
        }
        binding.activityChangePassword.oldpassword.requestFocus()
        binding.activityChangePassword.oldpasswordLayout.error = resources.getString(R.string.old_password_error)
        binding.activityChangePassword.oldpasswordLayout.isErrorEnabled=true
        return false
    }
    private fun validateNewPassword():Boolean {
        if (binding.activityChangePassword.newpassword.text.toString().isNotEmpty() && (binding.activityChangePassword.newpassword.text.toString().length >= 7) ) {
            binding.activityChangePassword.newpasswordLayout.isErrorEnabled = false
            return true
        }
        binding.activityChangePassword.newpassword.requestFocus()
        binding.activityChangePassword.newpasswordLayout.error = resources.getString(R.string.password_error)
        binding.activityChangePassword.newpasswordLayout.isErrorEnabled=true
        return false
    }
    private fun validateConfirmPassword():Boolean {
        if (binding.activityChangePassword.confirmpassword.text.toString().isNotEmpty() && (binding.activityChangePassword.confirmpassword.text.toString().length >= 7) ) {
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = false
            return true
        }
        binding.activityChangePassword.confirmpassword.requestFocus()
        binding.activityChangePassword.confirmsswordLayout.isErrorEnabled=true
        binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.confirm_password_error)
        return false
    }
    private fun validatePasswordMatches():Boolean {
        // Exact, case-sensitive comparison: "Pass1234" and "pass1234" do not match.
        if (binding.activityChangePassword.newpassword.text.toString() == binding.activityChangePassword.confirmpassword.text.toString() ) {
            binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.change_password_match_error)
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = false
            return true
        }
        binding.activityChangePassword.confirmpassword.requestFocus()
        binding.activityChangePassword.confirmsswordLayout.isErrorEnabled=true
        binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.password_match_error)
        return false
    }

    /**
     * The old, new and confirmation passwords go to the server exactly as typed, alongside the
     * mobile number saved in SharedPref.
     */
    private fun changePassword() {
        showProgressbar()

        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))

        jsonObject.addProperty("password", binding.activityChangePassword.oldpassword.text.toString())
        jsonObject.addProperty("Newpassword", binding.activityChangePassword.newpassword.text.toString())
        jsonObject.addProperty("Confirmpassword", binding.activityChangePassword.confirmpassword.text.toString())

        RetrofitService.getInstance().changePassword(jsonObject).enqueue(object : Callback<ChangePasswordModel?> {
            override fun onFailure(call: Call<ChangePasswordModel?>, t: Throwable) {
                dismissProgressbar()
            }

            override fun onResponse(
                    call: Call<ChangePasswordModel?>,
                    response: Response<ChangePasswordModel?>
            ) {
                dismissProgressbar()
                // The view may be destroyed while the request is in flight, so the method returns
                // before any binding access.
                if (_binding == null) return
                if ( response.body()?.success == true) {
                    // The new password replaces the stored "PASSWORD" value only after the server
                    // reports success.
                    SharedPref.write("PASSWORD", binding.activityChangePassword.newpassword.text.toString())
                    alertMessage( response.body()?.message.toString(), response.body()!!.success)
                }else{
                    // This branch also covers a null body; message then becomes the text "null",
                    // because toString is called on a null value.
                    alertMessage( response.body()?.message.toString(), response.body()?.success == true)
                }
            }

        })
    }

    /**
     * On success, OK opens MainActivity; on failure, OK only closes the dialog.
     */
    private fun alertMessage(message: String,success:Boolean) {
        val builder = AlertDialog.Builder(this.requireContext())
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)
        ) { dialog, id ->
            if(success)
                startActivity(Intent(requireActivity(), MainActivity::class.java))
            else
                dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Used only after a successful picture upload; OK triggers getProfileDetails so the new image
     * path is fetched and stored.
     */
    private fun profilePicAlert(message: String, success: Boolean) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)
        ) { dialog, id ->
            if(success)
                getProfileDetails()
            else
                dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Asks the server for the profile by mobile number; on success it stores the first Data
     * entry's name and image path, then restarts MainActivity and finishes this activity.
     */
    private fun getProfileDetails() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        RetrofitService.getInstance().getProfileDetails(jsonObject).enqueue(object : Callback<ProfileDataClass?> {
            override fun onFailure(call: Call<ProfileDataClass?>, t: Throwable) {
                dismissProgressbar()
            }

            override fun onResponse(call: Call<ProfileDataClass?>, response: Response<ProfileDataClass?>) {
                // An unsuccessful or empty response changes nothing and leaves the progress bar as
                // it is.
                if (response.body() != null && response.body()!!.Success) {
                    SharedPref.write("UserProfileName", response.body()!!.Data?.get(0)?.name)
                    SharedPref.write("UserImage", response.body()!!.Data?.get(0)?.profileImagePath)
                    // SharedPref is written before this check, so a detached fragment still keeps
                    // the fresh profile data and only skips the navigation.
                    if (!isAdded) return
                    val intent = Intent(this@SettingsFragment.requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                    dismissProgressbar()
                }
            }
        })
    }

    /**
     * If no app handles ACTION_IMAGE_CAPTURE, the exception is swallowed and no result callback
     * runs.
     */
    private fun takePictureCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try{
            launchCameraActivity.launch(takePictureIntent)
        }catch (e: ActivityNotFoundException){
            // No camera app available; nothing to do
        }
    }

    /**
     * Opens the system document picker limited to openable items of any image MIME type; the
     * chosen URI arrives in launchGalleryActivity.
     */
    private fun pickFromGallery() {
        val getIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        getIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getIntent.type = "image/*"
        launchGalleryActivity.launch(getIntent)
    }

    /**
     * Returns nothing; it compresses the bitmap to a full-quality JPEG, Base64-encodes it with
     * DEFAULT flags and passes the string to postImage.
     */
    fun getBytesFromBitmap(bitmap: Bitmap,) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val image = stream.toByteArray()
        val encodedString = Base64.encodeToString(image, Base64.DEFAULT);
        postImage(encodedString)
    }

    /**
     * The encoded image goes in PROFILE_IMAGE_PATH while PROFILE_IMAGE is sent as an empty string.
     */
    private fun postImage(image: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("MOBILE_NUMBER", SharedPref.read("MobileNumber", ""))
        jsonObject.addProperty("PROFILE_IMAGE_PATH", image)
        jsonObject.addProperty("PROFILE_IMAGE", "")
        RetrofitService.getInstance().changeProfilePic(jsonObject).enqueue(object : Callback<ChangePasswordModel?> {
            override fun onResponse(call: Call<ChangePasswordModel?>,response: Response<ChangePasswordModel?>) {
                if (!isAdded) return
                // Every response shows the server message as a toast, then also in a dialog that
                // continues to the profile refresh on success.
                showToast(response.body()?.message.toString())
                if ( response.body()?.success == true) {
                    profilePicAlert( response.body()?.message.toString(), response.body()!!.success)
                }else{
                    alertMessage( response.body()?.message.toString(), response.body()?.success == true)
                }
            }
            override fun onFailure(call: Call<ChangePasswordModel?>, t: Throwable) {
                // Failures only show the throwable's message, and only while the fragment is still
                // attached.
                if (isAdded) showToast(t.message.toString())
            }
        })
    }

    /**
     * URL_SAFE Base64 uses '-' and '_' instead of '+' and '/', unlike the DEFAULT flags used by
     * the upload and storage paths.
     */
    private fun getEncodedString(bitmap: Bitmap): String? {
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        val array = os.toByteArray()
        return Base64.encodeToString(array, Base64.URL_SAFE)
    }

    /**
     * On Android Q and later the image is placed in DCIM through RELATIVE_PATH; earlier versions
     * get an absolute DATA path under external storage.
     */
    private fun addBitmapToAlbum(
            bitmap: Bitmap,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(
                    MediaStore.Images.Media.DATA,
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + displayName
            )
        }
        val context: Context = requireContext()
        val uri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // If the MediaStore insert or openOutputStream returns null, nothing is written and no
        // toast appears.
        if (uri != null) {
            val outputStream = context.contentResolver.openOutputStream(uri)
            if (outputStream != null) {
                // Writes the bitmap at full quality in the caller's format; the stream is closed
                // right after so the file is complete.
                bitmap.compress(compressFormat, 100, outputStream)
                outputStream.close()
                Toast.makeText(
                        context,
                        "Add bitmap to album succeeded.", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the chooser from a custom layout; each option starts its launcher and then cancels
     * the dialog, and a tap outside also dismisses it.
     */
    private fun showDialog() {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this.requireContext(),R.style.ThemeOverlay_AppCompat_Dialog_Alert).create()
        val view = layoutInflater.inflate(R.layout.dialog_for_image_chooser, null)
        val cameraText: TextView = view.findViewById(R.id.chooser_camera)
        val galleryText: TextView = view.findViewById(R.id.chooser_gallery)
        dialog.setView(view)

        cameraText.setOnClickListener(View.OnClickListener {
            takePictureCamera()
            dialog.cancel()
        })
        galleryText.setOnClickListener(View.OnClickListener {
            pickFromGallery()
            dialog.cancel()
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}
