/*
 * Response wrapper: OrderStatusData entries plus a Message and Success flag.
 */
package com.welbenex.td.ui.reporttrack

data class OrderStatusModel (
    val Data: List<OrderStatusData>,
    val Message: String,
    val Success: Boolean

)
