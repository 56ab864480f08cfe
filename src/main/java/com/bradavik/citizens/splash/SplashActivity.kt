/*
 * Startup screen that hands off to the main screen through a delayed task on the main thread.
 */
package com.bradavik.citizens.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.BaseActivity
import com.bradavik.citizens.ui.main.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the splash layout for 1.5 s, then opens MainActivity and leaves the back stack.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The Handler uses the main looper, so the task runs on the UI thread; the delay is in
        // milliseconds.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }
}
