/*
 * Holds one order record in which only the order id, serial number, bundle flag and result HTML
 * have fixed types; every other field is nullable Any.
 */
package com.welbenex.td.ui.myorders.mytests

data class Data(
    val Age: Any?,
    val Barcode: Any?,
    val ChargeItem: Any?,
    val DateOfVisit: Any?,
    val EncOrderId: Int,
    val EncounterId: Any?,
    val Gender: Any?,
    val IsProductBundle: Boolean,
    val LabStatus: Any?,
    val OrderedDate: Any?,
    val PatientMrn: Any?,
    val PatientName: Any?,
    val ProductBundle: Any?,
    val SNo: Int,
    val Status: Any?,
    val VisitId: Any?,
    val encryptString: Any?,
    val resultHtml: String
)
