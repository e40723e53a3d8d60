/*
 * Hosts the app's navigation: one NavController drives the toolbar, the side drawer and the bottom
 * bar, and a destination listener adjusts the toolbar and bottom-bar labels after each move.
 * Drawer buttons share a single onClick that picks an action by view id. Logout first asks for
 * confirmation, then clears stored preferences and returns to the login screen.
 */
package com.welbenex.td

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityMainBinding
import com.welbenex.td.latlan.PostLatLan
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.findcenter.FindCenterAdapter
import com.welbenex.td.ui.findcenter.FindCenterViewModel
import com.welbenex.td.ui.findcenter.LocationViewModel
import com.welbenex.td.ui.findcenter.NearByFaModel
import com.welbenex.td.ui.login.LoginActivity

class MainActivity : BaseActivity(), View.OnClickListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    val LOCATION_REQUEST = 100
    val GPS_REQUEST = 101
    var textView: TextView? = null
    private val retrofitService = RetrofitService.getInstance()
    private var adapter: FindCenterAdapter? = null
    private var locationViewModel: LocationViewModel? = null
    private var findCenterViewModel: FindCenterViewModel? = null
    private var nearybyList: List<NearByFaModel>? = null
    private var isGPSEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.appBarMain.toolbar)

        // The nav host view must already be in the layout, so this lookup has to come after
        // setContentView.
        navController = findNavController(R.id.nav_host_fragment)
        binding.bottomNavigationView.setupWithNavController(navController)

        // These four ids count as top-level destinations, so the toolbar shows the drawer icon
        // there instead of an up arrow; passing the drawer lets that button open it.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.home_fragment, R.id.location_fragment, R.id.chat_fragment, R.id.notifications_fragment
            ), binding.drawerLayout
        )
        binding.navView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.btnLogout.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.saveFacility.setOnClickListener(this)
        // Runs on every destination change: the four top-level tabs keep automatic bottom-bar
        // labels, and any other destination hides them.
        navController.addOnDestinationChangedListener { controller,
                                                        destination,
                                                        arguments ->
            when (destination.id) {
                R.id.home_fragment -> {
                    // supportActionBar is non-null here only because setSupportActionBar ran
                    // earlier in onCreate; the !! would throw otherwise.
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
                    binding.bottomNavigationView.labelVisibilityMode =
                        NavigationBarView.LABEL_VISIBILITY_AUTO
                }
                R.id.location_fragment, R.id.chat_fragment, R.id.notifications_fragment -> {
                    // Only the three non-home tabs clear the subtitle; the home branch leaves
                    // whatever subtitle was set.
                    supportActionBar!!.subtitle = ""
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
                    binding.bottomNavigationView.labelVisibilityMode =
                        NavigationBarView.LABEL_VISIBILITY_AUTO
                }
                else -> {
                    binding.bottomNavigationView.labelVisibilityMode =
                        NavigationBarView.LABEL_VISIBILITY_UNLABELED
                }
            }
        }
    }

    /**
     * Navigates when the menu item's id matches a destination in the graph; otherwise the default
     * menu handling gets the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController)
            || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up again instead of using the field; with appBarConfiguration, up
        // at a top-level destination opens the drawer rather than popping the back stack.
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch matches and nothing happens.
        when (v?.id) {
            R.id.btn_logout -> {
                logoutAlert()
            }
            R.id.privacy_policy -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://portal.example/PrivacyPolicy.aspx")
                startActivity(intent)
            }
            R.id.save_facility -> {
                val intent = Intent(this, PostLatLan::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Logout runs only from the positive button; the negative button just cancels the dialog and
     * leaves the session as it is.
     */
    private fun logoutAlert() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(resources.getString(R.string.are_you_sure))
        alertDialogBuilder.setTitle(resources.getString(R.string.logout))
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            logout()
        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        alertDialogBuilder.show()
    }

    private fun logout() {
        // Stored preferences are cleared before the login screen starts.
        SharedPref.removePreferences()
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TOP plus finish removes this activity, so Back from login does not return to the
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
