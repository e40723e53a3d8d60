/*
 * Passes the test-list request from the view model to the Retrofit service.
 */
package com.welbenex.td.ui.home

import com.welbenex.td.common.RetrofitService

class HomeRepository(private val retrofitService: RetrofitService) {

    fun getAllTests() =retrofitService.getAllTests()

}
