/*
 * Shows the app's languages and changes the current one. onCreate sets up the screen and asks
 * LanguageListPresenter for the list, which comes back through displayLanguages or
 * displayNoLanguages. A tap marks the row in the adapter and passes the code to the presenter.
 * Once the change is done, onLanguageUpdated reloads configs through SplashScreenPresenter, then
 * restarts returnClass as a fresh task and closes this screen.
 */
package uk.brinerix.template.mvp.settings.language

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LanguageAdapter
import uk.brinerix.template.databinding.ActivityLanguageListBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

/**
 * Chooses the app's language. Once it is changed, the settings and strings are loaded again in
 * the new language and the screen it was opened from (returnClass) is started afresh.
 */
class LanguageListActivity : BaseActivity(), LanguageListView, LanguageAdapter.OnLanguageClickedListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private const val ARG_RETURN_CLASS = "ARG_RETURN_CLASS"

        @JvmStatic
        fun startActivity(context: Context?, returnClass: Class<*>) {
            // A null context starts nothing.
            context ?: return
            // The return screen travels as a Serializable extra and is read back in
            // onLanguageUpdated.
            context.startActivity(Intent(context, LanguageListActivity::class.java).putExtra(ARG_RETURN_CLASS, returnClass))
        }
    }

    private var binding: ActivityLanguageListBinding? = null
    private val languagePresenter by lazy { LanguageListPresenter(this, CrmRepositoryImpl()) }
    private val adapter by lazy { LanguageAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held to landscape and other devices to portrait, though the sensor may still
        // flip each one to its reverse side.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_list)
        binding?.toolbar?.let { setupActionBar(it) }
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding?.imageToolbar?.visibility = View.GONE
        binding?.titleTv?.visibility = View.GONE
        // The resource string is only a key; the shown text is what the presenter loads for that
        // key.
        title = languagePresenter.loadString(getString(R.string.change_language_key))

        binding?.languagesRv?.layoutManager = LinearLayoutManager(this)
        binding?.languagesRv?.adapter = adapter
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)

        // The image matches the fixed orientation: the horizontal one on tablets and the vertical
        // one elsewhere. Without a background image a plain colour is used.
        if (languagePresenter.isBackgroundImage()) {
            ImageUtils.setImage(
                binding?.backgroundLayout?.backgroundIv,
                if (App.isTablet) languagePresenter.getBackground()?.horizontalImage?.urlHorizontal
                else languagePresenter.getBackground()?.verticalImage?.urlVertical,
                false
            )
        } else {
            binding?.languageRl?.setBackgroundColor(languagePresenter.backgroundColor)
        }

        languagePresenter.loadLanguages()
    }

    override fun onRefresh() {
        languagePresenter.loadLanguages()
    }

    override fun displayLoading(isLoading: Boolean) {
        // The swipe spinner doubles as the loading indicator for every request, not only for a
        // pull to refresh.
        binding?.swipeRefreshLayout?.isRefreshing = isLoading
        // Blocks taps on the list while a change is sent.
        binding?.blockView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        // When the device is offline, the loaded no-internet text takes the place of the error's
        // own description.
        val message = if (!AppUtils.hasInternet()) languagePresenter.loadString(getString(R.string.no_internet))
        else error.getDescriptionOrDefault()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun displayNoLanguages() {
        // An empty list clears any rows already shown.
        adapter.setItems(emptyList())
    }

    override fun displayLanguages(languages: List<LanguagesResponse.Language>) {
        adapter.setItems(languages)
    }

    override fun onLanguageSelected(language: LanguagesResponse.Language) {
        // The row is marked before the presenter checks anything. Picking the current language
        // then changes nothing else, because the presenter returns at once.
        adapter.selectItem(language.code)
        languagePresenter.updateLanguage(language.code)
    }

    override fun onLanguageUpdated() {
        // Loading stays shown, and taps stay blocked, until the configs have reloaded in the new
        // language.
        displayLoading(true)
        SplashScreenPresenter(this).loadConfigs {
            @Suppress("UNCHECKED_CAST")
            val returnClass = intent.getSerializableExtra(ARG_RETURN_CLASS) as? Class<*>
            if (returnClass != null) {
                // Clearing the task drops the whole back stack, so every screen is rebuilt in the
                // new language.
                startActivity(Intent(this, returnClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the view, so answers that arrive after destruction touch no views.
        languagePresenter.detach()
    }
}
