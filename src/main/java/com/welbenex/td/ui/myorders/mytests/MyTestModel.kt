/*
 * Holds the test list reply: the tests, a message and a success flag.
 */
package com.welbenex.td.ui.myorders.mytests

data class MyTestModel(val Data: List<MyTestData>,
                       val Message: String,
                       val Success: Boolean) {
}
