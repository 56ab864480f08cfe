package com.bradavik.citizens

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (mvn test -Dtest=StartApp), not a test: starts the app under
 * Robolectric, its host here, and prints what the dashboard shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val main = AppDriver.launch()
        val dashboard = AppDriver.currentFragment(main)
        println("== ${main.getString(R.string.app_name)}: ${dashboard.javaClass.simpleName}")
        AppDriver.texts(dashboard.requireView()).forEach { println("  $it") }
        val bar = dashboard.requireView().findViewById<BottomNavigationView>(R.id.bottom_dashboard)!!
        println("  bottom bar: " + (0 until bar.menu.size()).joinToString(" | ") { bar.menu.getItem(it).title })
    }
}
