/*
 * Stores the chosen UI language in private preferences and builds a context whose configuration
 * uses it. The language defaults to "ne" when nothing is saved.
 */
package com.bradavik.citizens.helper

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

import java.util.Locale

class LocaleHelper(context: Context): ContextWrapper(context) {

    private val pref: SharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var language: String
        get() = pref.getString(PREF_LANGUAGE, null) ?: "ne"
        set(value) = pref.edit().putString(PREF_LANGUAGE, value).apply()

    fun createContext(): Context {
        val config = resources.configuration
        config.setLocale(Locale(language))
        return createConfigurationContext(config)
    }

    companion object {
        private const val PREF_NAME = "lang_pref"
        private const val PREF_LANGUAGE = "lang"
    }

}
