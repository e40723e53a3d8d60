/*
 * Builds the home screen and fills it from three sources: stored preferences (a Base64 profile
 * picture and the profile name), a fixed set of asset images for an auto-cycling slider, and a
 * test list fetched through HomeViewModel. A progress bar is shown before the fetch starts and is
 * dismissed by whichever observer fires first, the list or the error. The observers are registered
 * before getAllTests is called, so the result always has a listener. The view binding lives only
 * between onCreateView and onDestroyView.
 */
package com.welbenex.td.ui.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.welbenex.td.R
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.FragmentHomeBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.myorders.MyOrdersMainActivity
import com.smarteist.autoimageslider.SliderView

class HomeFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view tree alive.
     */
    private var _binding: FragmentHomeBinding? = null
    private lateinit var homeViewModel: HomeViewModel
    private val TAG = "HomeFragment"
    private val retrofitService = RetrofitService.getInstance()
    private var adapter = HomeAdapter()
    private var profileImage: ImageView? = null
    private var imagedata: String? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        profileImage = binding.profileImage
        showProgressbar()

        // With an empty default, a missing stored picture falls through to the launcher icon
        // instead of being decoded.
        imagedata = SharedPref.read("UserImage", "")
        if (!imagedata.isNullOrEmpty()) {
            base64toImage(imagedata!!)

        } else {
            _binding?.profileImage?.setImageResource(R.mipmap.launcher_round)
        }

        // The greeting is the stored name, then a newline, then the welcome string.
        binding.textHome.text =
            "${SharedPref.read("UserProfileName", "").capitalizeWords},\n" +
                    resources.getString(R.string.welcome_message)

        // Both tiles open the same activity; only the "ScreenName" extra, "Visits" here and
        // "Location" below, tells it what to show.
        binding.reportsLayout.setOnClickListener {
            val intent = Intent(requireContext(), MyOrdersMainActivity::class.java)
            intent.putExtra("ScreenName", "Visits")
            startActivity(intent)
        }

        binding.locationsLayout.setOnClickListener {
            val intent = Intent(requireContext(), MyOrdersMainActivity::class.java)
            intent.putExtra("ScreenName", "Location")
            startActivity(intent)
        }

        // A factory is needed because HomeViewModel takes a repository argument; scoped to this
        // fragment, the same instance is returned when the view is recreated.
        homeViewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(HomeRepository(retrofitService))
        ).get(HomeViewModel::class.java)

        binding.recyclerview.adapter = adapter

        var imageList = ArrayList<String>(0)
        imageList.add("file:///android_asset/slider1.jpg")
        imageList.add("file:///android_asset/slider2.jpg")
        imageList.add("file:///android_asset/slider3.jpg")
        setImageInSlider(imageList, binding.imageSlider)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each result
        // replaces the adapter's whole list.
        homeViewModel.testList.observe(viewLifecycleOwner) {
            adapter.setTestList(it.Data.toMutableList())
            adapter.notifyDataSetChanged()
            dismissProgressbar()
        }
        homeViewModel.errorMessage.observe(viewLifecycleOwner) {
            // toString() turns a null message into the text "null".
            showToast(it.toString())
            dismissProgressbar()
        }
        // Runs on every onCreateView, so each view recreation sends a new request.
        homeViewModel.getAllTests()

        return root

    }

    private fun base64toImage(image: String) {

        // Base64.decode throws on malformed input, and decodeByteArray returns null when the bytes
        // are not an image, which leaves the view with no bitmap.
        val decodedString: ByteArray = Base64.decode(image, Base64.DEFAULT)
        //decode base64 string to image
        val bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        _binding?.profileImage?.setImageBitmap(bmp)
    }


    /**
     * The slider gets its own adapter, separate from the list's, and cycles through the given
     * asset URIs.
     */
    private fun setImageInSlider(images: ArrayList<String>, imageSlider: SliderView) {
        val adapter = MySliderImageAdapter()
        adapter.renewItems(images)
        imageSlider.setSliderAdapter(adapter)
        imageSlider.isAutoCycle = true
        imageSlider.startAutoCycle()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
