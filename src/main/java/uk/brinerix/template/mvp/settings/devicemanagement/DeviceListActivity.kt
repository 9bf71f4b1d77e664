/*
 * Shows the account's sessions as a list of devices and lets the user log any of them out. The
 * screen opens either normally from settings or in device limit mode, when the launching intent
 * carries temporary tokens. onCreate reads those tokens, builds the presenter and requests the
 * list. The presenter then updates the screen through the DeviceListView callbacks, which fill a
 * DeviceAdapter, close the screen or show a toast. Swipe refresh and removals query again with the
 * same temporary tokens. In device limit mode, a logout of another device returns RESULT_OK and
 * finishes.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.DeviceAdapter
import uk.brinerix.template.databinding.ActivityDevicesListBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils

class DeviceListActivity : BaseActivity(), DeviceListView, SwipeRefreshLayout.OnRefreshListener, DeviceAdapter.OnDeviceRemovedClickListener {
    private var presenter: DeviceListPresenter? = null
    private var binding: ActivityDevicesListBinding? = null
    /**
     * Both temporary tokens stay null outside device limit mode, so getDeviceList and logout then
     * receive null temporary tokens.
     */
    private var temporaryAuthToken: String? = null
    private var temporaryAccountToken: String? = null
    /**
     * Set only when the intent has ARG_TEMPORARY_AUTH_TOKEN; it changes the behaviour of
     * loadViewStyles, displayNoDevices and onDeviceLogout.
     */
    private var deviceLimitMode = false

    companion object {
        const val DEVICE_LIST_CODE = 100
        const val ARG_TEMPORARY_AUTH_TOKEN = "ARG_TEMPORARY_AUTH_TOKEN"
        const val ARG_TEMPORARY_ACCOUNT_TOKEN = "ARG_TEMPORARY_ACCOUNT_TOKEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_list)

        binding?.toolbar?.let { setupActionBar(it) }
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        val intent = intent
        // Temporary tokens are passed when the device limit has been reached during login
        if (intent.hasExtra(ARG_TEMPORARY_AUTH_TOKEN)) {
            temporaryAuthToken = intent.getStringExtra(ARG_TEMPORARY_AUTH_TOKEN)
            // The account token is read whenever the auth token extra exists, so it can still be
            // null if the caller left it out.
            temporaryAccountToken = intent.getStringExtra(ARG_TEMPORARY_ACCOUNT_TOKEN)
            deviceLimitMode = true
        }
        presenter = DeviceListPresenter(this, CrmRepositoryImpl())
        presenter?.getDeviceList(temporaryAuthToken, temporaryAccountToken)
        // Must run after the extras are read, because it branches on deviceLimitMode.
        loadViewStyles()
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)

        // Tablets get the horizontal image URL and phones the vertical one; without a background
        // image the layout uses the presenter's colour, or 0 (transparent) if that is null.
        if (presenter != null && presenter!!.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            binding?.devicesRl?.setBackgroundColor(presenter?.backgroundColor ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again each time the screen comes back; logo
        // mode clears the system title and shows the text in titleTv beside the logo.
        if (presenter != null && presenter!!.showLogoNavigation()) {
            title = null

            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text = presenter?.loadString(getString(R.string.devices_key))
        } else {
            binding?.titleTv?.visibility = View.GONE
            binding?.imageToolbar?.visibility = View.GONE
            title = presenter?.loadString(getString(R.string.devices_key))
        }

        setToolbarContentDescription(binding?.toolbar, getString(R.string.appium_devices_page_title), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    private fun loadViewStyles() {
        if (deviceLimitMode) {

            // Only device limit mode shows the "list is full" label; otherwise the label is hidden
            // entirely.
            binding?.deviceListFull = presenter?.loadString(getString(R.string.device_list_is_full_key))
        } else {
            binding?.maxDevicesTopLabelTv?.visibility = View.GONE
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.colorAccent)
        binding?.swipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.colorPrimary)
        // The same spinner serves both the first load and swipe refresh, so this flag drives both.
        binding?.swipeRefreshLayout?.isRefreshing = isLoading
    }

    override fun onError(error: Error?) {
        var errorMessage = error.getDescriptionOrDefault()
        // When offline, the server description is replaced by the localised no-internet text, or
        // by an empty string if the presenter is null.
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter?.loadString(getString(R.string.no_internet)) ?: ""
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun displayNoDevices() {
        if (deviceLimitMode) {
            // An empty list closes the screen without calling setResult, so the caller gets the
            // default RESULT_CANCELED.
            finish()
        }
    }

    override fun displayDevices(devices: List<AccountSessionsResponse.Data>?) {
        // The adapter and layout manager are created on the first call and reused afterwards, so
        // later refreshes only replace the items; an adapter of another type casts to null and the
        // items are not set.
        val adapter = binding?.devicesRv?.adapter
        val deviceAdapter = if (adapter == null) {
            val adapter = DeviceAdapter(presenter, this@DeviceListActivity)
            binding?.devicesRv?.adapter = adapter
            adapter
        } else {
            adapter as? DeviceAdapter
        }

        val layoutManager = binding?.devicesRv?.layoutManager
        if (layoutManager == null) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding?.devicesRv?.layoutManager = layoutManager
        }
        deviceAdapter?.setItems(devices ?: ArrayList())
    }

    override fun onDeviceLogout(device: AccountSessionsResponse.Data?) {
        // If the logged-out session uses the same auth token as the presenter, this app's own
        // session ended, so it logs out locally and restarts the app.
        if (device?.authToken == presenter?.authToken) {
            presenter?.logout(this) {
                AppUtils.restartApp(this)
            }
        } else {
            if (device != null) {
                // The row is removed locally first, so it disappears before the finish or reload.
                val adapter = binding?.devicesRv?.adapter as DeviceAdapter?
                adapter?.removeItem(device)
            }
            // In device limit mode, freeing one slot is enough to return RESULT_OK; otherwise the
            // list is reloaded.
            if(deviceLimitMode){
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                onRefresh()
            }
        }
    }

    override fun onRefresh() {
        presenter?.getDeviceList(temporaryAuthToken, temporaryAccountToken)
    }

    override fun onDeviceRemoved(device: AccountSessionsResponse.Data) {
        // Removing the current device needs confirmation because it logs this app out; other
        // devices are logged out at once.
        if (device?.authToken == presenter?.authToken) {
            PopupUtils.displayAlertDialog(
                this, presenter?.loadString(getString(R.string.will_logout_key)),
                presenter?.loadString(getString(R.string.yes_key)), presenter?.loadString(
                    getString(R.string.no_key)
                ),
                {
                    presenter?.logout(device, temporaryAccountToken)
                }, null)
        } else {
            presenter?.logout(device, temporaryAccountToken)
        }
    }
}
