/*
 * Exposes one fixed string to observers as read-only LiveData.
 */
package com.welbenex.td.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    /**
     * The value is set at creation, so the first observers get it at once.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is Settings Fragment"
    }
    val text: LiveData<String> = _text

}
