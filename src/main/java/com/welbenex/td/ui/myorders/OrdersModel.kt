/*
 * Wraps the orders reply: Data carries the rows, Success drives status.
 */
package com.welbenex.td.ui.myorders

data class OrdersModel (

    val Data    : List<OrderData>,
    val Message : String,
    val Success : Boolean


)
