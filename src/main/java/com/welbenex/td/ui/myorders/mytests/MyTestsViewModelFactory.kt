/*
 * Creates a MyTestViewModel around the given repository when the provider asks for that class; any
 * other class throws IllegalArgumentException.
 */
package com.welbenex.td.ui.myorders.mytests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyTestsViewModelFactory (val repository: MyTestRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyTestViewModel::class.java)) {
             return MyTestViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
