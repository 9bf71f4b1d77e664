/*
 * Shows one profile with a list of actions for it: edit its details, open parental controls,
 * delete it after a confirmation, or make it the selected profile once account info loads.
 * onCreate unwraps the profile from the launch extras, builds the presenter and styles the view.
 * onResume asks the presenter for the action items, which come back through
 * displayProfileSettings. A clicked item is routed by its type string either to the presenter or
 * to another activity, and a result from the change-info screen replaces the held profile. The
 * presenter reports progress, errors and completion through the EditProfileView callbacks until
 * onDestroy detaches it.
 */
package uk.brinerix.template.mvp.profiles.editprofile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.databinding.ActivityEditProfileBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse.Profile
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

class EditProfileActivity : BaseActivity(), View.OnClickListener, EditProfileView, SettingsAdapter.OnSettingsItemClickListener
{
    //region Members
    private var binding: ActivityEditProfileBinding? = null
    private var presenter: EditProfilePresenter? = null
    private var progressDialog: LoadingProgressDialog? = null
    //endregion

    //region Members
    private var adapter: SettingsAdapter? = null
    // Profile shown on this screen, set from the launch extras and replaced by the change-info
    // result; while it is null, onResume loads no items and the delete prompt shows an empty name.
    private var profileToEdit: Profile? = null
    //endregion


    //region Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Tablets are held in landscape and phones in portrait, which is also why the background
        // image below is picked by device type.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val extras = intent.extras

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding?.toolbar?.let { setupActionBar(it) }

        presenter = EditProfilePresenter(this, CrmRepositoryImpl())

        //region Arguments
        if (extras != null && extras.containsKey(ARG_PROFILE))
        {
            // The profile travels as a Parceler wrapper, the same form Parcels.wrap produces when
            // this screen launches its child activities.
            profileToEdit = Parcels.unwrap(extras.getParcelable<Parcelable>(ARG_PROFILE))

            if (profileToEdit != null)
            {
                // The name gets an accessibility description before the profile is bound to the
                // header view.
                profileToEdit?.nameContentDescription = getString(R.string.appium_edit_profile_primary_profile_name)
            }

            binding?.myProfileDataContainer?.setProfile(profileToEdit)
        }
        //endregion

        loadViewStyles()

        // With a background image, tablets load the horizontal URL and phones the vertical one;
        // without one, the root layout takes the solid colour from the shared BasePresenter
        // instance.
        if (presenter != null && presenter!!.isBackgroundImage())
        {
            if (App.isTablet)
            {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
            }
            else
            {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.verticalImage?.urlVertical, false)
            }
        }
        else
        {
            binding?.editProfileRl?.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }
    }

    override fun onResume()
    {
        super.onResume()

        setTitle(presenter?.loadString(getString(R.string.edit_profile_key)))
        setToolbarContentDescription(binding?.toolbar, getString(R.string.appium_edit_profile_primary_page_title), false)

        if (profileToEdit != null)
        {
            // The items are rebuilt on every resume, so the list reflects any change to the
            // selected profile made while another screen was open.
            presenter?.loadProfileItems(profileToEdit!!.id)
        }
    }
    //endregion

    //region Styling
    private fun loadViewStyles()
    {
        // The dialog is created here, before any presenter request can run, and displayLoading
        // does nothing while it is still null.
        progressDialog = LoadingProgressDialog(this)
        binding?.renameText = presenter?.loadString(getString(R.string.rename_key))
        binding?.changeImageText = presenter?.loadString(getString(R.string.change_image_key))
        binding?.deleteProfileText = presenter?.loadString(getString(R.string.delete_profile_key))

        // The header's own edit button is hidden on this screen.
        binding?.myProfileDataContainer?.editButton?.visibility = View.GONE
    }
    //endregion

    //region Callbacks
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        val extras = data?.extras

        if (extras != null)
        {
            // Only a result for EDIT_PROFILE_CODE that carries the edited profile replaces the
            // held one; resultCode is not checked, so any such result is applied.
            if (extras.containsKey("PROFILE_TO_EDIT_EXTRA") && requestCode == EDIT_PROFILE_CODE)
            {
                profileToEdit = Parcels.unwrap(extras.getParcelable<Parcelable>("PROFILE_TO_EDIT_EXTRA"))

                if (profileToEdit != null)
                {
                    profileToEdit?.nameContentDescription = getString(R.string.appium_edit_profile_primary_profile_name)
                }

                binding?.myProfileDataContainer?.setProfile(profileToEdit)
            }
        }
    }

    override fun onClick(v: View)
    {

    }

    override fun displayLoading(isLoading: Boolean)
    {
        if (progressDialog == null)
        {
            return
        }

        if (isLoading)
        {
            progressDialog?.show()
        }
        else
        {
            progressDialog?.hide()
        }
    }

    override fun onError(error: Error?)
    {
        var errorMessage = error.getDescriptionOrDefault()

        // When there is no connection, the localised no-internet text replaces the server
        // description, but only if the presenter returns a non-null string.
        if (!AppUtils.hasInternet())
        {
            presenter?.loadString(getString(R.string.no_internet))?.let {
                errorMessage = it
            }
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onProfileDeleted()
    {
        Toast.makeText(this, presenter?.loadString(getString(R.string.profile_deleted_key)), Toast.LENGTH_SHORT).show()

        // After a successful delete, the toast is shown and the screen is closed through the
        // default back behaviour.
        super.onBackPressed()
    }

    override fun displayProfileSettings(items: List<SettingsItem>?)
    {
        // The adapter is created once with the first list, or an empty list on null; later calls
        // push the new items into the same adapter, while the layout manager is reassigned on
        // every call.
        if (adapter == null)
        {
            adapter = SettingsAdapter(items?.toMutableList() ?: mutableListOf(), this, true)

            binding?.editProfileRv?.adapter = adapter
        }
        else
        {
            adapter?.setItems(items)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.editProfileRv?.layoutManager = layoutManager
    }

    override fun onAccountInfoSuccessful(profile: Profile?)
    {
        // The account-info request succeeded, so the profile that was clicked becomes the
        // presenter's selected profile.
        presenter?.setSelectedProfile(profile)
    }

    override fun onProfile(profile: Profile?)
    {
        binding?.myProfileDataContainer?.setProfile(profile)
    }

    override fun onSettingsItemClicked(settingsItem: SettingsItem?) {
        settingsItem ?: return
        // Items without a target activity are handled here. Delete asks for confirmation, with
        // {{PROFILE_NAME}} replaced by the held name or an empty string. Confirming deletes the
        // profile currently bound to the header, which may be a version returned from change-info.
        // Switch starts an account-info request for the held profile.
        if (settingsItem.getActivity() == null)
        {
            if (settingsItem.type == "STATIC_TYPE_DELETE_PROFILE")
            {
                PopupUtils.displayAlertDialog(this,
                        presenter?.loadString(getString(R.string.delete_profile_are_you_sure_key))?.replace("{{PROFILE_NAME}}", profileToEdit?.name
                                ?: ""),
                        presenter?.loadString(getString(R.string.yes_key)),
                        presenter?.loadString(getString(R.string.no_key)),
                        { _ ->
                            presenter?.deleteProfile(binding?.myProfileDataContainer?.profile)
                        },
                        null)

                return
            }
            else if (settingsItem.type == "STATIC_TYPE_SWITCH_PROFILE")
            {
                if (profileToEdit != null)
                {
                    presenter?.updateAccountInfo(profileToEdit!!)

                    return
                }
            }
        }

        // Change-info is started for a result under EDIT_PROFILE_CODE so that onActivityResult can
        // pick up the edited profile. Parental controls receives the profile under ARG_PROFILE and
        // returns nothing here.
        if (settingsItem.type == "STATIC_TYPE_CHANGE_INFO")
        {
            val intent = Intent(this, ChangeInfoActivity::class.java)
            intent.putExtra("PROFILE_TO_EDIT_EXTRA", Parcels.wrap(profileToEdit))
            startActivityForResult(intent, EDIT_PROFILE_CODE)
        }
        else if (settingsItem.type == "STATIC_TYPE_PARENTAL_CONTROL")
        {
            val intent = Intent(this, ParentalControlsActivity::class.java)
            intent.putExtra(EditProfileActivity.ARG_PROFILE, Parcels.wrap(profileToEdit))
            startActivity(intent)
        }
        else
        {
            startActivity(Intent(this, settingsItem.getActivity()))
        }
    }
    //endregion

    //region Destruction
    override fun onDestroy()
    {
        super.onDestroy()
        // After detach the presenter holds a null view, so request callbacks that arrive later
        // call nothing on this destroyed activity.
        presenter?.detach()
    }
    //endregion

    //region Companion
    companion object
    {
        // The request code that onActivityResult matches for results from the change-info screen.
        internal const val EDIT_PROFILE_CODE = 1
        internal const val SWITCH_PROFILE_CODE = 2
        // Extras key for a Parceler-wrapped profile, read in onCreate and also used to pass the
        // profile to ParentalControlsActivity.
        const val ARG_PROFILE = "ARG_PROFILE"
    }
    //endregion
}
