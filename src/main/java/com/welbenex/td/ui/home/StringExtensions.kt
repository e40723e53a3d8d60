package com.welbenex.td.ui.home

/**
 * The string with the first letter of each space-separated word in upper case.
 */
val String.capitalizeWords: String
    get() = split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
