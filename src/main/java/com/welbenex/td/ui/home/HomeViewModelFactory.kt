/*
 * Creates a HomeViewModel around the given repository when the provider asks for that class; any
 * other class throws IllegalArgumentException.
 */
package com.welbenex.td.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory (val repository: HomeRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
             return HomeViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
