/*
 * Builds LoginViewModel around the given repository, because the view model has no no-argument
 * constructor. Any other requested class makes create throw IllegalArgumentException.
 */
package com.welbenex.td.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory (val repository: LoginRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
             return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
