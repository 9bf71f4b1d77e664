/*
 * Lets the user enter a new name for a profile passed in through the ARG_PROFILE extra, and sends
 * it through RenameProfilePresenter. onCreate binds the layout, builds the presenter, loads the
 * localized labels and sets the background. A save click trims the input and shows a toast if the
 * name is unchanged; otherwise it wraps the name and the presenter's selected-profile email as
 * text/plain request bodies. The presenter then calls back displayLoading, onError and
 * onProfileChanged. On success the activity stores the new name in the bound profile and opens
 * EditProfileActivity with it before finishing.
 */
package uk.brinerix.template.mvp.profiles.renameprofile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityRenameProfileBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

class RenameProfileActivity : BaseActivity(), View.OnClickListener, RenameProfileView {
    private var progressDialog: LoadingProgressDialog? = null
    private var binding: ActivityRenameProfileBinding? = null
    private var presenter : RenameProfilePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are held in sensor landscape and phones in sensor portrait.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val extras = intent.extras

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rename_profile)
        binding?.toolbar?.let { setupActionBar(it) }

        // The presenter is built before loadViewStyles and any click, because both read localized
        // strings through it.
        presenter = RenameProfilePresenter(this, CrmRepositoryImpl())

        // The profile is bound only when the extra is present; otherwise binding.profile stays
        // unset and changeProfileName receives a null id, which the presenter sends as -1.
        if (extras != null && extras.containsKey(ARG_PROFILE)) {
            binding?.profile = Parcels.unwrap(extras.getParcelable(ARG_PROFILE))
        }

        loadViewStyles()
        binding?.saveBt?.setOnClickListener(this)

        // Set Background
        if(presenter?.isBackgroundImage() == true) {
            // Tablets use the horizontal background image and phones use the vertical one.
            if (App.isTablet)
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.getBackground()?.horizontalImage?.urlHorizontal,
                    false
                )
            else
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.getBackground()?.verticalImage?.urlVertical,
                    false
                )
        } else {
            // With no background image, the root layout takes its colour from the shared
            // BasePresenter instance.
            binding?.renameRl?.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is read again from its localized key on every resume.
        title = presenter?.loadString(getString(R.string.rename_profile_key))
    }

    /*
        *************************************************************************
        * UI
        *************************************************************************
    */

    private fun loadViewStyles() {
        // Until this runs, progressDialog is null and displayLoading does nothing.
        progressDialog = LoadingProgressDialog(this)

        binding?.saveText = presenter?.loadString(getString(R.string.save_key))
        binding?.profileNameText = presenter?.loadString(getString(R.string.profile_name_key))
    }

    /*
        *************************************************************************
        * Logic
        *************************************************************************
    */

    override fun onClick(view: View) {
        when (view.id) {
            R.id.save_bt -> {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // "  Kids " against a stored "Kids" counts as unchanged and shows only the toast.
                if (binding?.profileNameTiet?.text.toString().trim { it <= ' ' } == binding?.profile?.name) {
                    Toast.makeText(this,
                        presenter?.loadString(getString(R.string.name_has_to_be_different_key)),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val profileName = binding?.profileNameTiet?.text.toString().trim { it <= ' ' }
                        .toRequestBody("text/plain".toMediaType())
                    // The email comes from the presenter's selected profile, not from the bound
                    // profile being renamed; when it is null, no email body is sent.
                    val email: RequestBody? = if (presenter?.selectedProfile?.email != null) {
                        presenter?.selectedProfile?.email.toString()
                            .toRequestBody("text/plain".toMediaType())
                    } else {
                        null
                    }
                    presenter?.changeProfileName(binding?.profile?.id, profileName, email)
                }
            }
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        progressDialog?.apply {
            if (isLoading) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun onError(error: Error?) {
        // The error's description is used by default, and it is replaced by the localized
        // no-internet text when the device is offline, unless that lookup returns null.
        var errorMessage = error.getDescriptionOrDefault()

        if (!AppUtils.hasInternet()) {
            errorMessage = presenter?.loadString(getString(R.string.no_internet)) ?: errorMessage
        }

        Toast.makeText(this,
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onProfileChanged() {
        Toast.makeText(this,
            presenter?.loadString(getString(R.string.profile_edited_key)),
            Toast.LENGTH_SHORT
        ).show()

        // The name is read again from the field and trimmed the same way as the sent body, so the
        // bound profile matches what the server accepted.
        binding?.profile?.name = binding?.profileNameTiet?.text.toString().trim { it <= ' ' }

        // The presenter's stored selected-profile name is updated only when the renamed profile is
        // the currently selected one.
        if(binding?.profile?.id == presenter?.getSelectedProfileId()) {
            presenter?.renameSelectedProfileName(binding?.profile?.name)
        }

        val intent = Intent(this, EditProfileActivity::class.java)
        // The updated profile is passed on under this class's ARG_PROFILE key, wrapped with
        // Parceler as it was on arrival.
        intent.putExtra(ARG_PROFILE, Parcels.wrap(binding?.profile))
        startActivity(intent)
        finish()
        super.onBackPressed()
    }

    /*
        *************************************************************************
        * CLEANUP
        *************************************************************************
    */

    override fun onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        progressDialog?.dismiss()
        super.onDestroy()
        // detach clears the presenter's view reference, so a rename that finishes later makes no
        // calls into this destroyed activity.
        presenter?.detach()
    }

    companion object {
        /**
         * The extra key under which a Parceler-wrapped profile is read and passed on.
         */
        const val ARG_PROFILE = "ARG_PROFILE"
    }
}
