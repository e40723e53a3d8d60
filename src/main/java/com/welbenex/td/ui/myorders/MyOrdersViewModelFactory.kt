/*
 * Creates a MyOrdersViewModel around the given repository when the provider asks for that class;
 * any other class throws IllegalArgumentException.
 */
package com.welbenex.td.ui.myorders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyOrdersViewModelFactory (val repository: MyOrdersRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyOrdersViewModel::class.java)) {
             return MyOrdersViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
