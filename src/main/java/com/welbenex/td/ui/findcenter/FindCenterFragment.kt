package com.welbenex.td.ui.findcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.FragmentFindcenterBinding
import com.welbenex.td.prefs.SharedPref

/**
 * Builds the find-center screen and its view model, which is backed by a RetrofitService
 * repository.
 */
class FindCenterFragment : BaseFragment() {

    private var _binding: FragmentFindcenterBinding? = null
    private var adapter: FindCenterAdapter? = null
    private var nearybyList: List<NearByFaModel>? = null
    private val retrofitService = RetrofitService.getInstance()
    private var findCenterViewModel: FindCenterViewModel? = null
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

        showProgressbar()

        val jsonobject = JsonObject()

        val mobileNumber = SharedPref.read("MobileNumber", "")

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
    }
}
