/*
 * Shows one static text page chosen from settings, passed in as a Parceler-wrapped SettingsItem.
 * onCreate shows a placeholder built from the item's title, styles the toolbar, asks the presenter
 * for the page text and sets a background image or color. The presenter answers through
 * displayLoading, then either onStatic with the content or onError, which shows a toast and closes
 * the screen.
 */
package uk.brinerix.template.mvp.settings.staticpages

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.databinding.ActivityStaticBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.StaticPresenterFactory

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class StaticActivity : Hilt_StaticActivity(), StaticView {
    private lateinit var binding: ActivityStaticBinding

    @Inject lateinit var staticActivityAccessibilityIDsFactory: StaticActivityAccessibilityIDs.Factory
    @Inject lateinit var presenterFactory: StaticPresenterFactory
    @Inject lateinit var staticResponseFactory: StaticResponse.StaticResponseFactory

    /**
     * Built on first use, so presenterFactory has already been injected by super.onCreate when
     * onCreate calls it.
     */
    private val presenter by lazy { presenterFactory.create(this) }

    /**
     * Stays null until onCreate builds it from the settings item.
     */
    private var accessibilityIDs: StaticActivityAccessibilityIDs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets lock to sensor landscape and phones to sensor portrait.
        requestedOrientation = if(App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Callers must put a Parcels-wrapped SettingsItem under ARG_STATIC; a missing extra gives
        // null.
        val item = intent?.extras?.getParcelable<Parcelable>(ARG_STATIC)?.let { Parcels.unwrap<SettingsItem>(it) }

        // With no item, the run block after this let finishes the activity and binding is never
        // set.
        item?.let {
            if(LocalConfigUtils.useXAsBack()) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            }

            binding = DataBindingUtil.setContentView(this, R.layout.activity_static)

            setupCastView(CastSettings.disabledCastFeatureSettings)
            setupActionBar(binding.toolbar)

            (0 until binding.toolbar.childCount)
                .map {binding.toolbar.getChildAt(it)}
                .forEach {
                    // Only TextView children, such as the title, get the normal font from assets.
                    if (it is TextView) {
                        it.typeface = Typeface.createFromAsset(assets, resources.getString(R.string.font_path_normal))
                    }
                }
            // A placeholder holding only the item's title, shown until onStatic replaces it with
            // the fetched page.
            binding.staticItem = staticResponseFactory.create(item.title)

            accessibilityIDs = staticActivityAccessibilityIDsFactory.create(it)
            binding.accessibilityIDs = accessibilityIDs
            loadViewStyles()

            // Starts the fetch; results come back through displayLoading, then onStatic or
            // onError.
            presenter.getStaticText(it)

            // Tablets use the horizontal image URL and phones the vertical one.
            if(presenter.isBackgroundImage()){
                if(App.isTablet) {
                    ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground()?.horizontalImage?.urlHorizontal, false)
                } else {
                    ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground()?.verticalImage?.urlVertical, false)
                }
            } else {
                binding.staticRl.setBackgroundColor(presenter.backgroundColor)
            }
        } ?: kotlin.run { finish() }
    }

    private fun loadViewStyles() {
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        // The toolbar title stays empty until onStatic sets it.
        title = ""
        setToolbarContentDescription(binding.toolbar, accessibilityIDs?.pageTitle, false)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loading.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        var errorMsgToShow = error.getDescriptionOrDefault()

        // Without internet, the generic error text is replaced by the presenter's loadString of
        // the no_internet string.
        if (!AppUtils.hasInternet()) {
            errorMsgToShow = presenter.loadString(getString((R.string.no_internet)))
        }

        Toast.makeText(this, errorMsgToShow, Toast.LENGTH_SHORT).show()
        // Any error closes the page once the toast is shown.
        finish()
    }

    override fun onStatic(staticItem: StaticResponse?) {
        // This is read before binding.staticItem is replaced. A null response therefore still
        // falls back to the placeholder title set in onCreate.
        title = staticItem?.title ?: binding.staticItem?.title
        binding.staticItem = staticItem
        setToolbarContentDescription(binding.toolbar, accessibilityIDs?.pageTitle, false)
    }

    companion object {
        const val ARG_STATIC = "ARG_STATIC"
    }
}
