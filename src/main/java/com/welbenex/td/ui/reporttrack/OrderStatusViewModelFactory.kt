/*
 * Builds OrderStatusViewModel instances around the repository it was given, for ViewModelProvider.
 * Any other requested class is rejected with an IllegalArgumentException.
 */
package com.welbenex.td.ui.reporttrack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderStatusViewModelFactory (val repository: OrderStatusRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderStatusViewModel::class.java)) {
             return OrderStatusViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
