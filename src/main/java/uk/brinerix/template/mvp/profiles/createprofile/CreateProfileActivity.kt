/*
 * Lets the user create a profile, or change an existing profile's image when the launching intent
 * carries a wrapped profile under ARG_PROFILE_TO_EDIT. onCreate decides edit mode from that extra,
 * builds the presenter and, in create mode, asks it for avatars; onAvatars then picks one at
 * random as the default picture. Tapping the picture opens ChangeProfileActivity, and
 * onActivityResult records either a chosen avatar or a scaled image written to a file. onClick
 * validates the fields, turns them into text and multipart request bodies and hands them to the
 * presenter's create or update call. The view callbacks displayLoading, onError and
 * onProfileCreated report progress and outcome.
 */
package uk.brinerix.template.mvp.profiles.createprofile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.floor

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityCreateProfileNewBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AvatarsResponse.Avatar
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse.Profile
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.utils.AppUtils.hasInternet

/**
 * @desc Create profile activity
 */
class CreateProfileActivity : BaseActivity(), View.OnClickListener, CreateProfileView {

    /**
     * Null until onCreate sets the content view; every access goes through safe calls.
     */
    private var binding: ActivityCreateProfileNewBinding? = null

    /**
     * Built in loadViewStyles, shown and hidden by displayLoading and dismissed in onDestroy.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Set only when the launching intent carries ARG_PROFILE_TO_EDIT; its id, name and image feed
     * the update call and the initial picture.
     */
    private var profileToEdit: Profile? = null

    /**
     * True exactly when profileToEdit was supplied; it decides which fields are hidden, the
     * labels, what confirm sends and how the screen closes on success.
     */
    private var editMode = false

    /**
     * Holds the random avatar from onAvatars or the one chosen in ChangeProfileActivity; create
     * mode sends it as the "avatar" field only when no file and no selected avatar exist.
     */
    private var avatarName: String? = null

    /**
     * Absolute URL of the current avatar, passed to ChangeProfileActivity in create mode.
     */
    private var avatarUrl: String? = null

    /**
     * Set only by onActivityResult when the user picks an avatar.
     */
    private var avatarSelected: Avatar? = null

    /**
     * Parsed once on first use and shared by every text request body.
     */
    private val textMediaType: MediaType? by lazy {
        "text/plain".toMediaTypeOrNull()
    }

    /**
     * Wildcard image type used for the uploaded file part.
     */
    private val imageMediaType: MediaType? by lazy {
        ("image/*").toMediaTypeOrNull()
    }

    /**
     * PNG of the picked, scaled image; set to null when an avatar is chosen so the avatar branches
     * run on confirm.
     */
    private var profileImageFile: File? = null

    /**
     * Read once from the user configurations; when true, email and password are shown, validated
     * and sent.
     */
    private var supportsProfilesWithCredentials = false

    /**
     * Set by onActivityResult after either kind of pick; in edit mode confirm sends an update only
     * when this is true.
     */
    private var occurredImageChange = false

    private var presenter: CreateProfilePresenter? = null

    /** ***************************************************************************************
     * Life cycle
     **************************************************************************************** */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init orientation
        requestedOrientation = if (App.isTablet)
            // Tablets stay in landscape and phones in portrait, while the sensor still flips
            // within that orientation.
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile_new)

        // Setup toolbar
        binding?.also {
            setupActionBar(it.toolbar)
            setToolbarContentDescription(it.toolbar, getString(R.string.appium_create_profile_page_title), false)
        }

        // Get if edit mode and profile to edit from bundle
        intent.extras?.let {
            if (it.containsKey(ARG_PROFILE_TO_EDIT)) {
                // Unwraps the Parceler wrapper; edit mode depends only on the key being present.
                profileToEdit = Parcels.unwrap<Profile>(it.getParcelable(ARG_PROFILE_TO_EDIT))
                editMode = true
            }
        }

        // Init presenter
        presenter = CreateProfilePresenter(this, CrmRepositoryImpl())

        // Init supports profiles with credentials
        supportsProfilesWithCredentials = presenter?.appSettings?.userConfigurations?.supportsProfilesWithLogin() == true

        // Load views style
        loadViewStyles()

        // Get random avatars
        if (!editMode) presenter?.loadAvatars()

        // loadViewStyles already ran with the presenter and editMode in place, since it reads
        // both.
        binding?.also {
            // Set on click listeners
            it.confirmBt.setOnClickListener(this)
            // Tapping the picture opens the image chooser handled in onClick.
            it.profileIv.setOnClickListener(this)

            // Set on text change listeners for username and password
            RxTextView.textChanges(it.usernameTiet).subscribe { _ ->
                it.usernameError.visibility = View.INVISIBLE
            }

            // Any typing hides the error shown by the last confirm attempt.
            RxTextView.textChanges(it.passwordTiet).subscribe { _ ->
                it.passwordError.visibility = View.INVISIBLE
            }

            // Assigning on Editor Action Listener
            it.passwordTiet.setOnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard's done action on the password field runs the same validation
                    // and submit as the confirm button.
                    it.confirmBt.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Create/Edit profile
            if (supportsProfilesWithCredentials) {
                // This runs after loadViewStyles, so in credentials mode it shows passwordTil
                // again even in edit mode.
                it.emailTil.visibility = View.VISIBLE
                it.emailError.visibility = View.VISIBLE
                it.passwordTil.visibility = View.VISIBLE
                it.passwordError.visibility = View.VISIBLE
            } else {
                it.emailTil.visibility = View.GONE
                it.emailError.visibility = View.GONE
                it.passwordTil.visibility = View.GONE
                it.passwordError.visibility = View.GONE
            }

            // Set background image or background color
            if (presenter?.isBackgroundImage() == true) {
                // Tablets use the horizontal image and phones the vertical one, matching the
                // orientation lock.
                if (App.isTablet) ImageUtils.setImage(it.backgroundLayout.backgroundIv,
                    presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
                else ImageUtils.setImage(it.backgroundLayout.backgroundIv,
                    presenter?.getBackground()?.verticalImage?.urlVertical, false)
            } else {
                // Without a background image, a solid colour from the shared BasePresenter
                // instance fills the layout.
                it.createProfileRl.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
            }
        }
    }

    public override fun onResume() {
        // The toolbar title or logo is applied on every resume.
        super.onResume()

        // Setup toolbar
        setToolbar()
    }

    /** ***************************************************************************************
     * Helper methods
     **************************************************************************************** */

    private fun loadViewStyles() {
        // Set progress dialog
        progressDialog = PopupUtils.getDialogProgressBar(this)?.create()

        // Set create/edit profile button
        binding?.also {
            // Set visibility of password and username
            it.usernameTil.visibility = if (editMode) View.GONE else View.VISIBLE
            // Edit mode hides the username and password inputs; the email and password visibility
            // set in onCreate runs later.
            it.passwordTil.visibility = if (editMode) View.GONE else View.VISIBLE

            // Set username, email, password and confirm
            it.usernameText = presenter?.loadString(getString(R.string.name_key))
            // Labels come from presenter.loadString with a resource key; the email field uses
            // username_key.
            it.emailText = presenter?.loadString(getString(R.string.username_key))
            it.passwordText = presenter?.loadString(getString(R.string.password_key))
            it.confirmText = presenter?.loadString(getString(
                if (editMode) R.string.save_key else R.string.confirm))

            // Get profile image
            if (editMode) {
                // Nothing is loaded when the profile has no image URL, leaving the layout's
                // default picture.
                if (!profileToEdit?.image?.imageUrl.isNullOrEmpty()) {
                    Picasso.get()
                        .load(profileToEdit?.image?.imageUrl)
                        .into(it.profileIv)
                }
            }
        }
    }

    private fun setToolbar() {

        // Without an action bar there is no title or logo to set.
        if (supportActionBar == null) return

        // Set logo or just title
        if (presenter?.showLogoNavigation() == true) {
            // Hide title of bar
            supportActionBar?.title = null
        } else {
            // Hide image view
            binding?.imageToolbar?.visibility = View.GONE

            // Set title of toolbar
            supportActionBar?.title = presenter?.loadString(getString(
                if (editMode) R.string.change_image_key else R.string.create_profile_key))
        }
    }

    /** ***************************************************************************************
     * View.OnClickListener callbacks
     **************************************************************************************** */

    override fun onClick(view: View) {

        // Both confirm_bt and create_bt submit the form; profile_iv opens the chooser.
        when (view.id) {
            R.id.confirm_bt,
            R.id.create_bt -> {
                // Collects both checks so the email and password errors can show together.
                var error = false

                // Email validation
                if (supportsProfilesWithCredentials && !ValidationUtils.isValid(binding?.emailTiet, 0)) {
                    binding?.emailErrorText = presenter?.loadString(getString(R.string.invalid_email_key))
                    binding?.emailError?.visibility = View.VISIBLE
                    error = true
                }

                // Password validation
                if (supportsProfilesWithCredentials && !ValidationUtils.isValid(binding?.passwordTiet, 2)) {
                    binding?.passwordErrorText = presenter?.loadString(getString(R.string.error))
                    binding?.passwordError?.visibility = View.VISIBLE
                    error = true
                }

                // Should not edit or create profile if any field is invalid
                if (error && !editMode) {
                    // Only create mode stops on invalid fields; in edit mode the errors show but
                    // the update still runs.
                    return
                }

                // Get the name request body if any
                val name = (profileToEdit?.name ?: "").toRequestBody(textMediaType)

                // Edit Profile
                if (occurredImageChange && editMode) {
                    // Get the student profile name request body
                    val studentProfileName = presenter?.getUserInfo()?.email?.toRequestBody(textMediaType)
                    val password = binding?.passwordTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)

                    // If any image was picked
                    val imageFile = profileImageFile
                    // A picked file is checked first: picking an image after an avatar leaves
                    // avatarSelected set, while choosing an avatar clears the file.
                    if (imageFile != null) {
                        // Get the image request body and part image
                        val imageRequestBody = imageFile.asRequestBody(imageMediaType)
                        // Sends the file under the "image" form field with its own file name,
                        // which is temp.png.
                        val partImage = MultipartBody.Part.createFormData("image", imageFile.name, imageRequestBody)

                        // Call update profile
                        presenter?.updateProfile(profileToEdit?.id ?: -1, name, studentProfileName, partImage)
                    }
                    // If any avatar was picked
                    else if (avatarSelected != null) {
                        // Get the avatar name request body
                        val avatarNameBody = (avatarSelected?.name ?: "").toRequestBody(textMediaType)

                        // Call update profile
                        presenter?.updateProfile(profileToEdit?.id ?: -1,
                                name, profileToEdit?.name?.toRequestBody(textMediaType),
                                avatarNameBody)
                    }
                }
                // User didn't change the image, do nothing
                else if (editMode) {
                    // Show don't change the image message
                    Toast.makeText(this, presenter?.loadString(getString(R.string.choose_different_image_key)), Toast.LENGTH_SHORT).show()
                }
                // Create profile
                else {
                    // Get the name request body
                    val nameBody = binding?.usernameTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)

                    // If any image was picked
                    val imageFile = profileImageFile
                    // Same order as the edit branch: a picked file wins over a selected avatar.
                    if (imageFile != null) {
                        // Get the image request body and part image
                        val imageRequestBody = imageFile.asRequestBody(imageMediaType)
                        val partImage = MultipartBody.Part.createFormData("image", imageFile.name, imageRequestBody)

                        // Get the student profile name request body
                        val studentProfileName = binding?.emailTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)

                        // Get login
                        var login: RequestBody? = null
                        // Login is the trimmed password text when credentials are supported,
                        // otherwise it is sent as null.
                        if (supportsProfilesWithCredentials) { // if profile login enabled
                            login = binding?.passwordTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)
                        }

                        // Call create profile
                        presenter?.createProfile(nameBody, studentProfileName, login, partImage)
                    }
                    // If an avatar was picked
                    else if (avatarSelected != null) {
                        // Get the avatar name request body
                        val avatarNameBody = (avatarSelected?.name ?: "").toRequestBody(textMediaType)

                        // Get the student profile name request body
                        val studentProfileName = binding?.usernameTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)

                        // Call create profile
                        presenter?.createProfile(nameBody, studentProfileName, avatarNameBody)
                    }
                    // If no image or avatar was picked
                    else {
                        // Get the student profile name request body
                        val studentProfileName = if (supportsProfilesWithCredentials) binding?.usernameTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType) else null

                        // Get login
                        var login: RequestBody? = null
                        // Same login rule as in the image branch.
                        if (supportsProfilesWithCredentials) { // if profile login enabled
                            login = binding?.passwordTiet?.text.toString().trim { it <= ' ' }.toRequestBody(textMediaType)
                        }

                        // Call create profile when randomly selected avatar
                        if (avatarName != null) {
                            // Reached only when neither a file nor a chosen avatar exists, so
                            // avatarName here is the random one from onAvatars.
                            val partAvatar = MultipartBody.Part.createFormData("avatar", avatarName ?: "")
                            presenter?.createProfile(nameBody, studentProfileName, login, partAvatar)
                        }
                        // Call create profile
                        else {
                            // With no image and no avatar at all, for example after avatars failed
                            // to load, the profile is created without a picture.
                            presenter?.createProfile(nameBody, studentProfileName, login, null)
                        }
                    }
                }
            }
            // Edit mode passes the profile; create mode passes the current random avatar URL.
            R.id.profile_iv -> {
                // Open change profile activity
                val intent = Intent(this, ChangeProfileActivity::class.java)

                // Send either profile in case of edit mode or random avatar
                if (editMode) intent.putExtra(ARG_PROFILE_TO_EDIT, Parcels.wrap(profileToEdit))
                else intent.putExtra("CHANGE_IMAGE_AVATAR_INTENT", Parcels.wrap(avatarUrl))

                // Start activity
                startActivityForResult(intent, ChangeProfileActivity.CHANGE_IMAGE_AVATAR_CODE)
            }
        }
    }

    /**
     * The dialog cannot be cancelled while a request runs; it is hidden rather than dismissed so
     * the same instance is reused.
     */
    public override fun displayLoading(isLoading: Boolean) {
        progressDialog?.let {
            if (isLoading) {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.show()
                // The transparent background is set after show, once the dialog's window exists.
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } else
                it.hide()
        }
    }

    /**
     * The view callback for a failed request.
     */
    public override fun onError(error: Error?) {
        // Set error message depending on whether there's internet connection or not
        var errorMessage = error.getDescriptionOrDefault()
        // When offline, the no-internet text replaces the server description, falling back to it
        // if the presenter is gone.
        if (!hasInternet()) {
            errorMessage = presenter?.loadString(getString(R.string.no_internet)) ?: errorMessage
        }

        // Show error message
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called after a successful create or update.
     */
    public override fun onProfileCreated() {
        // Show success message
        Toast.makeText(this, presenter?.loadString(getString(
            if (editMode) R.string.profile_edited_key else R.string.profile_created_key)), Toast.LENGTH_SHORT).show()

        // Edit mode reports RESULT_OK to its caller; create mode leaves through back navigation.
        if (editMode) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * An empty list returns at once and keeps the layout's default picture.
     */
    public override fun onAvatars(avatarList: List<Avatar>?) {
        // Get random avatar from list
        if (avatarList?.isEmpty() == true) return
        // floor(random*10) yields 0 to 9, reduced modulo the list size: with 4 avatars and random
        // 0.73, 7 % 4 gives index 3; a null list takes the -1 fallback, giving 0, and avatar stays
        // null.
        val index = (floor(Math.random() * 10).toInt()) % (avatarList?.size ?: -1)
        val avatar = avatarList?.get(index)

        // Set avatar name and url
        avatarName = avatar?.name
        // URLs containing "avatar" get the base URL plus "../avatars/" in front, so "avatar_3.png"
        // becomes that prefix followed by "avatar_3.png"; other URLs are kept as given.
        avatarUrl = if (avatar?.url?.contains("avatar") == true)
            ApiUtils.getBaseUrl() + "../avatars/" + (avatar.url ?: "") else avatar?.url

        // Create chosen avatar image
        Picasso.get()
                .load(avatarUrl)
                .into(binding?.profileIv)
    }

    /**
     * Avatar loading reuses the same progress dialog.
     */
    public override fun displayAvatarLoading(isLoading: Boolean) {
        displayLoading(isLoading)
    }

    /**
     * Only logs, so create mode falls back to sending no avatar unless the user picks one.
     */
    public override fun onErrorLoadingAvatars() {
        Log.w(TAG, "onErrorLoadingAvatars: Error loading avatars")
    }

    /**
     * Handles the result of the chooser started from onClick.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Change bitmap
        if (resultCode == Activity.RESULT_OK && requestCode == ChangeProfileActivity.CHANGE_IMAGE_AVATAR_CODE) {
            // If any avatar was chosen
            if (data?.hasExtra("CHANGE_IMAGE_AVATAR_INTENT") == true) {
                // The avatar extra is checked before the image URI extra, so an avatar wins if
                // both are present.
                avatarSelected = Parcels.unwrap<Avatar>(data.getParcelableExtra("CHANGE_IMAGE_AVATAR_INTENT"))
                avatarSelected?.let {
                    // Set avatar image
                    ImageUtils.setAvatarImage(binding?.profileIv, it.url)

                    // Set avatar url and name
                    avatarUrl = if (Uri.parse(it.url).isRelative)
                        // Here relative URIs get the prefix, a different test from the "avatar"
                        // substring check in onAvatars.
                        ApiUtils.getBaseUrl() + "../avatars/" + it.url else it.url
                    avatarName = it.name
                    // Clearing the file makes confirm take the avatar branch.
                    profileImageFile = null
                    // Marks the change so edit mode will send an update.
                    occurredImageChange = true
                }
            }
            // If any image was picked
            else if (data?.hasExtra("CHANGE_IMAGE_URI_INTENT") == true) {
                // The image comes back as a wrapped Uri.
                val uri = Parcels.unwrap<Uri>(data.getParcelableExtra("CHANGE_IMAGE_URI_INTENT"))

                // Convert to bit map and display resize it
                var bitmap: Bitmap? = null
                try {
                    // Reads the full-size image; an IOException is logged and leaves bitmap null,
                    // which shows an error toast.
                    bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Return if fetching bitmap wasn't successful
                if (bitmap == null) {
                    Toast.makeText(this, presenter?.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show()
                    return
                }

                // Scaled to the configured width and height without filtering; the aspect ratio is
                // not kept.
                bitmap = Bitmap.createScaledBitmap(bitmap,
                    LocalConfigUtils.getProfileImageWidthPx(),
                    LocalConfigUtils.getProfileImageHeightPx(),
                    false)

                // Set bit map image
                binding?.profileIv?.setImageBitmap(bitmap)

                // Convert bitmap image to file
                profileImageFile = convertBitmapToFile(bitmap)
                // If writing failed the file is null, so in edit mode with no selected avatar
                // confirm sends nothing.
                occurredImageChange = true
            }
        }
    }

    /**
     * Returns the file written, or null when writing fails.
     */
    private fun convertBitmapToFile(bitmap: Bitmap?): File? {
        // Create a file to write bitmap data
        var file: File? = File(filesDir, "temp.png")

        // Write bitmap as PNG to the file
        try {
            val fos = FileOutputStream(file)

            // PNG is lossless, so the quality value 100 has no effect.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)

            fos.flush()
            fos.close()
        } catch (e: Exception) {
            // On failure the method returns null instead of a partly written file.
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            file = null
        }

        return file
    }

    /**
     * Releases the presenter and dialog when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Detach presenter
        presenter?.detach()

        // Dismisses the dialog so it is not left attached to the destroyed window.
        progressDialog?.dismiss()
    }

    companion object {

        /**
         * Extra key for the profile to edit; onClick also uses it when launching
         * ChangeProfileActivity in edit mode.
         */
        const val ARG_PROFILE_TO_EDIT = "ARG_PROFILE_TO_EDIT"

        /**
         * Log tag used when avatar loading fails.
         */
        private val TAG = "CreateProfileActivity"
    }
}
