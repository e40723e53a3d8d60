/*
 * Serializable pair of test name and category name, compared by value.
 */
package com.welbenex.td.ui.findcenter

import java.io.Serializable

data class TESTNAME(
    val TEST_NAME: String,
    val CATEGORY_NAME: String
):Serializable
