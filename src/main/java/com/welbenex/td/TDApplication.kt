/*
 * Initializes SharedPref with the application context once, at process start.
 */
package com.welbenex.td

import android.app.Application
import com.welbenex.td.prefs.SharedPref

class TDApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPref.init(applicationContext)
    }
}
