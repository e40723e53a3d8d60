/*
 * Lists the centres near the device's position. The fragment observes the facility list and the
 * error message from FindCenterViewModel. When a fix is allowed through, it posts that position
 * together with the stored mobile number. The loadOnNextFix flag gates the location observer, so
 * only the first fix after the flag is set sends a request. Tapping a centre opens
 * ViewCenterDetails. Its reload answer reuses the latest fix, or re-arms the flag when no fix has
 * arrived yet.
 */
package com.welbenex.td.ui.findcenter

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.FragmentFindcenterBinding
import com.welbenex.td.prefs.SharedPref

/**
 * Builds the find-center screen and its view model, which is backed by a RetrofitService
 * repository. The device's position is posted once per fix request: on the first fix of the view
 * and again when ViewCenterDetails asks for a reload.
 */
class LocationFragment : BaseFragment(), FindCenterAdapter.OnItemClickListener {

    private var _binding: FragmentFindcenterBinding? = null
    private var adapter: FindCenterAdapter? = null
    private var nearybyList: List<NearByFaModel>? = null
    private val retrofitService = RetrofitService.getInstance()
    private var findCenterViewModel: FindCenterViewModel? = null
    private var locationViewModel: LocationViewModel? = null
    /**
     * True means the next location fix sends a request; the observer clears it so later fixes are
     * ignored.
     */
    private var loadOnNextFix = true
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindcenterBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Scoped to this fragment, so the same view model survives configuration changes.
        findCenterViewModel = ViewModelProvider(
            this,
            FindCenterVMFactory(FindCenterRepository(retrofitService))
        ).get(FindCenterViewModel::class.java)

        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)

        // The progress bar stays until the list arrives, an error arrives, or the permission is
        // refused.
        showProgressbar()

        findCenterViewModel?.facilitiesList?.observe(viewLifecycleOwner) { nearBy ->
            dismissProgressbar()
            // A reply that failed or has no data shows the server's message, or the generic string
            // when that message is null.
            if (nearBy?.Success == true && !nearBy.Data.isNullOrEmpty()) {
                adapter = FindCenterAdapter(nearBy.Data, this)
                binding.ordersRecy.adapter = adapter
            } else {
                showEmptyMessage(nearBy?.Message ?: getString(R.string.centres_not_available))
            }
        }
        findCenterViewModel?.errorMessage?.observe(viewLifecycleOwner) { message ->
            dismissProgressbar()
            showEmptyMessage(message ?: getString(R.string.centres_not_available))
        }

        // Set again for every new view, so a recreated view loads on its first fix.
        loadOnNextFix = true
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            observeLocation()
        } else {
            // If the permission is granted, the launcher's callback starts observing; if it is
            // refused, the screen shows the denial message instead.
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        return root
    }

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                observeLocation()
            } else {
                dismissProgressbar()
                showEmptyMessage(getString(R.string.location_permission_denied))
            }
        }

    // ViewCenterDetails always answers with "Reload" = "true" when it is left.
    private val centreDetails =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getStringExtra("Reload") == "true") {
                // value is the latest fix the LiveData holds, so a reload reuses it without
                // waiting for a new fix.
                val location = locationViewModel?.locationData?.value
                if (location != null) getNearByFacility(location) else loadOnNextFix = true
            }
        }

    private fun observeLocation() {
        // Bound to viewLifecycleOwner, so the observer ends with the view and each new view
        // registers its own.
        locationViewModel?.locationData?.observe(viewLifecycleOwner) { location ->
            if (loadOnNextFix) {
                loadOnNextFix = false
                getNearByFacility(location)
            }
        }
    }

    private fun getNearByFacility(location: LocationModel) {
        showProgressbar()

        val jsonobject = JsonObject()

        // Sends the stored "MobileNumber", or empty if none is stored. The reply comes back
        // through facilitiesList or errorMessage, which are observed in onCreateView.
        val mobileNumber = SharedPref.read("MobileNumber", "")
        jsonobject.addProperty("mobileNumber", mobileNumber)
        jsonobject.addProperty("LATITUDE", location.latitude)
        jsonobject.addProperty("LONGITUDE", location.longitude)
        findCenterViewModel?.getNearByFacility(jsonobject)
    }

    override fun onItemSelected(model: Data) {
        val intent = Intent(requireContext(), ViewCenterDetails::class.java)
        // This putExtra overload needs the Data type to be Serializable or Parcelable.
        intent.putExtra("DataObject", model)
        centreDetails.launch(intent)
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).customToolBar(activity as AppCompatActivity, resources.getString(R.string.find_centres), "", true)
    }

    private fun showEmptyMessage(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        // OK only closes the dialog; the list stays as it was.
        builder.setPositiveButton(getText(android.R.string.ok)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
    }
}
