/*
 * Holds one ordered test; the adapter shows the first word of ORDERED_DATE and compares STATUS
 * with "Completed".
 */
package com.welbenex.td.ui.myorders.mytests

data class MyTestData(
    val ENCOUNTER_ID: Long,
    val ENCOUNTER_ORDER_ID: Int,
    val LAB_STATUS: String,
    val ORDERED_DATE: String,
    val PATIENT_ID: Int,
    val PATIENT_NAME: String,
    val SAMPLE_COLLECTION_BARCODE: String,
    val STATUS: String,
    val CHARGE_GROUP_ID: Int,
    val TEST_NAME: String
)
