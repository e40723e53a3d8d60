/*
 * Holds one LocationLiveData built with the application context.
 */
package com.welbenex.td.ui.findcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class LocationViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Lives as long as the view model.
     */
    val locationData = LocationLiveData(application)

}
