/*
 * Hosts one fragment chosen by the ScreenName intent extra. "Location" places LocationFragment in
 * fragment_container_new, and "Visits" places MyOrdersFragment there.
 */
package com.welbenex.td.ui.myorders

import android.os.Bundle
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.databinding.ActivityMyOrdersMainBinding
import com.welbenex.td.ui.findcenter.LocationFragment

class MyOrdersMainActivity() : BaseActivity() {

    private lateinit var binding: ActivityMyOrdersMainBinding

    /**
     * Both fragments are constructed along with the activity, although at most one is attached.
     */
    private val fragmentLocation = LocationFragment()
    private val fragmentReport = MyOrdersFragment()
    var screentype = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrdersMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // Throws NullPointerException when extras exist but hold no ScreenName string.
            screentype = extras.getString("ScreenName")!!
        }

        val fm = supportFragmentManager.beginTransaction()
        if (screentype == "Location") {
            fm.replace(R.id.fragment_container_new, fragmentLocation)
        } else if (screentype == "Visits") {
            fm.replace(R.id.fragment_container_new, fragmentReport)
        }
        // With no extras or any other ScreenName, an empty transaction is committed and the
        // container stays blank.
        fm.commit()
    }

}
