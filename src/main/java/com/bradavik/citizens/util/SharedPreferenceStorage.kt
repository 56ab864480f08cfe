package com.bradavik.citizens.util

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's SharedPreferences file. Injected directly as SharedPreferenceStorage, so it has its own
 * @Inject constructor besides AppModule's PreferenceStorage binding.
 */
@Singleton
class SharedPreferenceStorage @Inject constructor(@ApplicationContext context: Context) : PreferenceStorage {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "citizens_prefs"
    }
}
