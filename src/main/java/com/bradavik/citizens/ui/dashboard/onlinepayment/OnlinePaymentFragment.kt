/*
 * Shows a list of payment-app entries and, on a tap, asks the package manager whether that app is
 * installed. If it is, the app is launched; if not, its store page opens through openBrowserLink.
 * The binding is created in onCreateView and must exist before onViewCreated attaches the click
 * listeners.
 */
package com.bradavik.citizens.ui.dashboard.onlinepayment

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradavik.citizens.databinding.FragmentOnlinePaymentBinding
import com.bradavik.citizens.util.openBrowserLink
import timber.log.Timber

class OnlinePaymentFragment : Fragment() {

    private lateinit var onlinePaymentFragmentBinding: FragmentOnlinePaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate uses the fragment's own inflater with no parent, so the root
        // view gets no layout params from the container.
        onlinePaymentFragmentBinding = FragmentOnlinePaymentBinding.inflate(layoutInflater)
        return onlinePaymentFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going through the dispatcher lets any registered back callbacks run before the
        // activity's default back handling.
        onlinePaymentFragmentBinding.onlinePaymentBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        onlinePaymentFragmentBinding.esewaLinearLayout.setOnClickListener { openAppBasedOnID("com.f1soft.esewa") }
        onlinePaymentFragmentBinding.connectIpsLinearLayout.setOnClickListener { openAppBasedOnID("com.infodev.nchl_android") }
        onlinePaymentFragmentBinding.fonePayLinearLayout.setOnClickListener { openAppBasedOnID("com.fonepay") }
        onlinePaymentFragmentBinding.imePayLinearLayout.setOnClickListener { openAppBasedOnID("com.swifttechnology.imepay") }
        onlinePaymentFragmentBinding.khalitLinearLayout.setOnClickListener { openAppBasedOnID("com.khalti") }
    }

    /**
     * Any successful getPackageInfo call counts as installed, and only NameNotFoundException means
     * absent. Android 13 and later need flags wrapped in PackageInfoFlags, so the same Int is
     * converted to Long there.
     */
    private fun appInstalledOrNot(packageName: String, flags: Int = 0): Boolean {
        val packageManager: PackageManager = requireActivity().packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                packageManager.getPackageInfo(packageName, flags)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d("Package not found.")
            false
        }
    }

    /** Launches the installed app, or opens its Play Store page when it is missing. */
    private fun openAppBasedOnID(appId: String) {
        if (appInstalledOrNot(appId)) {
            // getLaunchIntentForPackage returns null for a package with no launcher entry, and a
            // null context skips the call too, so in either case the tap does nothing.
            context?.packageManager?.getLaunchIntentForPackage(appId)?.let(::startActivity)
        } else {
            // For example, appId "com.khalti" builds a URL ending in "details?id=com.khalti".
            openBrowserLink("https://play.google.com/store/apps/details?id=$appId")
        }
    }
}
