/*
 * Shows the download settings screen: it fixes orientation by device type, fills the Wi-Fi-only
 * toggle's title and description with strings the presenter loads by key, and saves each toggle
 * change before asking the download handler to re-check the current connection.
 */
package uk.brinerix.template.mvp.settings.downloads

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDownloadSettingsBinding
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.setBackground
import uk.brinerix.template.utils.SharedPreferencesUtils

class DownloadsSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityDownloadSettingsBinding
    private val presenter: BasePresenter by lazy { BasePresenter.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets lock to landscape and phones to portrait, while the sensor variants still allow
        // the 180-degree flip.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_settings)
        setupActionBar(binding.toolbar)
        binding.wifiOnlyTitle = presenter.loadString(getString(R.string.wifi_only_key))
        binding.wifiOnlyDescription = presenter.loadString(getString(R.string.wifi_only_error))
        // When downloadHandler is null, no re-check runs, but the preference is still saved.
        binding.onWifiOnlyStateChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtils.setWifiOnly(isChecked)
            // Re-evaluate pending downloads against the new Wi-Fi-only setting
            downloadHandler?.onNetworkConnectionChange(downloadHandler?.networkConnection)
        }
        presenter.setBackground(binding.backgroundLayout.backgroundIv)
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in onCreate so that the title is reloaded each time the screen
        // resumes.
        title = presenter.loadString(getString(R.string.downloads_key))
    }
}
