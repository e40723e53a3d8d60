/*
 * Wraps a list of Data records with a message and success flag.
 */
package com.welbenex.td.ui.settings

data class ProfileDataClass (
    val Data:List<Data>,
    val Message:String,
    val Success:Boolean

)
