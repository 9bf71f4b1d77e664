/*
 * Shows and edits the parental controls of one profile: an on/off switch, a list of age ratings,
 * and buttons to change or reset the PIN. The profile comes from the "ARG_PROFILE" extra or, if
 * that is absent, from the presenter's selected profile. The presenter loads that profile's
 * controls, and displayGotAgeRatings fills the list and stores the account's current controls as a
 * baseline. Each switch toggle or rating click rebuilds the options menu, which shows a save item
 * only while the screen differs from that baseline. Saving opens a PIN popup; the entered PIN
 * submits the change, or only checks the PIN if nothing differs.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ParentalControlAdapter
import uk.brinerix.template.databinding.ActivityParentalControlsBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.CreatePinParentalControlAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog
import android.widget.PopupWindow

/**
 * Acts as the presenter's view and as the single listener for the PIN buttons, the status switch,
 * pull to refresh, rating clicks and the PIN popup callbacks.
 */
class ParentalControlsActivity : BaseActivity(), ParentalControlsView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener, ParentalControlAdapter.OnParentalControlClickedListener, PopupUtils.ParentalPinPopupCallbacks {

    /**
     * Set in onCreate. Every access is null-safe, so calls made before then or after teardown do
     * nothing.
     */
    private var binding: ActivityParentalControlsBinding? = null
    /**
     * Created lazily on first use with this activity as its view. That first use happens inside
     * onCreate, either when picking the profile or when loading.
     */
    private val presenter by lazy { ParentalControlsPresenter(this, CmsRepositoryImpl()) }

    /**
     * Baseline of the last successful load. It stays null until displayGotAgeRatings runs, and
     * every "unchanged" check compares the screen against it.
     */
    private var defaultUserParentalControl: AccountInfoResponse.ParentalControls? = null

    private var progressDialog: LoadingProgressDialog? = null

    /**
     * Replaced by the profile the presenter returns with each load, but only when that profile is
     * non-null.
     */
    private var profileToEdit: ProfilesResponse.Profile? = null

    /**
     * Keeps the last PIN popup so it can be dismissed after a reload, after an error or on
     * destroy.
     */
    private var popupWindow: PopupWindow?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                               else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_controls)

        // The extra is unwrapped with Parceler. Without it the presenter's current profile is
        // edited.
        profileToEdit = if (intent?.extras != null && intent.extras?.containsKey("ARG_PROFILE") == true) {
            Parcels.unwrap(intent.extras?.getParcelable("ARG_PROFILE"))
        } else {
            presenter.selectedProfile
        }

        binding?.toolbar?.let {
            setupActionBar(it)
            setToolbarContentDescription(it, getString(R.string.appium_parental_control_page_title), false)
        }
        loadViewStyles()

        presenter.loadParentalControls(
                user = profileToEdit
        )

        binding?.changePinBt?.setOnClickListener(this)
        binding?.resetPinBt?.setOnClickListener(this)
        binding?.statusSwitch?.setOnCheckedChangeListener(this)

        if (presenter.isBackgroundImage()) {
            if (App.isTablet)
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter.getBackground()?.horizontalImage?.urlHorizontal, false)
            else
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter.getBackground()?.verticalImage?.urlVertical, false)
        } else {
            binding?.parentalControlsRl?.setBackgroundColor(presenter.backgroundColor)
        }
    }

    /**
     * Runs again after every invalidateOptionsMenu call. The save item is inflated only while the
     * screen differs from the baseline, so an unchanged screen shows no save action.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        if (!isViewInDefaultParentalControlState()) {
            val menuInflater: MenuInflater = getMenuInflater()
            menuInflater.inflate(R.menu.save, menu)
            val menuItem: MenuItem = menu.findItem(R.id.menu_save)
            menuItem.title = loadString(R.string.save_key)
            // A content description on a MenuItem needs API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.contentDescription = getString(R.string.appium_parental_control_save_text)
            }
        }
            return true
    }

    override fun onResume() {
        super.onResume()
        title = presenter.loadString(getString(R.string.my_account_parental_controls))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving always goes through the PIN popup, and the change is only sent from
            // onPinInserted.
            R.id.menu_save ->
                displayPinPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Both windows are dismissed before super.onDestroy so they do not outlive the activity.
        // The presenter is detached last.
        progressDialog?.dismiss()
        popupWindow?.dismiss()
        super.onDestroy()
        presenter.detach()
    }

    private fun loadViewStyles() {
        binding?.resetPinText = loadStringOrEmpty(R.string.reset_pin_key)
        binding?.changePinText = loadStringOrEmpty(R.string.change_pin_key)
        binding?.statusText = loadStringOrEmpty(R.string.status_key)

        // Created before loadParentalControls runs, so the first displayLoading call can show it.
        progressDialog = LoadingProgressDialog(this)
        binding?.topButtonsContainer?.setVisible(binding?.statusSwitch?.isChecked == true)
    }

    private fun getParentalControlAdapter(): ParentalControlAdapter? {
        return binding?.parentalControlsRv?.adapter as? ParentalControlAdapter
    }

    /**
     * With no baseline, isEnabled is null, which never equals a checked or unchecked switch. An
     * unloaded screen therefore counts as changed.
     */
    private fun hasSameSwitchState(): Boolean {
        return  defaultUserParentalControl?.isEnabled == binding?.statusSwitch?.isChecked
    }

    /**
     * Compares ids only. When nothing is selected and the baseline has no setting, both sides are
     * null and count as equal.
     */
    private fun hasSameParentalControlCode(): Boolean {
        return getParentalControlAdapter()?.getSelectedItem()?.id == defaultUserParentalControl?.setting?.id
    }

    /**
     * While the switch is off, the selected rating is ignored. Example: the baseline is enabled
     * with rating 3 and the user turns the switch off. The switch now differs, so the state is not
     * default and save appears.
     */
    private fun isViewInDefaultParentalControlState(): Boolean {
        return if (binding?.statusSwitch?.isChecked == true) {
            this.hasSameSwitchState() && this.hasSameParentalControlCode()
        } else {
            this.hasSameSwitchState()
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.change_pin_bt -> {
                val intent = Intent(this, ChangePasswordOrPinOrPinActivity::class.java)
                intent.putExtra("CHANGE_PIN_ARG", true)
                startActivity(intent)
            }

            // The reset targets the edited profile's token. The result arrives in onPinReset.
            R.id.reset_pin_bt -> presenter.resetPin(
                    userToken = profileToEdit?.token
            )
        }
    }

    override fun onRefresh() {
        presenter.loadParentalControls(
                user = profileToEdit
        )
    }

    /**
     * Rating rows accept clicks only while the switch is on. This also fires when
     * displayGotAgeRatings sets the switch in code and its value changes.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        (binding?.parentalControlsRv?.adapter as? ParentalControlAdapter)?.setClickable(isChecked)
        invalidateOptionsMenu()
        presenter.setParentalControlsActive(isChecked)
    }

    override fun displayLoading(isLoading: Boolean) {

        // A null progress dialog means the call came before loadViewStyles, so it is ignored.
        if (progressDialog == null)
            return

        if (isLoading)
            progressDialog?.show()
        else
            progressDialog?.hide()
    }

    override fun onError(error: Error?) {
        // When there is no connection, the generic no-internet text replaces the server's
        // description.
        displayToastMessage(
                if (!AppUtils.hasInternet()) loadStringOrEmpty(R.string.no_internet) else error.getDescriptionOrDefault()
        )
    }

    override fun displayGotAgeRatings(accountData: AccountInfoResponse.AccountData?, response: AgeRatingsResponse?, profile: ProfilesResponse.Profile?) {
        if (profile != null)
            profileToEdit = profile
        // The adapter and layout manager are created once, then reused by each refresh, which only
        // replaces the items.
        if (binding?.parentalControlsRv?.adapter == null) {
            binding?.parentalControlsRv?.adapter = ParentalControlAdapter(this@ParentalControlsActivity)
        }

        if (binding?.parentalControlsRv?.layoutManager == null) {
            binding?.parentalControlsRv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        (binding?.parentalControlsRv?.adapter as? ParentalControlAdapter)?.setItems(response?.data ?: emptyList())

        defaultUserParentalControl = accountData?.parentalControls
        // A null setting also gives a value different from 0, so the buttons stay visible unless
        // the id is exactly 0.
        binding?.topButtonsContainer?.setVisible(defaultUserParentalControl?.setting?.id != 0)

        // Preselect the account's current age rating, or none
        (binding?.parentalControlsRv?.adapter as? ParentalControlAdapter)?.selectItem(defaultUserParentalControl?.setting?.id ?: -1)
        // This runs after the baseline is set, so the toggle listener it may trigger compares
        // against fresh values.
        binding?.statusSwitch?.isChecked = defaultUserParentalControl?.isEnabled == true
        invalidateOptionsMenu()
        // A reload that follows a successful save closes any popup still open.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    override fun onPinReset() {

        var popupMessage: String = loadStringOrEmpty(R.string.email_was_sent_key)
        // The text may contain an {{EMAIL}} placeholder. It is filled with the presenter's
        // selected profile email, or removed if there is none.
        if (popupMessage.contains("{{EMAIL}}")) {
            popupMessage = popupMessage.replace("{{EMAIL}}", presenter.selectedProfile?.email ?: "")
        }
        displayToastMessage(popupMessage)
    }

    override fun onPinSetSuccessfully() {
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }

        // Reloading refreshes the baseline. The screen then matches it, and the save item
        // disappears.
        presenter.loadParentalControls(
                user = profileToEdit
        )
    }

    override fun onPinSetError(message: String?) {

        displayToastMessage(message)

        // The failed popup is closed and a new one opened, so the user can retry without pressing
        // save again.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        this.displayPinPopup()
    }

    override fun displayToastMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onAgeRatingClicked(ageRating: AgeRating) {
        // Prepare the options menu to display SAVE button
        invalidateOptionsMenu()
    }

    private fun displayPinPopup() {

        // True only when the switch is on but the baseline was disabled, or no baseline exists. In
        // that case the popup asks the user to create a PIN rather than enter one.
        val updateValues = binding?.statusSwitch?.isChecked == true && !hasSameSwitchState()

        popupWindow = PopupUtils.displayInsertPinPopup(this,
                loadStringOrEmpty(if (updateValues) R.string.create_pin_key else R.string.insert_pin_key),
                loadStringOrEmpty(R.string.pin_key),
                loadStringOrEmpty(R.string.confirm),
                loadStringOrEmpty(R.string.cancel),
                loadStringOrEmpty(R.string.pin_length_wrong_key),
                this,
                ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(CreatePinParentalControlAccessibilityIDs.createAccessibilityIDs(this)))
    }


    /**
     * The popup is titled "create" or "insert" according to updateValues, but the same handler
     * takes the PIN either way.
     */
    override fun onPinInserted(pin: String) {
        binding?.topButtonsContainer?.setVisible(binding?.statusSwitch?.isChecked == true)
        if (!isViewInDefaultParentalControlState()) {
            // The selected rating id is sent while the switch is on. Otherwise, or when no rating
            // is selected, 0 is sent.
            presenter.changeParentalControl(
                    if (binding?.statusSwitch?.isChecked == true) (binding?.parentalControlsRv?.adapter as? ParentalControlAdapter)?.getSelectedItem()?.id
                            ?: 0 else 0,
                    pin,
                    profileToEdit,
                    null
            )
            SharedPreferencesUtils.setValidateAutoplayEntitlements(true)
        } else {
            // With nothing changed, the PIN is only verified against the profile.
            presenter.checkParentalPin(
                    pin = pin,
                    userToken = profileToEdit?.token
            )
        }
    }

    override fun onPopupDismiss() {
        // Leaves the screen when the popup closes with nothing left unsaved. Pending changes keep
        // the activity open.
        if (isViewInDefaultParentalControlState()) {
            finish()
        }
    }

    override fun onPinCheck(pinInserted: String, items: List<Contents>?, positionToShow: Int, selectedItem: Contents?) {
        super.onPinCheck(pinInserted, items, positionToShow, selectedItem)
    }
}
