/*
 * Hilt application class that forces light mode at startup and wraps its base context so resources
 * resolve in the saved language.
 */
package com.bradavik.citizens

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.bradavik.citizens.helper.LocaleHelper

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CitizenLifeInsuranceApplication : Hilt_CitizenLifeInsuranceApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so LocaleHelper's language, "ne" when none is
        // saved, applies from the start.
        super.attachBaseContext(LocaleHelper(newBase).createContext())
    }
}
