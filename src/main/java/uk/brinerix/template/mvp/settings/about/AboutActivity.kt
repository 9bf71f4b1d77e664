/*
 * Builds the about screen: it locks orientation by device type, inflates the data-bound layout,
 * and styles the toolbar with either a logo image or a title. It then applies a background image
 * or colour and fills in version and device fields. Holding the logo asks the view model for push
 * topics, and the observer registered earlier in onCreate subscribes the device to each topic it
 * emits.
 */
package uk.brinerix.template.mvp.settings.about

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.databinding.ActivityAboutBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setOnLongClickListener
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.mvp.base.BasePresenter.Companion.getInstance
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class AboutActivity : Hilt_AboutActivity() {
    companion object {
        /**
         * Hold time passed to the setOnLongClickListener extension before the logo action fires.
         */
        const val ABOUT_LOGO_LONG_PRESS_DURATION = 5000L
    }

    private lateinit var binding: ActivityAboutBinding

    /**
     * Created lazily by viewModels on first access, through the app's factory, and scoped to this
     * activity.
     */
    private val pushNotificationsTopicViewModel : PushNotificationsTopicViewModel by viewModels {
        ViewModelFactory.createViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the layout is inflated in the locked orientation: landscape
        // for tablets, portrait for phones.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        setupActionBar(binding.toolbar)

        if (LocalConfigUtils.useXAsBack())
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // When logo navigation is shown, the title text is cleared so only the toolbar image
        // appears; no image loads if the settings, logo or URL is null.
        if (getInstance().showLogoNavigation()) {
            title = null
            getInstance().appSettings?.logoImage?.url?.let { logoUrl ->
                ImageUtils.setImage(binding.imageToolbar, logoUrl)
            }
        } else {
            // Otherwise the image view is removed from layout, and the title comes from the
            // presenter's string lookup for the about-screen key.
            binding.imageToolbar.visibility = View.GONE
            title = getInstance().loadString(
                getString(R.string.screen_about_key)
            )
        }

        setToolbarContentDescription(
                binding.toolbar, getString(R.string.appium_about_page_title), false
        )

        if (getInstance().isBackgroundImage()) {
            // Tablets use the horizontal image and phones the vertical one, matching the
            // orientation locked above.
            if (App.isTablet) {
                ImageUtils.setImage(
                        binding.backgroundLayout.backgroundIv,
                        getInstance().getBackground()?.horizontalImage?.urlHorizontal,
                        false
                )
            } else {
                ImageUtils.setImage(
                        binding.backgroundLayout.backgroundIv,
                        getInstance().getBackground()?.verticalImage?.urlVertical,
                        false
                )
            }
        } else
            binding.aboutRl.setBackgroundColor(getInstance().backgroundColor)

        // Labels are looked up by key, while the values below are set as data-binding variables.
        binding.versionNumberTv.text = loadStringOrEmpty(R.string.version_key)
        binding.deviceTv.text = loadStringOrEmpty(R.string.about_device_key)
        binding.modelTv.text = loadStringOrEmpty(R.string.about_model_key)
        binding.deviceIdTv.text = loadStringOrEmpty(R.string.about_device_id_key)

        binding.version = "1.0.36 - P.763e8497d"
        binding.build = 36.toString()
        binding.device = Build.MANUFACTURER
        binding.model = Build.MODEL
        binding.deviceId = getInstance().getDeviceId()

        // The observer is registered before the long-press listener, so a topic list fetched after
        // a press reaches it.
        observeTopicsToSubscribeOnFirebase()
        binding.logoIv.setOnLongClickListener(
                ABOUT_LOGO_LONG_PRESS_DURATION) {
            // Both the fetch and the toast run once for each completed long press.
            fetchTopicToSubscribeOnLongClickAboutLogo()
            showToast(loadStringOrEmpty(R.string.about_testing_mode_enabled_message))
        }

        // Spaces in the logo URL become %20 before resizing, so "a b.png" becomes "a%20b.png". The
        // resize helper then passes a URL sized for the view to its callback, which loads it.
        getInstance().appSettings?.logoImage?.let { logoImage ->
            logoImage.url?.replace(" ", "%20")?.let { imageUrl ->
                uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.logoIv, imageUrl) { imageUrlForSize ->
                    ImageUtils.setImage(binding.logoIv, imageUrlForSize, true)
                }
            }
        }
    }

    private fun fetchTopicToSubscribeOnLongClickAboutLogo() {
        pushNotificationsTopicViewModel.fetchTopicToSubscribeOnLongClickAboutLogo(true)
    }

    private fun observeTopicsToSubscribeOnFirebase() {
        // Each emitted list is walked in order, and every topic is passed to subscribeToTopic; an
        // empty list subscribes nothing.
        pushNotificationsTopicViewModel.topicToSubscribeOnLongClickAboutLogoLiveData.observe(this) {
                topicList ->
            topicList.forEach { topic ->
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            }
        }
    }
}
