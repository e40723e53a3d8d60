/*
 * Takes a mobile number and password; without val, neither becomes a readable property.
 */
package com.welbenex.td.ui.login

class LoginModelPost (
    mobileNumber: String,
    password: String
)
