/*
 * Holds a fixed placeholder text, exposed read-only as LiveData with a private mutable backing
 * field.
 */
package com.welbenex.td.ui.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HelpViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Help Fragment"
    }
    val text: LiveData<String> = _text
}
