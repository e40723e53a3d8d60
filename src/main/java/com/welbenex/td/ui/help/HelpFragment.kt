/*
 * Shows a static help layout whose only behaviour is inflation and setting the toolbar title. The
 * binding lives from onCreateView to onDestroyView, and the toolbar is retitled with the about-us
 * string on each start.
 */
package com.welbenex.td.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.databinding.FragmentHelpBinding

class HelpFragment : Fragment() {

    private var _binding: FragmentHelpBinding? = null
    private lateinit var helpViewModel: HelpViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: FragmentHelpBinding
        get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onStart() {
        // The casts require the host activity to be a BaseActivity, otherwise starting this
        // fragment throws.
        super.onStart()
        (activity as BaseActivity).customToolBar(activity as AppCompatActivity, resources.getString(R.string.about_us), "", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the inflated views be freed once the fragment's view is
        // destroyed.
        _binding = null
    }
}
