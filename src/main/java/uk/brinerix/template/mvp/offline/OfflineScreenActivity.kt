/*
 * Shows an offline screen with a title, a message and a logo, and restarts the app once
 * connectivity comes back. onCreate sets up the binding and starts watching the connectivity
 * LiveData before it fills in any text, so a reconnect is caught even while the screen is still
 * being set up. Each text comes from the presenter's loadString; when that returns the
 * untranslated key, the text comes from the locally stored offline object instead. The
 * firstConnect flag is the only state the observer and the activity share.
 */
package uk.brinerix.template.mvp.offline

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOfflineScreenBinding
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AppCompatActivity::class)
class OfflineScreenActivity : Hilt_OfflineScreenActivity() {

    private var binding: ActivityOfflineScreenBinding? = null
    private var presenter: BasePresenter? = null

    // connectivity
    @Inject lateinit var watcher: ConnectivityWatcher
    /**
     * Cleared after the first restart so that later true values, including the last value LiveData
     * delivers again when the observer becomes active, don't restart the app a second time.
     */
    private var firstConnect = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_screen)
        // observe connectivity
        observeConnectivityChange()
        // presenter
        presenter = BasePresenter.getInstance()
        // load offline data from local config
        val offline = LocalConfigUtils.getOfflineObject()
        // set data; fall back to the local config when the string key is not translated
        binding!!.offlineContainer.offlineTitleTv.text =
            if (presenter?.loadString(getString(R.string.offline_title)) ==
                "MOBILE_APP_OFFLINE_TITLE"
            ) offline?.title
            else presenter?.loadString(getString(R.string.offline_title))

        // loadString is called twice per field, once for the test and once for the result; if the
        // offline object is null, the fallback leaves the text empty.
        binding!!.offlineContainer.offlineMessageTv.text =
            if (presenter?.loadString(getString(R.string.offline_message)) ==
                "MOBILE_APP_OFFLINE_CHECK_INTERNET"
            ) offline?.description
            else presenter?.loadString(getString(R.string.offline_message))
        // load place holder logo
        setPlaceHolderImage()
    }

    private fun observeConnectivityChange() {
        // Observing with the activity as lifecycle owner means emissions stop once the activity is
        // destroyed.
        watcher.connectivityLiveData.observe(this, Observer<Boolean> {
            // A false value means offline and is ignored, since this screen is already shown for
            // that state.
            if (it && firstConnect) {
                // restart the app
                AppUtils.restartApp(this)
                firstConnect = false
            }
        })
    }

    private fun setPlaceHolderImage() {
        // The completion callback is empty because the screen has nothing to do after the logo
        // loads.
        ImageUtils.loadDrawableImage(binding?.imageView, R.drawable.logo_image) {}
    }

}
