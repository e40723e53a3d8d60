/*
 * Holds one tracked item's stage fields as strings, with its test name, barcode and integer
 * LabStatus.
 */
package com.welbenex.td.ui.reporttrack

data class OrderStatusData(
    val LabOrdered: String,
    val SampleVerified: String,
    val Consignment: String,
    val InTransit: String,
    val ReportVerified: String,
    val SampleReceived: String,
    val SampleRejected: String,
    val TestName: String,
    val Barcode: String,
    val LabStatus: Int
)
