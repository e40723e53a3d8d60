/*
 * Lets a signed-in user change their profile picture and password, and shows the stored name and
 * picture from SharedPref. A picture taken with the camera or picked as a document is compressed
 * to JPEG, Base64-encoded, and cached in the "INTENT_IMAGE_DATA" preferences file. It is then
 * posted by postImage; after the user confirms success, getProfileDetails refreshes the stored
 * name and image and returns to MainActivity. The password path runs from onClick through a
 * connectivity check to validateForm, whose four checks must all pass before changePassword sends
 * the request and alertMessage reports the result. Both network paths rely on the "MobileNumber"
 * entry already being in SharedPref.
 */
package com.welbenex.td.ui.settings

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.JsonObject
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.ChangePasswordModel
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.const_.CheckPemission
import com.welbenex.td.databinding.ActivityProfileSettingsBinding
import com.welbenex.td.prefs.SharedPref

import java.io.ByteArrayOutputStream

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single onClick serves both the profile image and the password submit button, told apart by
 * view id.
 */
class ProfileSettings : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityProfileSettingsBinding
    var isAllFieldsChecked = false
    private lateinit var profleImageview: ImageView
    private var dialogcameratext: TextView? = null
    private var dialoggallerytext: TextView? = null
    private val CLICK_IMAGE = 101
    private val PICK_IMAGE = 102
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Holds the stored Base64 image string read in onCreate; it only decides whether a picture is
     * decoded or the launcher icon is shown.
     */
    private var imagedata: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        customToolBar(this,this.title.toString(),"",true)
        profleImageview = binding.profleImageview
        profleImageview.setOnClickListener(this)
        binding.activityChangePassword.submitPassword.setOnClickListener(this)
        imagedata = SharedPref.read("UserImage", "")
        binding.profleName.text = SharedPref.read("UserProfileName", "")
        // A null or empty stored value falls back to the launcher icon, so a first-time user still
        // sees an image.
        if (imagedata != "" && !imagedata.isNullOrEmpty()) {
            base64toImage(SharedPref.read("UserImage", ""))
        } else {
            profleImageview.setImageResource(R.mipmap.launcher_round)
        }
    }

    /**
     * Decodes the Base64 text with DEFAULT flags and builds a bitmap from the bytes; if the bytes
     * are not a decodable image, BitmapFactory returns null and the view is cleared. It also calls
     * dismissProgressbar, so it ends any progress indicator a caller left showing.
     */
    fun base64toImage(image: String) {
        val decodedString = Base64.decode(image, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        binding.profleImageview.setImageBitmap(decodedByte)
        dismissProgressbar()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and the click is ignored.
        when (v?.id) {
            R.id.profle_imageview -> {
                // The chooser dialog is shown on both branches; the permission request is
                // asynchronous, so the dialog opens before the user answers it.
                if (CheckPemission.checkPermissionForAML(this)) {
                    showDialog()
                } else {
                    CheckPemission.requestPermissionForAML(this)
                    showDialog()
                }
            }
            R.id.submit_password -> {
                // When offline, none of the validators run, so no field error is shown; only the
                // toast appears.
                if (checkForInternet(this))
                    validateForm()
                else
                    Toast.makeText(this, resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one field gets focus
     * and an error at a time. changePassword is reached only when all four return true.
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
        if (!validatePasswordMatches()){
            return
        }
        changePassword()
    }

    private fun validateOldPassword(): Boolean {
        // Text shorter than 7 characters is rejected: "abc123" (6) fails and "abc1234" (7) passes.
        // A passing value turns off any earlier error on this field.
        if (binding.activityChangePassword.oldpassword.text.toString().isEmpty() || binding.activityChangePassword.oldpassword.text.toString().length < 7) {
            binding.activityChangePassword.oldpassword.requestFocus()
            binding.activityChangePassword.oldpasswordLayout.error = resources.getString(R.string.old_password_error)
            binding.activityChangePassword.oldpasswordLayout.isErrorEnabled = true
            return false
        } else {
            binding.activityChangePassword.oldpasswordLayout.isErrorEnabled = false
        }
        return true
    }

    private fun validateNewPassword(): Boolean {
        // Uses the same 7-character minimum as the old password, with its own error text.
        if (binding.activityChangePassword.newpassword.text.toString().isEmpty() || binding.activityChangePassword.newpassword.text.toString().length < 7) {
            binding.activityChangePassword.newpassword.requestFocus()
            binding.activityChangePassword.newpasswordLayout.error = resources.getString(R.string.new_password_error)
            binding.activityChangePassword.newpasswordLayout.isErrorEnabled = true
            return false
        } else {
            binding.activityChangePassword.newpasswordLayout.isErrorEnabled = false
        }
        return true
    }

    private fun validateConfirmPassword(): Boolean {
        // Applies the same 7-character minimum to the confirmation field; the match itself is
        // checked separately afterwards.
        if (binding.activityChangePassword.confirmpassword.text.toString().isEmpty() || binding.activityChangePassword.confirmpassword.text.toString().length < 7) {
            binding.activityChangePassword.confirmpassword.requestFocus()
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = true
            binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.confirm_password_error)
            return false
        } else {
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = false
        }
        return true
    }


    /**
     * The comparison is exact and case-sensitive: "Secret12" and "secret12" do not match. On a
     * match the message is assigned but error display is switched off, so nothing is shown. On a
     * mismatch the confirm field gets focus and password_match_error is shown.
     */
    private fun validatePasswordMatches(): Boolean {
        if (binding.activityChangePassword.newpassword.text.toString() == binding.activityChangePassword.confirmpassword.text.toString()) {
            binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.change_password_match_error)
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = false
            return true
        } else {
            binding.activityChangePassword.confirmpassword.requestFocus()
            binding.activityChangePassword.confirmsswordLayout.isErrorEnabled = true
            binding.activityChangePassword.confirmsswordLayout.error = resources.getString(R.string.password_match_error)
            return false
        }
    }


    /**
     * Shows the progress bar, then builds a JSON body from the stored mobile number and the three
     * field values. Retrofit's enqueue runs the request in the background and delivers the
     * callbacks on the main thread, and both callbacks dismiss the progress bar.
     */
    private fun changePassword() {
        showProgressbar()
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        jsonObject.addProperty("password", binding.activityChangePassword.oldpassword.text.toString())
        jsonObject.addProperty("Newpassword", binding.activityChangePassword.newpassword.text.toString())
        jsonObject.addProperty("Confirmpassword", binding.activityChangePassword.confirmpassword.text.toString())
        val call = RetrofitService.getInstance().changePassword(jsonObject)
        call.enqueue(object : Callback<ChangePasswordModel> {
            override fun onResponse(call: Call<ChangePasswordModel>, response: Response<ChangePasswordModel>) {
                dismissProgressbar()
                // The toast appears for every response; if the body is null, the message becomes
                // the text "null".
                Toast.makeText(this@ProfileSettings, response.body()?.message.toString(), Toast.LENGTH_LONG).show()
                // The new password is written to "PASSWORD" only when the server reports success.
                // The else branch covers a null body or success false, and in that branch the
                // success argument always evaluates to false.
                if (response.body() != null && response.body()!!.success) {
                    SharedPref.write("PASSWORD", binding.activityChangePassword.newpassword.text.toString())
                    alertMessage(response.body()?.message.toString(), response.body()?.success!!)
                } else {
                    alertMessage(response.body()?.message.toString(), response.body()?.success == true)
                }
            }

            override fun onFailure(call: Call<ChangePasswordModel>, t: Throwable) {
                dismissProgressbar()
                showToast(t.message.toString())
            }
        })
    }

    /**
     * Pressing OK on a success message starts MainActivity without finishing this activity; on
     * failure it only cancels the dialog. The image upload uses it for its failure responses too.
     */
    private fun alertMessage(message: String, success: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
            if (success) {
                startActivity(Intent(this@ProfileSettings, MainActivity::class.java))
            } else {
                dialog.cancel()
            }
        }
        builder.show()
    }



    /**
     * After a successful picture upload, OK triggers a profile refresh; otherwise the dialog is
     * simply cancelled.
     */
    private fun profilePicAlert(message: String, success: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
            if (success) {
                getProfileDetails()
            } else {
                dialog.cancel()
            }
        }
        builder.show()
    }

    /**
     * Requests the profile for the stored mobile number. Only when Success is true does it
     * overwrite the stored name and image, start MainActivity and finish this activity, so Back
     * does not return here. Any other response leaves everything unchanged.
     */
    private fun getProfileDetails() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        val call = RetrofitService.getInstance().getProfileDetails(jsonObject)
        call.enqueue(object : Callback<ProfileDataClass> {
            override fun onResponse(call: Call<ProfileDataClass>, response: Response<ProfileDataClass>) {
                if (response.body()?.Success == true) {
                    // Only the first entry of Data is read.
                    val profilename = response.body()?.Data?.get(0)?.name
                    SharedPref.write("UserProfileName",profilename)
                    SharedPref.write("UserImage",response.body()?.Data?.get(0)?.profileImagePath)

                    val intent = Intent(this@ProfileSettings, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                    dismissProgressbar()
                }
            }

            override fun onFailure(call: Call<ProfileDataClass>, t: Throwable) {
                dismissProgressbar()
            }
        })
    }

    private fun takePictureCamera() {
        // Without an EXTRA_OUTPUT URI, the camera app returns only a small thumbnail bitmap in the
        // result's "data" extra, which the camera launcher reads.
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            launchCameraActivity.launch(openCameraIntent)
        } catch (e: ActivityNotFoundException) {
            // no camera app available: nothing is launched
        }
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        launchGalleryActivity.launch(intent)
    }

    /**
     * The launchers are created as property initializers, so they are registered before the
     * activity starts, which the Activity Result API requires.
     */
    private val launchCameraActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Reads the thumbnail bitmap returned by the camera intent.
                val imageBitmap = data?.extras?.get("data") as Bitmap
                // The JPEG is encoded at quality 100 and stored as Base64 under "image"; commit
                // writes synchronously before the upload starts.
                val appSharedPrefs = getSharedPreferences("INTENT_IMAGE_DATA", MODE_PRIVATE)
                val prefsEditor = appSharedPrefs.edit()
                val byteArrayOutputStream = ByteArrayOutputStream()
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val b = byteArrayOutputStream.toByteArray()
                val encodedImage = Base64.encodeToString(b, Base64.DEFAULT)
                prefsEditor.putString("image", encodedImage)
                prefsEditor.commit()
                profleImageview.setImageBitmap(imageBitmap)
                // The upload re-encodes the bitmap itself, and the photo is also saved to the
                // device gallery under a millisecond timestamp plus ".jpg".
                getBytesFromBitmap(imageBitmap)
                addBitmapToAlbum(imageBitmap,System.currentTimeMillis().toString() + ".jpg","image/jpeg",
                    Bitmap.CompressFormat.JPEG,this)
            }
        }

    private val launchGalleryActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val selectedImage = data?.data
                // Loads the full-size image behind the picked content URI through the content
                // resolver, so gallery uploads are larger than camera thumbnails.
                val bitmap =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, selectedImage)
                val appSharedPrefs = getSharedPreferences("INTENT_IMAGE_DATA", MODE_PRIVATE)
                val prefsEditor = appSharedPrefs.edit()
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val b = byteArrayOutputStream.toByteArray()
                val encodedImage = Base64.encodeToString(b, Base64.DEFAULT)
                prefsEditor.putString("image", encodedImage)
                prefsEditor.commit()
                profleImageview.setImageBitmap(bitmap)
                // Unlike the camera path, a picked image is not copied into the gallery.
                getBytesFromBitmap(bitmap)
            }
        }

    /**
     * Compresses the bitmap to JPEG at quality 100 and Base64-encodes it with DEFAULT flags, which
     * wrap lines. It hands the text to postImage and returns nothing.
     */
    fun getBytesFromBitmap(bitmap: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val b = outputStream.toByteArray()
        var encodedImage = Base64.encodeToString(b, Base64.DEFAULT)
        postImage(encodedImage)
    }

    /**
     * The encoded picture goes in PROFILE_IMAGE_PATH, while PROFILE_IMAGE is sent empty. A
     * successful response leads to profilePicAlert; any other response goes to alertMessage with
     * success false, so OK only closes the dialog.
     */
    private fun postImage(encodedImage: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("MOBILE_NUMBER", SharedPref.read("MobileNumber", ""))
        jsonObject.addProperty("PROFILE_IMAGE_PATH", encodedImage)
        jsonObject.addProperty("PROFILE_IMAGE", "")
        val call = RetrofitService.getInstance().changeProfilePic(jsonObject)
        call.enqueue(object : Callback<ChangePasswordModel> {
            override fun onResponse(call: Call<ChangePasswordModel>, response: Response<ChangePasswordModel>) {
                // No progress bar is shown for this request, so neither callback needs to dismiss
                // one.
                showToast(response.body()?.message.toString())
                if (response.body() != null && response.body()!!.success) {
                    profilePicAlert(response.body()?.message.toString(), response.body()?.success!!)
                } else {
                    alertMessage(response.body()?.message.toString(), response.body()?.success == true)
                }
            }

            override fun onFailure(call: Call<ChangePasswordModel>, t: Throwable) {
                showToast(t.message.toString())
            }
        })
    }

    /**
     * The URL_SAFE alphabet replaces '+' and '/' with '-' and '_', so this output differs from the
     * DEFAULT encoding used for uploads and the cached copy.
     */
    private fun getEncodedString(bitmap: Bitmap): String {
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        return Base64.encodeToString(os.toByteArray(), Base64.URL_SAFE)
    }

    /**
     * Inserts a MediaStore row describing the image first, then writes the compressed bytes into
     * the stream opened for that row.
     */
    private fun addBitmapToAlbum(
        bitmap: Bitmap, displayName: String, mimeType: String, format: Bitmap.CompressFormat, context: Context) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

        // From Android Q the location is given as RELATIVE_PATH under DCIM; older versions need an
        // absolute file path in the DATA column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStorageDirectory().path +
                    "/" + Environment.DIRECTORY_DCIM + "/" + displayName)
        }
        val uri = context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // If the insert returns no URI or the stream cannot be opened, nothing is written and no
        // toast appears.
        if (uri != null) {
            val outputStream = context.contentResolver.openOutputStream(uri)
            if (outputStream != null) {
                bitmap.compress(format, 100, outputStream)
                outputStream.close()
                Toast.makeText(
                    context,
                    "Add bitmap to album succeeded.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Inflates the chooser layout with no parent, since the dialog supplies the container. Each
     * option starts its picker and then cancels the dialog, and a tap outside also dismisses it.
     */
    private fun showDialog() {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert).create()
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_for_image_chooser, null)
        val cameraClick = dialogView.findViewById<TextView>(R.id.chooser_camera)
        val galleryClick = dialogView.findViewById<TextView>(R.id.chooser_gallery)
        dialog.setView(dialogView)
        cameraClick.setOnClickListener {
            takePictureCamera()
            dialog.cancel()
        }
        galleryClick.setOnClickListener {
            pickFromGallery()
            dialog.cancel()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    private fun checksharedprefernce(): String? {
        val sharedValue: String
        val appSharedPrefs = this.getSharedPreferences("INTENT_IMAGE_DATA", MODE_PRIVATE)
        if (appSharedPrefs != null) {
            sharedValue = appSharedPrefs.getString("image", "@drawable/profilebg").toString()
            return sharedValue
        }
        return null
    }
}
