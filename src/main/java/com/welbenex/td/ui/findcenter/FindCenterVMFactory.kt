/*
 * Creates a FindCenterViewModel around the given repository when the provider asks for that class;
 * any other class throws IllegalArgumentException.
 */
package com.welbenex.td.ui.findcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FindCenterVMFactory (val repository: FindCenterRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FindCenterViewModel::class.java)) {
             return FindCenterViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
