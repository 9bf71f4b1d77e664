/*
 * Stateless-looking helpers for the app, plus a small amount of shared in-memory state. Most
 * methods default to the application instance from App and read package, connectivity, settings or
 * display data through it. dealWithItemClick is the routing hub: it debounces taps through
 * lastClickEventTime, then sends a clicked Contents to a details screen, live player, navigation
 * screen or offline playback, depending on its type. hasInsertedParentalPin is another
 * process-lifetime flag, and reset() clears both fields together. The remaining helpers build
 * store, search, login and restart intents, pick screen backgrounds, and convert units or dates.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.App.Companion.instance
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.epg.EpgFragment
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.navigation.NavigationActivity
import uk.brinerix.template.mvp.search.BaseSearchFragment
import uk.brinerix.template.mvp.search.SearchActivity
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MenuUtils

object AppUtils {

    /**
     * Dots are escaped, so this matches three dot-separated digit groups, such as "2.5.1" inside
     * "2.5.1-beta".
     */
    private const val VERSION_REGEX = "\\d+\\.\\d+\\.\\d+"
    /**
     * Timestamp of the last accepted item click, shared by every dealWithItemClick caller on any
     * screen. It is only written when a click passes the debounce check.
     */
    private var lastClickEventTime: Long = 0
    /**
     * Kept only in memory, so it starts false in each new process and again after reset().
     */
    private var hasInsertedParentalPin: Boolean = false

    @JvmStatic
    @JvmOverloads
    fun getAppBuildNumber(app: Application = instance): Int {
        // Falls back to 1 when the package lookup fails. The value comes from the integer
        // versionCode of the app's own package.
        var buildNo = 1
        try {
            val pInfo = app.applicationContext.packageManager.getPackageInfo(app.applicationContext.packageName, 0)
            buildNo = pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return buildNo
    }

    fun getAppVersionName(app: Application = instance): String {
        // "N.A." is returned if the app's own package info cannot be found.
        var versionName = "N.A."
        try {
            val pInfo = app.applicationContext.packageManager.getPackageInfo(app.applicationContext.packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }


    fun getPackageName(app: Application = instance): String {
        // On lookup failure this stays empty, and openPlayStore treats an empty result as the
        // signal to use its configured URL instead.
        var packageName = ""
        try {
            val pInfo = app.applicationContext.packageManager.getPackageInfo(app.applicationContext.packageName, 0)
            packageName = pInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageName
    }

    fun getDatabaseName(app: Application = instance): String {
        var dbName = "no-name"
        try {
            val pInfo = app.applicationContext.packageManager.getPackageInfo(app.applicationContext.packageName, 0)
            dbName = pInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Suffixes the package name, giving "com.example.app-db", or "no-name-db" if the lookup
        // failed.
        return "$dbName-db"
    }

    @JvmStatic
    @JvmOverloads
    fun getSharePrefsName(app: Application = instance): String {
        var spName = "no-name"
        try {
            val pInfo = app.applicationContext.packageManager.getPackageInfo(app.applicationContext.packageName, 0)
            spName = pInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Same pattern as getDatabaseName, giving "com.example.app-sp" or "no-name-sp".
        return "$spName-sp"
    }

    @JvmStatic
    @JvmOverloads
    fun getAppMajorVersion(versionName: String = "1.0.36 - P.763e8497d"): String? {
        // Returns everything before the first dot: "2.5.1-beta" gives "2". A string without dots
        // is returned whole, and an empty string gives "".
        return versionName.split("\\.".toRegex()).toTypedArray().firstOrNull()
    }

    @JvmStatic
    @JvmOverloads
    fun getDeviceId(
        encrypted: Boolean = true,
        app: Application = instance,
        id: String? = Settings.Secure.getString(
            app.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    ): String? {
        // Returned unchanged when the id is null, or when hashing throws. The default id is read
        // from Settings.Secure.ANDROID_ID using the app parameter declared before it.
        var deviceId = "Unknown"

        id?.let { android_id ->
            if (encrypted) {
                try {
                    // When encrypted is true, the caller gets a 32-character lowercase hex MD5 of
                    // the raw id rather than the id itself.
                    val md5 = md5(android_id)
                    deviceId = md5
                } catch (_: Exception) {
                }
            } else {
                deviceId = android_id
            }
        }

        return deviceId
    }

    @JvmStatic
    fun md5(s: String): String {
        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            md.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = md.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255: byte -1 becomes 255, giving
                // "ff". Byte 10 becomes "a", which the loop below pads to "0a". Sixteen digest
                // bytes therefore always give 32 characters.
                val h = StringBuilder(Integer.toHexString(0xFF and aMessageDigest.toInt()))
                while (h.length < 2)
                    h.insert(0, "0")
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when the MD5 algorithm is unavailable. getDeviceId then stores this empty
        // string as the id.
        return ""
    }

    @JvmStatic
    @JvmOverloads
    fun dealWithItemClick(
        fragment: Fragment? = null,
        activity: FragmentActivity? = fragment?.activity,
        clickedObject: Contents?,
        seekTime: Long = -1,
        currentClickEventTime: Long = System.currentTimeMillis(),
        hideSearch: Boolean = false,
        onFinish: () -> Unit = {},
    ) {
        // A null activity exits before the debounce check, so it does not update
        // lastClickEventTime.
        activity ?: return

        // Taps closer than 500 ms to the last accepted one are dropped. With clicks at 1000 and
        // 1300, the second is ignored; a third at 1600 passes, because it is compared with 1000
        // (600 ms).
        if ((currentClickEventTime - lastClickEventTime) < 500) {
            return
        }
        lastClickEventTime = currentClickEventTime

        val intent = Intent(activity, DetailsActivity::class.java)
        var back = false

        if (activity is SearchActivity ||
            fragment is BaseSearchFragment<*> ||
            hideSearch
        ) {
            // Set whenever the click comes from search, or the caller asks for it. It is passed to
            // the details screen as ARG_HIDE_SEARCH.
            back = true
        }

        when (clickedObject?.type) {
            "movies" -> {
                intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                intent.putExtra("ARG_PLAYLIST_ID", clickedObject.playlistId)
                intent.putExtra("ARG_HIDE_SEARCH", back)

                activity.startActivity(intent)
                onFinish()
            }

            "series" -> {
                intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                intent.putExtra("ARG_HIDE_SEARCH", back)

                activity.startActivity(intent)
                onFinish()
            }

            "seasons" -> {
                intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                intent.putExtra("ARG_ASSET_SERIES_ID", clickedObject.seriesId)
                // The clicked item's own id is also sent as the season id, converted to a string.
                intent.putExtra("ARG_ASSET_SEASON_ID", "${clickedObject.id}")
                intent.putExtra("ARG_HIDE_SEARCH", back)

                activity.startActivity(intent)
                onFinish()
            }

            "episodes" -> {
                intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                intent.putExtra("ARG_ASSET_SERIES_ID", clickedObject.seriesId)
                intent.putExtra("ARG_ASSET_SEASON_ID", clickedObject.seasonId)
                intent.putExtra("ARG_HIDE_SEARCH", back)

                activity.startActivity(intent)
                onFinish()
            }

            "events" -> {
                // The fragment's view is preferred over the activity's for the loading indicator.
                // If neither implements BaseView, no indicator is shown, but details are still
                // fetched.
                val videoFeaturesView =
                    (fragment as? BaseView)
                        ?: (activity as? BaseView)

                videoFeaturesView?.displayLoading(true)

                // The error argument is ignored, and extras are added and the screen opened inside
                // the callback, so onFinish runs only after the callback fires. A null result or
                // missing layout counts as not live, so DetailsActivity is opened.
                BasePresenter.instance.getAssetDetails(clickedObject) { data, e ->
                    videoFeaturesView?.displayLoading(false)

                    val isLive = data?.layout?.isDetailsALive() ?: false

                    if (isLive) {
                        // Swaps the target class on the same intent, so the extras below apply to
                        // either screen.
                        intent.setClass(activity, LiveEventDetailsActivity::class.java)
                    }

                    intent.putExtra("ARG_ASSET_ID", clickedObject.id)
                    intent.putExtra("ARG_ASSET_NAME", clickedObject.name)
                    intent.putExtra("ARG_ASSET_TYPE", clickedObject.type)
                    intent.putExtra("ARG_PLAYLIST_ID", clickedObject.playlistId)
                    intent.putExtra("ARG_HIDE_SEARCH", back)

                    activity.startActivity(intent)
                    onFinish()
                }
            }

            "channels" -> {
                val currentMenuOption = App.currentMenuOption
                // An empty playlist id maps to -1, a missing one stays null
                val playListId = clickedObject.playlistId?.let { if (it.isEmpty()) -1 else it.toInt() }
                if (currentMenuOption != null) {
                    // The menu-aware variant is used only when a current menu option exists.
                    // Previous/next browsing is enabled when there is no fragment, or when the
                    // click came from the EPG. The id is parsed with toInt().
                    LivePlayerActivity.startActivity(
                        activity,
                        currentMenuOption,
                        BasePresenter.instance.getAppSettings()?.playerLayouts?.channels?.type,
                        assetId = clickedObject.id.toInt(),
                        playlistId = playListId,
                        seekTo = seekTime,
                        -1,
                        hasPrevAndNext = fragment == null || fragment is EpgFragment
                    )
                } else {
                    LivePlayerActivity.startActivity(
                        activity,
                        assetId = clickedObject.id.toInt(),
                        playlistId = playListId,
                        seekTo = seekTime,
                    )
                }

                onFinish()
            }

            "navigations" -> {
                // The whole Contents object is handed over; no extras are built here.
                NavigationActivity.startActivity(activity, clickedObject)
                onFinish()
            }

            "downloads" -> {
                // This lookup prefers the activity over the fragment, the reverse of the "events"
                // branch. If neither implements AppVideoFeaturesView, nothing happens and onFinish
                // is never called.
                val videoFeaturesView =
                    (activity as? AppVideoFeaturesView)
                        ?: (fragment as? AppVideoFeaturesView)

                // onFinish is forwarded, so completion is signalled by the video view rather than
                // called here.
                videoFeaturesView?.playVideoOffline(
                    clickedObject,
                    onResourceUnavailable = {},
                    onFinish = { onFinish() }
                )
            }

            else -> {
                Toast.makeText(activity, "TODO: ${clickedObject?.type}", Toast.LENGTH_SHORT).show()
                onFinish()
            }
        }
    }

    @JvmStatic
    fun showSearchView(context: Context?) {
        context ?: return

        var searchMenuOption: Options? = null

        // A missing menu gives an empty list, so the search screen opens without a menu option.
        val items = MenuUtils.instance?.menu?.items ?: mutableListOf()
        for (i in items.indices) {
            // Each item is cast to Options, and the first one whose optionType is "search" wins.
            if ((items[i] as Options).optionType == "search") {
                searchMenuOption = items[i] as Options
                break
            }
        }

        Intent(context, SearchActivity::class.java).apply {
            if (searchMenuOption != null) {
                // Parcels.wrap lets the Parceler-annotated Options travel as a Parcelable extra.
                // Without a match, the extra is simply absent.
                putExtra("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchMenuOption))
            }
        }.also { context.startActivity(it) }

    }

    @JvmStatic
    @JvmOverloads
    fun isConnectedToWifi(app: Application = instance): Boolean {
        val isConnected: Boolean

        val connectivityManager = app.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        )

        // A missing or unexpected service object yields null, which makes the result false.
        val cm: ConnectivityManager? =
            if (connectivityManager is ConnectivityManager) connectivityManager else null

        val wifi = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // "Connecting" also counts as connected, so the result can be true before traffic can
        // flow.
        isConnected = wifi != null && wifi.isConnectedOrConnecting

        return isConnected
    }

    @JvmStatic
    @JvmOverloads
    fun hasInternet(app: Application = instance): Boolean {
        val isConnected: Boolean

        val connectivityManager = app.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        )

        val cm: ConnectivityManager? =
            if (connectivityManager is ConnectivityManager) connectivityManager else null

        val wifi = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Only the Wi-Fi and mobile network types are queried; any other transport does not make
        // this return true.
        val cell = cm?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        isConnected =
            (wifi != null && wifi.isConnectedOrConnecting) || (cell != null && cell.isConnectedOrConnecting)

        return isConnected
    }

    @JvmStatic
    fun hasInsertedParentalPin(): Boolean {
        return hasInsertedParentalPin
    }

    @JvmStatic
    fun setHasInsertedParentalPin(value: Boolean) {
        // Set by callers once the PIN has been entered; it lasts until reset() or process death.
        hasInsertedParentalPin = value
    }

    @JvmStatic
    @JvmOverloads
    fun setBackground(
        container: View?,
        imageView: ImageView?,
        presenter: BasePresenter,
        menuOption: Options?,
        overrideFromMenu: Boolean = false,
        isTablet: Boolean = App.isTablet,
        ) {
        // The colour is used as the plain background and also as the image placeholder.
        val color = presenter.backgroundColor

        // overrideFromMenu forces the image path even when the presenter is not configured for a
        // background image.
        if (presenter.isBackgroundImage || overrideFromMenu) {
            var imageUrl = try {
                // Tablets take the horizontal image and phones the vertical one; this choice is
                // repeated for the presenter fallback below.
                if (isTablet) {
                    menuOption?.background?.horizontalImage?.urlHorizontal
                } else {
                    menuOption?.background?.verticalImage?.urlVertical
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            Log.d("imageUrl", imageUrl.toString())
            Log.d("color", color.toString())

            // Falls back from the menu option's image to the presenter's own background image. If
            // that also throws, the earlier value is kept.
            if (imageUrl.isNullOrEmpty()) {
                imageUrl = try {
                    if (isTablet) {
                        presenter.background?.horizontalImage?.urlHorizontal
                    } else {
                        presenter.background?.verticalImage?.urlVertical
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageUrl
                }
            }

            if (imageUrl.isNullOrEmpty()) {
                // With no usable URL, the image is hidden with INVISIBLE, so it keeps its layout
                // space, and the container shows the colour.
                imageView?.visibility = View.INVISIBLE
                container?.setBackgroundColor(color)
            } else {
                imageView?.visibility = View.VISIBLE
                // The container background is not touched on this path; the colour appears only as
                // the placeholder while the image loads.
                ImageUtils.setImageWithDrawablePlaceholder(
                    imageView,
                    imageUrl,
                    ColorDrawable(color)
                )
            }
        } else {
            imageView?.visibility = View.INVISIBLE
            container?.setBackgroundColor(color)
        }
    }

    @JvmStatic
    fun rateApp(context: Context?) {
        context ?: return

        // Wrapped in an array so the same store-opening fallback can be run from both listeners
        // below.
        val rateRunnable = arrayOf(
            Runnable {
                try {
                    // The market scheme needs a store app; without one, the https page is opened
                    // instead.
                    context.startActivity(rateIntentForUrl(context, "market://details"))
                } catch (ignored: ActivityNotFoundException) {
                    context.startActivity(
                        rateIntentForUrl(
                            context,
                            "https://play.google.com/store/apps/details"
                        )
                    )
                }
            }
        )

        // The review dialog is tried first. The store page is opened only when the request fails,
        // or when the launched flow fails or ends within 1000 ms.
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // launchReviewFlow needs an Activity. For any other context, a successful request
                // ends here without showing anything.
                if (context is Activity) {
                    val requestTime = System.currentTimeMillis()
                    val flow = manager.launchReviewFlow(context, reviewInfo)
                    flow.addOnCompleteListener { flowTask ->
                        // A flow that completes almost at once most likely showed no dialog
                        val diff = System.currentTimeMillis() - requestTime
                        if (diff <= 1000 || !flowTask.isSuccessful) {
                            rateRunnable[0].run()
                        }
                    }
                }
            } else {
                rateRunnable[0].run()
            }
        }
    }

    private fun rateIntentForUrl(context: Context, url: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("%s?id=%s", url, context.packageName))
        )
        // These flags open the store page in its own document task, leaving the app's back stack
        // alone, and keep it out of history.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        return intent
    }

    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context?): Int {
        context ?: return 0

        val px = convertDpToPixel(dp.toFloat(), context)
        // Rounds the float result: 10 dp at 420 dpi is 26.25 px, which becomes 26.
        return px.roundToInt()
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        context ?: return 0f

        val metrics = context.resources.displayMetrics
        // The scale is densityDpi / 160: 16 dp at 480 dpi is 16 * 3 = 48 px.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    @JvmStatic
    fun formattedDate(date: String?): String {
        date ?: return ""

        val formatter = try {
            // The output pattern is looked up by the string resource's value. A null lookup leaves
            // an empty pattern, and only a NullPointerException selects "yyyy/MM/dd".
            BasePresenter.instance.loadString(instance.applicationContext.getString(R.string.date_formatter)) ?: ""
        } catch (e: NullPointerException) {
            e.printStackTrace()
            "yyyy/MM/dd"
        }
        try {
            // Input must match this pattern, with a numeric zone offset such as "+0100". Text that
            // does not parse ends in the caught ParseException and returns "".
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormat = SimpleDateFormat(formatter)
            return outputFormat.format(parser.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    @JvmStatic
    fun restartApp(context: Context?){
        context ?: return

        if (context.packageManager != null) {
            // The launch intent returned by the package manager includes FLAG_ACTIVITY_NEW_TASK,
            // which CLEAR_TASK needs in order to wipe the current task before the app starts
            // again.
            val intent: Intent? =
                context.packageManager.getLaunchIntentForPackage(context.packageName)

            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else if (context is AppCompatActivity) {
                // Without a launch intent, only an AppCompatActivity context is closed; any other
                // context is left as is.
                context.finish()
            }
        }
    }

    @JvmStatic
    fun isAutoRotationEnabled(): Boolean {
        // A missing setting reads as 0, so only an explicit 1 reports auto-rotation as on.
        return Settings.System.getInt(
            instance.context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    }

    @JvmStatic
    @JvmOverloads
    fun getVersionWithoutSuffix(version: String = "1.0.36 - P.763e8497d"): String? {
        // Returns the first x.y.z match: "2.5.1-beta" gives "2.5.1", while "2.5" has no match and
        // gives null.
        return VERSION_REGEX.toRegex().find(version)?.value
    }

    @JvmStatic
    @JvmOverloads
    fun openPlayStore(
        context: Context?,
        app: Application = instance,
        playStoreUrl: String = LocalConfigUtils.getPlayStoreUrl(app),
    ) {
        // An empty name means the package lookup failed, so the configured store URL is used
        // instead. That default URL is computed on every call, even when it is not needed.
        val appPackageName: String = getPackageName(app)

        if (appPackageName.isEmpty()) {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
        } else {
            try {
                // Tries the store app first and falls back to the web page if no activity handles
                // the market scheme. A null context does nothing in either branch.
                context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    @JvmStatic
    fun createLoginLauncher(
        activity: ComponentActivity?,
        callback: (ActivityResult) -> Unit,
    ): ActivityResultLauncher<Intent>? {
        var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        activity?.let {
            // registerForActivityResult has to be called before the activity reaches STARTED, so
            // this belongs in onCreate or earlier. A null activity yields null.
            activityResultLauncher = it.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                callback.invoke(result)
            }
        }

        return activityResultLauncher
    }

    fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(instance.context)

        // Any status other than SUCCESS, including one that needs an update, reports false.
        return status == ConnectionResult.SUCCESS
    }


    fun isAndroidTv(): Boolean {
        val pm = instance.context.packageManager
        // Either the television or the leanback feature is enough to count as a TV.
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) || pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    fun reset() {
        // Clearing the timestamp lets the next click pass the 500 ms check immediately.
        lastClickEventTime = 0
        hasInsertedParentalPin = false
    }
}
