package com.welbenex.td.common

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: the progress bar and network check of the host BaseActivity.
 */
open class BaseFragment : Fragment() {

    fun showProgressbar() {
        (activity as? BaseActivity)?.showProgressbar()
    }

    fun dismissProgressbar() {
        (activity as? BaseActivity)?.dismissProgressbar()
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun checkForInternet(context: Context): Boolean =
        (requireActivity() as BaseActivity).checkForInternet(context)
}
