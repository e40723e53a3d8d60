/*
 * Wraps every screen's content view inside activity_base so a shared progress bar sits over it,
 * and gives subclasses toolbar setup, toasts and a connectivity check. setContentView stores the
 * base binding that showProgressbar and dismissProgressbar later toggle, so those two act only
 * after a screen has set its content.
 */
package com.welbenex.td.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.welbenex.td.R
import com.welbenex.td.databinding.ActivityBaseBinding

/**
 * Base of every activity: the screen's view sits in activity_base under a shared progress bar.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Null until setContentView runs; the ?. chains in the progress bar methods then do nothing.
     */
    private var baseBinding: ActivityBaseBinding? = null

    /**
     * Only this View overload is overridden, so a screen must pass an inflated view, as
     * VerifyOtpActivity does with binding.root, for its content to sit under the progress bar.
     */
    override fun setContentView(view: View?) {
        val base = ActivityBaseBinding.inflate(layoutInflater)
        base.layoutContainer.addView(view)
        baseBinding = base
        super.setContentView(base.root)
    }

    /**
     * Makes the toolbar of custom_actionbar the action bar of activity, with label as title and
     * title as subtitle.
     */
    fun customToolBar(activity: AppCompatActivity, label: String, title: String, isMyorderbackbutton: Boolean) {
        activity.setSupportActionBar(activity.findViewById<MaterialToolbar>(R.id.toolbar))
        activity.supportActionBar?.title = label
        // An empty title leaves any subtitle already set in place rather than clearing it.
        if (title.isNotEmpty()) activity.supportActionBar?.subtitle = title
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(isMyorderbackbutton)
    }

    fun showProgressbar() {
        baseBinding?.progressBar?.visibility = View.VISIBLE
    }

    fun dismissProgressbar() {
        baseBinding?.progressBar?.visibility = View.GONE
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // A network whose capabilities list none of Wi-Fi, cellular or Ethernet counts as offline,
        // as does having no active network at all.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
