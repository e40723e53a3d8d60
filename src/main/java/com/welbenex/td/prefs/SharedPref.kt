package com.welbenex.td.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file. init must run first (TDApplication does it).
 */
object SharedPref {
    private var mSharedPref: SharedPreferences? = null

    fun init(context: Context) {
        mSharedPref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // No declared return type: the platform type lets callers use it as String or CharSequence?.
    fun read(key: String, value: String?) = mSharedPref!!.getString(key, value)

    fun write(key: String, value: String?) {
        mSharedPref!!.edit().putString(key, value).apply()
    }

    fun write(key: String, value: Int?) {
        mSharedPref!!.edit().putInt(key, value!!).apply()
    }

    fun readLong(key: String, value: Long): Long = mSharedPref!!.getLong(key, value)

    fun writeLong(key: String, value: Long) {
        mSharedPref!!.edit().putLong(key, value).apply()
    }

    fun removePreferences() {
        mSharedPref!!.edit().clear().apply()
    }
}
