/*
 * Collects a centre's record on one screen and posts it. The district and facility pickers are
 * filled asynchronously from the backend, and facilities are fetched only after a district is
 * chosen. The location view model fills the latitude and longitude, the time pickers write the
 * opening and closing hours, and the document picker stores two photos as Base64. Submit checks
 * connectivity, then validateForm, then saveFacility. saveFacility turns the fields into one JSON
 * object and posts it. The chosen district, facility, location and photos live in fields that
 * validation reads and the request uses.
 */
package com.welbenex.td.latlan

import android.Manifest
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.DefaultResponse
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityPostLatLanBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.findcenter.LocationModel
import com.welbenex.td.ui.findcenter.LocationViewModel
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves a centre for the logged-in lab manager ("LabMobileNumber"): district and facility from the
 * backend's pickers, the device's current position, address, contact number, hours and two photos.
 */
class PostLatLan : BaseActivity() {

    private lateinit var binding: ActivityPostLatLanBinding
    private lateinit var locationViewModel: LocationViewModel
    /**
     * District and facility are set only by an item click in their picker, not by typing into the
     * field, so typed text alone leaves them null.
     */
    private var district: DropdownModel? = null
    private var facility: DropdownModel? = null
    /**
     * Latest fix from the location view model; it stays null until the first fix arrives, and
     * validateForm refuses to submit until then.
     */
    private var location: LocationModel? = null
    // The two photos as Base64 JPEG; pickingFirst tells which one the gallery answer fills.
    private var image1: String? = null
    private var image2: String? = null
    private var pickingFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostLatLanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customToolBar(this, title.toString(), "", true)

        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        // Runs as soon as the screen is created. It asks for the permission if needed, or else
        // starts observing fixes.
        takeLocation()
        binding.refreshLocation.setOnClickListener { takeLocation() }

        // Districts are requested at once; the facility list waits until a district is picked.
        loadDropdown(RetrofitService.getInstance().getDistricts(), binding.district, "District")
        binding.district.setOnClickListener { binding.district.showDropDown() }
        binding.district.setOnItemClickListener { _, _, position, _ ->
            district = binding.district.adapter.getItem(position) as DropdownModel
            // A new district empties the facility picker until its facilities arrive.
            facility = null
            binding.facility.setText("")
            // district was assigned just above, so the !! holds; the request uses that district's
            // DistrictId.
            loadDropdown(RetrofitService.getInstance().getFacilities(district!!.DistrictId), binding.facility, "Facility")
        }
        binding.facility.setOnClickListener { binding.facility.showDropDown() }
        binding.facility.setOnItemClickListener { _, _, position, _ ->
            facility = binding.facility.adapter.getItem(position) as DropdownModel
        }

        // Each time field opens a 12-hour picker that writes its text into that field.
        binding.etopentime.setOnClickListener { pickTime(binding.etopentime) }
        binding.etclosetime.setOnClickListener { pickTime(binding.etclosetime) }
        // Both buttons share one launcher; the flag set in pickImage decides which photo slot the
        // result fills.
        binding.select1.setOnClickListener { pickImage(true) }
        binding.select2.setOnClickListener { pickImage(false) }

        binding.submit.setOnClickListener {
            // Connectivity is checked first, so a tap while offline only shows a toast and runs no
            // validation.
            if (checkForInternet(this)) {
                if (validateForm()) saveFacility()
            } else {
                showToast(resources.getString(R.string.no_internet))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Enqueues the call; a body with Data replaces the view's adapter with a DropdownsAdapter over
     * a copy of the list, and type is passed through to that adapter. With no Data the server's
     * message is toasted, and that text reads "null" when there is no body at all.
     */
    private fun loadDropdown(call: Call<DropdownResponse>, view: AppCompatAutoCompleteTextView, type: String) {
        call.enqueue(object : Callback<DropdownResponse> {
            override fun onResponse(call: Call<DropdownResponse>, response: Response<DropdownResponse>) {
                val list = response.body()?.Data
                if (list != null) {
                    view.setAdapter(DropdownsAdapter(this@PostLatLan, R.layout.dropdown_view, ArrayList(list), type))
                } else {
                    showToast(response.body()?.Message.toString())
                }
            }

            // Network or conversion failures surface only as the throwable's message.
            override fun onFailure(call: Call<DropdownResponse>, t: Throwable) {
                showToast(t.message.toString())
            }
        })
    }

    /**
     * Observing again restarts the location updates, so refresh takes a new fix; every fix fills
     * the latitude and longitude.
     */
    private fun takeLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Removing the earlier observers first means repeated refreshes leave a single
            // observer writing the fields.
            locationViewModel.locationData.removeObservers(this)
            locationViewModel.locationData.observe(this) {
                location = it
                binding.latitude.text = it.latitude.toString()
                binding.longitude.text = it.longitude.toString()
            }
        } else {
            // The permission callback below calls takeLocation again once access is granted.
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) takeLocation() else showToast(getString(R.string.location_permission_denied))
        }

    private fun pickTime(editText: EditText) {
        // Starts from the current time, which also sets the picker's initial dial position.
        val cal = Calendar.getInstance()
        TimePickerDialog(this, { _, hourOfDay, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, minute)
            // Written as 12-hour text in the US locale. For example, 14:05 becomes 02:05 PM, and
            // that text is what OPENTIME or CLOSETIME sends.
            editText.setText(SimpleDateFormat("hh:mm a", Locale.US).format(cal.time))
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show()
    }

    private fun pickImage(first: Boolean) {
        pickingFirst = first
        // CATEGORY_OPENABLE limits the chooser to documents that contentResolver can open as a
        // stream.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        launchGalleryActivity.launch(intent)
    }

    private val launchGalleryActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == RESULT_OK && uri != null) {
                // use closes the input stream once the bitmap is decoded.
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                val outputStream = ByteArrayOutputStream()
                // Whatever format was picked, the image is re-encoded as JPEG at quality 100
                // before being encoded to Base64.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the JSON
                // string.
                val encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
                if (pickingFirst) {
                    image1 = encodedImage
                    binding.imageview1.setImageBitmap(bitmap)
                } else {
                    image2 = encodedImage
                    binding.imageview2.setImageBitmap(bitmap)
                }
            }
        }

    /**
     * Text that is empty or only whitespace fails: the field takes focus and its layout shows the
     * required error. A filled field clears any earlier error on its layout.
     */
    private fun isFilled(editText: EditText, layout: TextInputLayout): Boolean {
        if (editText.text.toString().trim().isEmpty()) {
            editText.requestFocus()
            layout.isErrorEnabled = true
            layout.error = resources.getString(R.string.error_required)
            return false
        }
        layout.isErrorEnabled = false
        return true
    }

    /**
     * Stops at the first missing value: pickers, location and photos by a toast, text fields by
     * the error of their layout.
     */
    private fun validateForm(): Boolean {
        // The branches are tested in order, so the first gap decides. The text-field branch
        // returns at once because isFilled has already shown its error, and the || chain stops at
        // the first empty field.
        val error = when {
            district == null -> R.string.error_district
            facility == null -> R.string.error_facility
            !isFilled(binding.etbuildingnumber, binding.buildingnumlayout)
                    || !isFilled(binding.etarea, binding.arealayout)
                    || !isFilled(binding.etpincode, binding.pincodelayout)
                    || !isFilled(binding.etfacilitymobile, binding.facilityMobileLayout)
                    || !isFilled(binding.etopentime, binding.opentimeLayout)
                    || !isFilled(binding.etclosetime, binding.closetimeLayout) -> return false
            location == null -> R.string.error_location
            image1 == null || image2 == null -> R.string.error_photos
            else -> return true
        }
        showToast(resources.getString(error))
        return false
    }

    /**
     * Shows the progress bar, which both callbacks dismiss, and posts one JSON object. The number
     * is the stored "LabMobileNumber", or empty if none is stored.
     */
    private fun saveFacility() {
        showProgressbar()
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("LabMobileNumber", ""))
        // validateForm has already made these non-null; through Gson a null here would be added as
        // JSON null.
        jsonObject.addProperty("FACILITY_ID", facility?.FacilityId)
        jsonObject.addProperty("MOB_LATITUDE", location?.latitude)
        jsonObject.addProperty("MOB_LONGITUDE", location?.longitude)
        // Building number and area are joined into one address, so "12B" and "Main Road" become
        // "12B, Main Road".
        jsonObject.addProperty("MOB_ADDRESS", "${binding.etbuildingnumber.text.toString().trim()}, ${binding.etarea.text.toString().trim()}")
        jsonObject.addProperty("PINCODE", binding.etpincode.text.toString().trim())
        jsonObject.addProperty("CONTACT_NO", binding.etfacilitymobile.text.toString().trim())
        jsonObject.addProperty("OPENTIME", binding.etopentime.text.toString().trim())
        jsonObject.addProperty("CLOSETIME", binding.etclosetime.text.toString().trim())
        jsonObject.addProperty("MOB_IMAGE_PATH1", image1)
        jsonObject.addProperty("MOB_IMAGE_PATH2", image2)

        RetrofitService.getInstance().saveFacility(jsonObject).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                dismissProgressbar()
                // A reply with no body counts as failure.
                val success = response.body()?.success == true
                // OK closes the screen only after a success; otherwise it just closes the dialog
                // and leaves the form for another try.
                AlertDialog.Builder(this@PostLatLan)
                    .setMessage(response.body()?.message.toString())
                    .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                        if (success) finish() else dialog.cancel()
                    }
                    .show()
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                dismissProgressbar()
                showToast(t.message.toString())
            }
        })
    }
}
