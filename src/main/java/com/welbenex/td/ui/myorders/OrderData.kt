/*
 * Holds one order row parsed from the orders reply; field names match the JSON keys, and the last
 * four nullable fields may be absent or null.
 */
package com.welbenex.td.ui.myorders

data class OrderData (

    val CREATION_DATE          : String,
    val DATE_OF_VISIT          : String,
    val ENCOUNTER_ID           : Long,
    val FACILITY_ID            : Int,
    val FACILITY_NAME          : String,
    val FIRST_NAME             : String,
    val MOBILE_NUMBER          : String,
    val ORDER_ID               : Int,
    val PATIENT_ID             : Long,
    val TEST_NAME              : String?,
    val AGE_GENDER             : String?,
    val PATIENT_MRN            : String?,
    val Visit_ID               : String?


        )
