/*
 * Shows a web page in a WebView under a toolbar title, taking the title and start URL from intent
 * extras that the companion's startActivity puts in. setupViewData checks the URL and installs a
 * WebViewClient that sends every link back through the same check. The client shows a loading
 * overlay for each load and hides it when the page finishes. redirectUrl holds the last URL
 * requested, so a tap on the toolbar opens that page in an external browser. Back steps through
 * WebView history before closing, while the toolbar home button closes at once.
 */
package uk.brinerix.template.mvp.externalWebPage

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.http.SslError
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivityExternalWebPageBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.isValidUrl
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.openBrowserWithUrl
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils

class ExternalWebPageActivity : BaseActivity(), ActivityCallbacks, View.OnClickListener {

    private var binding: ActivityExternalWebPageBinding? = null
    private val presenter: BasePresenter by lazy { BasePresenter.getInstance() }

    /**
     * Both start as the companion defaults and are replaced by intent extras in setupViewData;
     * redirectUrl is also rewritten on each intercepted navigation.
     */
    private var title = DEFAULT_TITLE
    private var redirectUrl = DEFAULT_REDIRECT_URL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and other devices to portrait, and the sensor can still
        // flip the screen within that orientation.
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_web_page)
        binding?.toolbar?.let { setupActionBar(it, true, R.drawable.ic_close) }
        setupViewData(intent)
    }

    private fun setupViewData(intent: Intent?) {
        intent?.let {
            title = intent.getStringExtra(TITLE_ARG) ?: title
            redirectUrl = intent.getStringExtra(REDIRECT_URL_ARG) ?: redirectUrl
        }

        // An invalid start URL shows an error toast and closes the screen, because the WebView has
        // loaded nothing yet and so has no history to go back through; the client is never
        // installed.
        if (!redirectUrl.isValidUrl()) {
            onInvalidWebPage()
            return
        }

        binding?.webView?.apply {
            webViewClient = object : WebViewClient() {
                // Returning true keeps the WebView from handling the navigation itself. A valid
                // URL is loaded into the same view with the overlay shown. An invalid one shows
                // the error and then goes back a page, or closes the screen when there is no
                // history.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    redirectUrl = request?.url.toString()
                    if (!redirectUrl.isValidUrl()) {
                        onInvalidWebPage()
                        return true
                    }

                    setIsLoading(true)
                    view?.loadUrl(redirectUrl)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    setIsLoading(false)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?,
                ) {
                    // Let the user decide whether to continue despite the certificate error
                    PopupUtils.displaySslCertificateErrorPopup(
                        this@ExternalWebPageActivity,
                        { handler.proceed() },
                        { handler.cancel() })
                }
            }
            setIsLoading(true)
            loadUrl(redirectUrl)
        }

        // Only the title reaches the toolbar: the setToolbarTitle override below does not use the
        // logo URL or the two flags passed here.
        setToolbarTitle(
            title,
            presenter.getAppSettings()?.logoImage?.url,
            presenter.showLogoNavigation(),
            App.showTitleOnScreen,
            contentDescription = null,
        )

        val logoBg = binding?.backgroundLayout?.backgroundIv
        val background = binding?.containerContainerRl
        AppUtils.setBackground(background, logoBg, presenter, App.currentMenuOption, true)
    }

    override fun setToolbarTitle(
        title: String?,
        imageUrl: String?,
        showLogoNavigation: Boolean,
        showTitleOnScreen: Boolean,
        contentDescription: String?,
    ) {
        binding?.toolbar?.apply {
            this@ExternalWebPageActivity.setTitle(title)
            setToolbarContentDescription(this, contentDescription, false)
            // Makes the whole toolbar clickable so that onClick can open the current page in an
            // external browser.
            setOnClickListener(this@ExternalWebPageActivity)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding?.toolbar) {
            openBrowserWithUrl(redirectUrl)
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onLoadingError(error: Error?) {
        setIsLoading(false)
        var message = error.getDescriptionOrDefault()
        // With no connection, the error's own description is replaced by the no-internet text.
        if (!AppUtils.hasInternet()) {
            message = presenter.loadString(getString(R.string.no_internet))
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun onInvalidWebPage() {
        onLoadingError(Error(loadStringOrEmpty(R.string.error_occurred_key)))
        // Calls back rather than finish, so an invalid link inside a loaded page returns to the
        // previous page instead of closing the screen.
        onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close icon ends the screen at once, ignoring WebView history; every item is reported
        // as handled.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        // Walks back through visited pages first; the screen closes only when the WebView has none
        // left or the binding is null.
        val canGoBack = binding?.webView?.canGoBack() ?: false
        if (canGoBack) {
            binding?.webView?.goBack()
        } else {
            finish()
        }
    }

    /**
     * The remaining callbacks have no role on this screen and are left empty.
     */
    override fun hideKeyboard() {}

    override fun backToHome() {}

    override fun clearBackStack() {}

    override fun handleLogout() {}

    override fun onSearchClicked() {}

    override fun hideScreenTitle(hide: Boolean) {}

    override fun clickOnMenu(menuOptionId: Int) {}

    override fun selectMenu(menuOptionId: Int) {}

    override fun onContentReady() {}

    companion object {

        const val TITLE_ARG = "title"
        const val REDIRECT_URL_ARG = "redirect_url"

        const val DEFAULT_TITLE = ""
        const val DEFAULT_REDIRECT_URL = ""

        /**
         * Does nothing for a null context; a null title or URL is stored as the empty default,
         * which setupViewData then checks before loading.
         */
        fun startActivity(context: Context?, title: String?, redirectUrl: String?) {
            context ?: return

            val intent = Intent(context, ExternalWebPageActivity::class.java)
            with(intent) {
                putExtra(TITLE_ARG, title ?: DEFAULT_TITLE)
                putExtra(REDIRECT_URL_ARG, redirectUrl ?: DEFAULT_REDIRECT_URL)
            }
            context.startActivity(intent)
        }
    }
}
