/*
 * Gives every subclassing activity a base context that LocaleHelper builds from the one the system
 * passes in.
 */
package com.bradavik.citizens.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bradavik.citizens.helper.LocaleHelper

open class BaseActivity: AppCompatActivity() {
    /**
     * Set only in attachBaseContext, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var localeHelper: LocaleHelper

    override fun attachBaseContext(newBase: Context) {
        localeHelper = LocaleHelper(newBase)
        super.attachBaseContext(localeHelper.createContext())
    }
}
