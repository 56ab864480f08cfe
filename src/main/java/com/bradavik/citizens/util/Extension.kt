/*
 * Top-level extension helpers that the app's fragments and activities call for keyboard, toast,
 * browser, dial and mail intents, back-press handling, bottom sheets, dialogs, validation errors,
 * status bar colour, Bundle and Intent reads, notifications and JSON raw resources. Two file-level
 * dialog slots are shared state: showAlert replaces alertDialog, and showProgressDialog fills
 * progressDialog, which hideProgressDialog then closes. Notifications need
 * createNotificationChannel to have run once on API 26+ before sendNotification posts under the
 * same channel id resource. Several helpers branch on the SDK level to choose between the newer
 * and the older platform call.
 */
package com.bradavik.citizens.util

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.main.activity.MainActivity
import com.mobsandgeeks.saripaar.ValidationError
import java.io.Serializable
import java.util.regex.Pattern
import kotlin.io.use

/**
 * Holds the alert last shown by showAlert, which dismisses it before showing the next; it is not
 * private, so other code can reach it.
 */
var alertDialog: AlertDialog? = null
/**
 * Only showProgressDialog and hideProgressDialog touch this slot; after hiding it still holds the
 * dismissed dialog.
 */
private var progressDialog: AlertDialog? = null

/**
 * requireView throws when the fragment has no view, so call this only while the view exists.
 */
fun Fragment.hideKeyboard() {
    (context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(requireView().windowToken, 0)
}

fun FragmentActivity.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Unlike the Context overload, nothing here catches a failure to start the activity, so it reaches
 * the caller.
 */
fun Fragment.openBrowserLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Any exception, for example when no installed app handles the URL, becomes a short toast instead
 * of reaching the caller.
 */
fun Context.openBrowserLink(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (ex: Exception) {
        Toast.makeText(this, "Invalid target url provided.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Registered with the fragment as lifecycle owner, so it is removed when the fragment is
 * destroyed. While online, Back walks the WebView history; otherwise the callback disables itself
 * and hands Back on.
 */
fun Fragment.onBackPressedOnWebView(view: WebView) {
    requireActivity().onBackPressedDispatcher.addCallback(this, object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isNetworkAvailable(requireContext())) {
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    // Disabling first is needed, or the re-dispatched Back would land in this same
                    // callback again and loop; once disabled it stays off for later presses.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    })
}

/**
 * On API 28+ the active network must offer internet, be validated by the system and not be
 * suspended, so a connected network that fails validation yields false. Older versions only check
 * isConnected; with no active network both paths return false.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
    } else {
        val activeNetworkInfo = cm.activeNetworkInfo
        return activeNetworkInfo?.isConnected == true
    }
}

fun Fragment.navigateDirection(navDirections: NavDirections) {
    findNavController().navigate(navDirections)
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; the user places the call, so no
 * call permission is needed.
 */
fun Fragment.callNumber(phoneNumber: String) {
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$phoneNumber")
    startActivity(callIntent)
}

/**
 * Each id given must name a TextView in layout; it shows the matching number, and a tap dials and
 * closes the sheet. A null number leaves the view empty and a tap does nothing.
 */
fun Fragment.showBottomSheetDialog(
    layout: Int,
    firstTextViewCallNumberId: Int? = null,
    firstTextViewCallNumberToSet: String? = null,
    secondTextViewCallNumberId: Int? = null,
    secondTextViewCallNumberToSet: String? = null,
    expand: Boolean = true
) {

    val dialog = BottomSheetDialog(requireContext())

    // Runs after show, when the design_bottom_sheet container exists; with expand false the sheet
    // keeps its default peek height and background.
    dialog.setOnShowListener { _ ->
        val sheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
        val behavior = BottomSheetBehavior.from(sheet)
        if (!expand) return@setOnShowListener
        sheet.setBackgroundResource(android.R.color.transparent)
        expandBottomSheet(behavior)
    }

    val sheetView = layoutInflater.inflate(layout, null)

    firstTextViewCallNumberId?.apply {
        sheetView.findViewById<TextView>(this).text = firstTextViewCallNumberToSet
        sheetView.findViewById<TextView>(this).setOnClickListener {
            if (firstTextViewCallNumberToSet != null) {
                callNumber(firstTextViewCallNumberToSet)
                dialog.dismiss()
            }
        }
    }
    secondTextViewCallNumberId?.apply {
        sheetView.findViewById<TextView>(this).text = secondTextViewCallNumberToSet
        sheetView.findViewById<TextView>(this).setOnClickListener {
            if (secondTextViewCallNumberToSet != null) {
                callNumber(secondTextViewCallNumberToSet)
                dialog.dismiss()
            }
        }
    }

    dialog.setContentView(sheetView)
    dialog.show()
}

/**
 * skipCollapsed makes a drag down from expanded hide the sheet instead of stopping at the
 * collapsed height.
 */
private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
    bottomSheetBehavior.skipCollapsed = true
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * The dialog can't be cancelled by Back or an outside touch, so only hideProgressDialog or a later
 * call closes it.
 */
fun FragmentActivity.showProgressDialog() {
    val dialogView = this.layoutInflater.inflate(R.layout.progress_dialog, null)
    val dialogBuilder =
        AlertDialog.Builder(this).setView(dialogView).setCancelable(false)

    // One shared slot: an earlier dialog is dismissed before the new one takes its place, so
    // hideProgressDialog always reaches the one showing.
    progressDialog?.dismiss()
    progressDialog = dialogBuilder.create()
    progressDialog?.show()
    // Width is set after show so it applies to the shown window; a visible frame 1080 px wide
    // gives a 756 px dialog.
    progressDialog?.window?.setLayout((0.7 * this.windowWidth()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

}

fun hideProgressDialog() {
    progressDialog?.dismiss()
}

/**
 * Width of the visible display frame of the decor view, the part of the screen this window can
 * draw into.
 */
fun FragmentActivity.windowWidth(): Int {
    val rect = Rect()
    this.window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.width()
}

private var emailAddressPattern: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)

/**
 * matches requires the whole string to fit the pattern, so leading or trailing spaces fail.
 */
fun isValidEmailAddress(str: String): Boolean {
    return emailAddressPattern.matcher(str).matches()
}

/**
 * A null list does nothing; EditText errors show inline on the field, and every other error gets
 * its own long toast.
 */
fun FragmentActivity.onErrorTextFieldValidator(errors: List<ValidationError>?) {
    errors?.let {
        for (error in it) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
            if (view is EditText) {
                view.error = message
            } else {
                showToast(message)
            }
        }
    }
}

/**
 * Tied to the view lifecycle, so it is removed with the view. Back navigates to naviId with pop
 * animations instead of popping the stack, and the callback stays enabled.
 */
fun Fragment.onBackPressed(naviId: Int) {
    activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navOptions = NavOptions.Builder()
                navOptions.setEnterAnim(R.anim.pop_enter_anim).setExitAnim(R.anim.pop_exit_anim)
                findNavController().navigate(naviId, null, navOptions.build())
            }
        }
    )
}

/**
 * Pops one entry off the back stack of the nav_host_fragment controller; the false result when
 * nothing can pop is ignored.
 */
fun Fragment.navigationToDashboardClearBackStack() {
    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack()
}

/**
 * The message/rfc822 type targets mail apps; resolveActivity is checked first so a missing handler
 * gives a toast instead of an exception.
 */
fun FragmentActivity.mailClicked(mailId: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailId))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject of Email")
    intent.type = "message/rfc822"
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        showToast("There is no application to support this action")
    }
}

fun FragmentActivity.callNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

/**
 * The alert can't be cancelled; with both button texts null it has no button and closes only when
 * a later showAlert replaces it. The positive button runs the callback before dismissing.
 */
fun FragmentActivity.showAlert(
    message: String,
    positiveString: String?,
    negativeString: String?,
    onPositiveBtnClicked: (() -> Unit)?
) {
    try {
        // Only one alert is kept: any earlier one is dismissed first; one of a destroyed activity
        // can't be, and that does not stop the new one.
        runCatching { alertDialog?.dismiss() }
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.MyAlertDialogTheme)
        materialAlertDialogBuilder.setCancelable(false)
        materialAlertDialogBuilder.setIcon(R.mipmap.ic_launcher_round)
        materialAlertDialogBuilder.setTitle(R.string.app_name)
        materialAlertDialogBuilder.setMessage(message)
        positiveString?.let {
            materialAlertDialogBuilder.setPositiveButton(it) { di, _ ->
                onPositiveBtnClicked?.invoke()
                di.dismiss()
            }
        }
        negativeString?.let {
            materialAlertDialogBuilder.setNegativeButton(it) { di, _ ->
                di.dismiss()
            }
        }
        alertDialog = materialAlertDialogBuilder.show()
    } catch (e: Exception) {
        // Any exception while building or showing is printed and swallowed, so alertDialog then
        // still points at the earlier dialog.
        e.printStackTrace()
    }
}

/**
 * true gives dark status bar icons for a light background; false gives light icons.
 */
fun FragmentActivity.changeStatusBarIconTextColor(lightStatusBar: Boolean) {
    window?.let {
        WindowCompat.getInsetsController(
            it,
            it.decorView
        ).isAppearanceLightStatusBars = lightStatusBar
    }
}

/**
 * Hiding or showing also unchecks, so a checkbox never reappears with an old tick.
 */
fun CheckBox.hide(){
    this.isChecked = false
    this.visibility = View.GONE
}

fun CheckBox.show(){
    this.isChecked = false
    this.visibility = View.VISIBLE
}

/**
 * API 33+ uses the typed getter; older versions read untyped and the safe cast returns null when
 * the stored value is another type.
 */
inline fun <reified T : Serializable>Bundle.getSerializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        this.getSerializable(key) as? T
    }
}

/**
 * Only the list class is checked, not its elements, so a wrong element type surfaces when an
 * element is read.
 */
inline fun <reified T : Serializable>Bundle.getSerializableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        @Suppress("UNCHECKED_CAST")
        this.getSerializable(key, ArrayList::class.java) as? ArrayList<T>
    } else {
        this.getSerializable(key) as? ArrayList<T>
    }
}

inline fun <reified T : Serializable>Intent.getSerializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(key, T::class.java)
    } else {
        this.getSerializableExtra(key) as? T
    }
}




/**
 * Channels exist only from API 26; the id must equal the one sendNotification uses, and creating
 * an existing id again does not change its importance.
 */
fun Context.createNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = this.getString(R.string.channel_id)
        val channelName = this.getString(R.string.channel_name)
        val channelDescription = this.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_HIGH // Importance level determines how the user will be notified.
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription // Set the description for the channel.
        }
        // Register the channel with the system.
        val notificationManager: NotificationManager =
            this.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }
}


fun Context.sendNotification(
    id: Int,
    title: String,
    message: String,
    imageBitmap: Bitmap?,
    redirectUrl: String?
) {
    // Nothing is posted unless the SDK is 26+ and POST_NOTIFICATIONS is granted; no error is
    // reported. The same id replaces an earlier notification with that id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val notificationBuilder = Notification.Builder(applicationContext, getString(R.string.channel_id))
            .setSmallIcon(R.drawable.citizen_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)

        imageBitmap?.apply {
            notificationBuilder.setLargeIcon(this)
        }
        // MainActivity must read this action and extra key; without a URL the notification has no
        // content intent, and auto-cancel only clears it on tap.
        redirectUrl?.apply {
            val intent = Intent(this@sendNotification, MainActivity::class.java)
            intent.action = "onNotificationWithTargetUrlClicked"
            intent.putExtra("notificationIntentUrlExtraKey", this)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The notification id is the request code, so each notification keeps its own pending
            // intent and URL; FLAG_UPDATE_CURRENT refreshes only one posted again under its id.
            val pendingIntent = PendingIntent.getActivity(this@sendNotification, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.setContentIntent(pendingIntent)
        }

        val notification = notificationBuilder.build()
        with(NotificationManagerCompat.from(this)) {
            notify(id, notification)
        }
    }
}

 val CheckBox.isNotChecked: Boolean get() = !this.isChecked


/**
 * Reified T lets the anonymous TypeToken keep the full generic type, so List<Foo> keeps Foo; use
 * closes both streams, and malformed JSON throws from fromJson.
 */
inline fun <reified T> Context.getDataFromJsonResource(resourceId: Int): T {

    return this.resources.openRawResource(resourceId).use { inputStream ->
        JsonReader(inputStream.reader()).use {
            val gson = Gson()
            gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
        }
    }

}
