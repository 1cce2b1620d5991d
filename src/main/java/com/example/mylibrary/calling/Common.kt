package com.example.mylibrary.calling

import android.content.SharedPreferences

/**
 * The after-call screen's preferences helper, one for the process: the preferences it works on
 * and their open editor.
 */
class Common private constructor() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    companion object {
        private var instance: Common? = null

        @JvmStatic
        fun getInstance(): Common = instance ?: Common().also { instance = it }
    }
}
