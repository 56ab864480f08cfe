package com.bradavik.citizens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bradavik.citizens.room.database.AppDatabase
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import com.bradavik.citizens.ui.main.activity.MainActivity
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as its host does: the manifest's launcher activity with the real Application,
 * then the activity that the launcher opens.
 */
object AppDriver {

    fun launch(): MainActivity = launchController().get()

    fun launchController(): ActivityController<MainActivity> {
        check(stubListens) { "the stand-in server is not listening" }
        val app = RuntimeEnvironment.getApplication()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launchIntent.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launchIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Maven starts the stand-in server beside the tests; it listens once its TLS key is made. */
    private val stubListens: Boolean by lazy {
        (1..200).any {
            runCatching { Socket("127.0.0.1", System.getProperty("stub.port")!!.toInt()).close() }.isSuccess
                .also { up -> if (!up) Thread.sleep(100) }
        }
    }

    /** Runs block with the app's requests sent to a closed port, as if the server were down. */
    fun <T> withServerDown(block: () -> T): T {
        val proxyPort = System.getProperty("https.proxyPort")
        System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        try {
            return block()
        } finally {
            System.setProperty("https.proxyPort", proxyPort)
        }
    }

    /** Runs the main looper until condition holds: the app's network and Room work runs elsewhere. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("not reached within 10 s")
    }

    /** Opens the app's database file, the cache that the screens read. */
    fun database(): AppDatabase = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    fun cachedBranches(): List<ProvinceModelItem> =
        runBlocking { database().getBranchesDao().getAllBranches().first() }

    fun cachedProducts(): InsurancePlanProducts? =
        runBlocking { database().getInsurancePlanDao().getAllInsurancePlan().first() }

    /** Starts the app and waits until its start-up fetches have filled the cache from the stub server. */
    fun launchWithCache(): MainActivity = launch().also { awaitCache() }

    fun awaitCache() {
        // Branches are inserted one row at a time, each on the main looper's next turn: the count
        // must also stay the same for half a second.
        var count = -1
        var steady = 0
        waitUntil {
            val now = cachedBranches().size
            steady = if (now > 0 && now == count) steady + 1 else 0
            count = now
            Thread.sleep(100)
            steady >= 5 && cachedProducts() != null
        }
    }

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun navController(activity: MainActivity): NavController = navHost(activity).navController

    fun currentFragment(activity: MainActivity): Fragment =
        navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /** The shown text of every TextView under view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
