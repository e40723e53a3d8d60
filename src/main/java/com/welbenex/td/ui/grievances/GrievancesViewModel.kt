/*
 * Holds a fixed placeholder text, exposed read-only as LiveData while the mutable backing field
 * stays private.
 */
package com.welbenex.td.ui.grievances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GrievancesViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Grievances Fragment"
    }
    val text: LiveData<String> = _text
}
