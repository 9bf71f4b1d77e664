/*
 * Lets the user pick a profile picture from a server avatar grid, the gallery or the camera,
 * previews it, and on Done either returns the choice to the caller or, in edit mode, sends a
 * profile update through the presenter. Image picks flow from the upload button through a
 * permission check and a source popup to onActivityResult. There the bitmap is size-checked,
 * re-oriented, written to a temp file and shown. avatarSelected, profileImageFile and uriFile
 * carry the current choice between these callbacks. onClick reads avatarSelected before the file,
 * and accepting a picked image clears the avatar selection. In edit mode, onProfileEdited finishes
 * the activity once the presenter reports the update.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.AvatarAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

/**
 * Use cases view - views handler.
 */
class ChangeProfileActivity : BaseActivity(), ChangeProfilePictureView, AvatarAdapter.OnAvatarSelectedListener, View.OnClickListener {

    /*
   * VARS
   * ****************************************************************************************************************** */

    private var binding: ActivityChangeProfilePictureBinding? = null
    /**
     * Created in onCreate and detached in onDestroy; every use goes through a safe call, so
     * nothing runs if it is null.
     */
    private var presenter: ChangeProfilePicturePresenter? = null

    /**
     * Set only by onAvatarSelected and cleared when a gallery or camera image is accepted; onClick
     * checks it before profileImageFile, so an avatar wins when both are set.
     */
    private var avatarSelected: AvatarsResponse.Avatar? = null
    /**
     * Points at temp.png in filesDir, written by convertBitmapToFile; it is null if that write
     * failed, and in edit mode it becomes the multipart image part.
     */
    private var profileImageFile: File? = null
    private var profileToEdit: ProfilesResponse.Profile? = null
    /**
     * True sends the update from onClick to the server through the presenter; false hands the
     * selection back to the caller through setResult.
     */
    private var isEditMode: Boolean = false
    /**
     * Used by getOrientation to read the picture's orientation, then repointed at the processed
     * temp file; in non-edit mode it is the value returned under CHANGE_IMAGE_URI_INTENT.
     */
    private var uriFile: Uri? = null

    /*
    * CYCLE
    * ****************************************************************************************************************** */

    /**
     * @see [BaseActivity
    ] */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting orientation according to device type
        requestedOrientation = if (App.isTablet) SCREEN_ORIENTATION_SENSOR_LANDSCAPE else SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Binding
        binding = DataBindingUtil.setContentView<ActivityChangeProfilePictureBinding>(this, R.layout.activity_change_profile_picture)

        // Toolbar
        setupActionBar(binding!!.toolbar)

        // Presenter creation and start
        presenter = ChangeProfilePicturePresenter(this, CrmRepositoryImpl())

        // Extras processing
        val extras = intent.extras
        // Without extras, profileToEdit stays null and isEditMode stays false, so Done can only
        // return a result to the caller.
        if (extras != null) {
            if (extras.containsKey("ARG_PROFILE_TO_EDIT")) {
                // Read under the literal key "ARG_PROFILE_TO_EDIT", which onProfileEdited also
                // uses to return the updated profile, so the caller reads back the same key it
                // sent.
                profileToEdit = Parcels.unwrap(extras.getParcelable("ARG_PROFILE_TO_EDIT"))
            }
            if (extras.containsKey(EDIT_MODE_INTENT)) {
                isEditMode = extras.getBoolean(EDIT_MODE_INTENT)
            }
        }
        // Setting initial avatar
        var avatarUrl: String? = null
        // This URL is only used for the first preview, and only when no profile was passed in.
        if (extras != null && extras.containsKey(CHANGE_IMAGE_AVATAR_INTENT)) {
            avatarUrl = Parcels.unwrap(extras.getParcelable(CHANGE_IMAGE_AVATAR_INTENT))
        }

        // Setting listeners
        binding!!.uploadBt.setOnClickListener(this)
        binding!!.doneBt.setOnClickListener(this)

        // Initialising view
        binding!!.uploadText = presenter?.loadString(getString(R.string.upload_key))
        binding!!.doneText = presenter?.loadString(getString(R.string.rating_popup_confirm_button))
        // A null answer, which happens when the presenter is absent, falls through to the plain
        // background colour.
        val isBackgroundImage = presenter?.isBackgroundImage()
        if (isBackgroundImage != null && isBackgroundImage) {
            var imageUrl: String? = null
            // Tablets are locked to landscape above, so they take the horizontal image and phones
            // take the vertical one.
            if (App.isTablet) {
                imageUrl = presenter?.getBackground()?.horizontalImage?.urlHorizontal
            } else {
                imageUrl = presenter?.getBackground()?.verticalImage?.urlVertical
            }
            ImageUtils.setImage(binding!!.backgroundLayout.backgroundIv, imageUrl, false)
        } else {
            binding!!.changeImageRl.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }

        // A passed profile takes precedence over an avatar URL for the first preview.
        if (profileToEdit != null) {
            // Setting initial image through local avatar from Profile object
            ImageUtils.setProfileImage(binding!!.profileIv, profileToEdit)
        } else if (avatarUrl != null) {
            // Setting initial image through external avatar
            Picasso.get().load(avatarUrl).into(binding!!.profileIv)
        }
        // The avatar spinner starts hidden.
        displayIsLoadingAvatars(false)

        // Loading avatars if not already displayed
        if (binding!!.avatarsRv.adapter == null) {
            // The list returns through onAvatars, which builds the adapter and the grid.
            presenter?.loadAvatars()
        }
    }

    /**
     * @see [Activity.onResume
    ] */
    override fun onResume() {
        super.onResume()

        // Set on every resume, so the localised title is read again whenever the screen comes
        // back.
        title = presenter?.loadString(getString(R.string.change_image_key))

        // Toolbar
        setToolbarContentDescription(binding?.toolbar, getString(R.string.appium_change_profile_picture_page_title), false)
    }

    /**
     * Work is deferred until DimensionUtils reports the root view's size, because the adapter
     * takes that height. The column count comes from a resource, so it can differ by device
     * configuration.
     */
    override fun onAvatars(avatarList: List<AvatarsResponse.Avatar>?) {
        DimensionUtils.getViewDimensions(binding?.rootView) { width, height ->
            val numColumns = resources.getInteger(R.integer.avatar_list_num_columns)

            // Creating adapter and its decoration if not already created
            val avatarsRv = binding?.avatarsRv
            if (avatarsRv?.getAdapter() == null) {
                // The decoration is added only together with the first adapter, so repeated
                // onAvatars calls do not stack decorations; the numbers differ between tablet and
                // phone.
                avatarsRv?.addItemDecoration(ItemDecorator(this, if (App.isTablet) 16 else 12, if (App.isTablet) 20 else 15, 4, true))
                avatarsRv?.setAdapter(AvatarAdapter(height, this))
            }

            // LayoutManager creation and set based on number of list elements
            val listSize = if (avatarList == null) -1 else avatarList.size
            // Example with 4 columns: 2 avatars give a 2-span grid and an empty list gives 1 span.
            // A null list (listSize -1) sets no layout manager. Six avatars keep any existing
            // manager, or else get a new 4-span one.
            if (avatarsRv?.getLayoutManager() == null || listSize < numColumns) {
                // Fewer columns when the list is shorter than a row; no layout manager without a list
                val layoutManagerCount: Int? = if (listSize < numColumns) avatarList?.size?.coerceAtLeast(1) else numColumns
                avatarsRv?.setLayoutManager(layoutManagerCount?.let { GridLayoutManager(this, it, GridLayoutManager.VERTICAL, false) })
            }
            (avatarsRv?.getAdapter() as? AvatarAdapter)?.setItems(avatarList)
        }
    }

    /**
     * @see [ChangeProfilePictureView.displayIsLoadingAvatars
    ] */
    override fun displayIsLoadingAvatars(isLoadingAvatars: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        binding?.loadingAvatarsPb?.setVisibility(if (isLoadingAvatars) View.VISIBLE else View.GONE)
    }

    /**
     * @see [ChangeProfilePictureView.onErrorLoadingAvatars
    ] */
    override fun onErrorLoadingAvatars() {
        // Only logged; the user gets no message and the grid keeps whatever it showed.
        Log.w(TAG, "onErrorLoadingAvatars: Error loading avatars")
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    /**
     * @see [ChangeProfilePictureView.onProfileEdited
    ] */
    override fun onProfileEdited(updatedProfile: ProfilesResponse.Profile?) {
        // Updating profileToEdit and setting result
        profileToEdit = updatedProfile
        // Callback for the update sent from onClick. It refreshes the preview, shows a toast,
        // returns the new profile under "ARG_PROFILE_TO_EDIT" and closes the screen.
        ImageUtils.setProfileImage(binding?.profileIv, profileToEdit)
        Toast.makeText(this, presenter?.loadString(getString(R.string.profile_edited_key)),
                Toast.LENGTH_SHORT).show()
        val intent = Intent()
        intent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profileToEdit))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onAvatarSelected(avatar: AvatarsResponse.Avatar) {
        avatarSelected = avatar
        // Clears the picked image URI so a stale file URI is not returned; profileImageFile is
        // kept, but onClick prefers the avatar anyway.
        uriFile = null
        var url = avatar?.url
        // A URL containing "avatar" is treated as relative. For example, "avatar_3.png" becomes
        // the API base URL plus "../avatars/avatar_3.png", and any other URL is loaded unchanged.
        if (url != null && url.contains("avatar")) {
            url = ApiUtils.getBaseUrl() + "../avatars/" + url
        } else {
            url = avatar?.url
        }
        Picasso.get().load(url).into(binding?.profileIv)
    }

    override fun onClick(view: View) {
        // Upload shows the gallery/camera popup only with read permission; otherwise it asks
        // first, and onRequestPermissionsResult reopens the popup on grant.
        if (view.id == R.id.upload_bt) {
            if (hasReadPermissions()) {
                displayCameraOrGalleryPopup()
            } else {
                requestPermissions(arrayOf(permission.READ_EXTERNAL_STORAGE), READ_EXTERNAL_STORAGE_PERMISSION_REQUEST)
            }
        } else if (view.id == R.id.done_bt) {
            if (avatarSelected != null) {
                if (isEditMode) {
                    // Name and email go as text/plain parts and are null when the profile lacks
                    // them; a missing profile sends id -1.
                    val profileName: RequestBody? = profileToEdit?.name?.toRequestBody(MEDIA_TYPE.toMediaType())
                    val profileMail: RequestBody? = profileToEdit?.email?.toRequestBody(MEDIA_TYPE.toMediaType())
                    // The avatar is sent by its name, not by the URL used for the preview.
                    val profileAvatar: RequestBody? = avatarSelected?.name?.toRequestBody(MEDIA_TYPE.toMediaType())
                    presenter?.updateProfile(profileToEdit?.id ?: -1, profileName, profileMail, profileAvatar)
                } else {
                    val intent = Intent()
                    intent.putExtra(CHANGE_IMAGE_AVATAR_INTENT, Parcels.wrap(avatarSelected))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else if (profileImageFile != null) {
                if (isEditMode) {
                    val profileName: RequestBody? = profileToEdit?.name?.toRequestBody(MEDIA_TYPE.toMediaType())
                    val profileMail: RequestBody? = profileToEdit?.email?.toRequestBody(MEDIA_TYPE.toMediaType())
                    // The file is sent under the form field "image" with its own name, which is
                    // always temp.png.
                    val profImage: RequestBody? = profileImageFile?.asRequestBody("image/*".toMediaType())
                    var profileImage: MultipartBody.Part? = null
                    if (profImage != null) {
                        profileImage = MultipartBody.Part.createFormData("image", profileImageFile?.name, profImage)
                    }
                    presenter?.updateProfile(profileToEdit?.id ?: -1, profileName, profileMail, profileImage)
                } else {
                    val intent = Intent()
                    // After processing, uriFile points at the temp file, so the caller receives a
                    // file URI wrapped by Parcels.
                    intent.putExtra(CHANGE_IMAGE_URI_INTENT, Parcels.wrap(uriFile))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Method returning if the app has READ_EXTERNAL_STORAGE permission
     *
     * @return If the app has READ_EXTERNAL_STORAGE permission
     */
    private fun hasReadPermissions(): Boolean {
        // Only READ_EXTERNAL_STORAGE is checked; the camera path needs no runtime permission here.
        return ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Method used to display a popup with options: open gallery, run camera
     */
    private fun displayCameraOrGalleryPopup() {
        // The gallery and camera labels are passed together with openGallery and openCamera in
        // matching order.
        PopupUtils.displayAlertDialog(this, presenter?.loadString(getString(R.string.upload_from_key)),
                presenter?.loadString(getString(R.string.gallery_key)), presenter?.loadString(getString(R.string.camera_key)),
                { openGallery() }, { openCamera() })
    }

    /**
     * @see [Activity.onRequestPermissionsResult
    ] */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                displayCameraOrGalleryPopup()
            } else {
                // permission denied
                if (!shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)) {
                    // A false rationale after a denial means the system will not prompt again, so
                    // the user is sent to this app's details screen in Settings to grant it by
                    // hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.setData(uri)
                    startActivityForResult(intent, READ_EXTERNAL_STORAGE_PERMISSION_REQUEST)
                }
            }
        }
    }

    /**
     * Method called when an activity started with `startActivityForResult` finishes its task
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Not null result
        var bitmap: Bitmap? = null
        if (resultCode == Activity.RESULT_OK) {
            // A capture intent without an output target returns a thumbnail Bitmap in the "data"
            // extra; a gallery pick normally returns a content URI in data.data instead.
            if (data?.extras?.containsKey("data") == true) {
                bitmap = data?.extras?.get("data") as? Bitmap
            }
            // Only the gallery request is matched here; any other request code returning
            // RESULT_OK, including CAMERA_REQUEST, takes the else branch.
            if (requestCode == GALLERY_REQUEST) {
                // With no bitmap extra, the full image is decoded from the picked URI; an
                // IOException leaves bitmap null, and isValidBitmap then shows an error toast.
                if (bitmap == null && data?.data != null) {
                    uriFile = data?.data

                    try {
                        bitmap = android.provider.MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else if (bitmap != null) {
                    // A gallery bitmap without a URI is inserted into MediaStore, so
                    // getOrientation has a content URI to query.
                    uriFile = getImageUri(bitmap)
                }

                // Checking image size
                if (!isValidBitmap(bitmap)) {
                    return
                }

                // Bitmap rotation
                bitmap = rotateBitmap(uriFile, bitmap) ?: return

                // Showing image and assigning file
                profileImageFile = convertBitmapToFile(bitmap)
                // Repointed from the picked URI, which was needed for orientation, to the
                // processed temp file that onClick and the caller use.
                uriFile = Uri.fromFile(profileImageFile)
                binding?.profileIv?.setImageBitmap(bitmap)

                // Reset avatar selection adapter
                avatarSelected = null
                (binding?.avatarsRv?.adapter as? AvatarAdapter)?.clearSelection()
            } else {
                // Checking image size
                if (!isValidBitmap(bitmap)) {
                    // In this branch the thumbnail is written to a file first, so that
                    // rotateBitmap has a URI to read orientation from.
                    return
                }
                try {
                    profileImageFile = convertBitmapToFile(bitmap)
                    // Uri.fromFile throws NullPointerException when the write failed and the file
                    // is null; the catch below then keeps the unrotated bitmap for the preview.
                    uriFile = Uri.fromFile(profileImageFile)

                    // Bitmap rotation
                    bitmap = rotateBitmap(uriFile, bitmap) ?: return

                    // Setting file with rotated bitmap
                    profileImageFile = convertBitmapToFile(bitmap)
                    // The rotated bitmap overwrites the same temp.png, so the file matches what is
                    // previewed.
                    uriFile = Uri.fromFile(profileImageFile)
                } catch (e: NullPointerException) {
                    Log.w(TAG, e)
                }

                // Showing image and assigning file
                binding?.profileIv?.setImageBitmap(bitmap!!)

                // Reset avatar selection adapter
                avatarSelected = null
                (binding?.avatarsRv?.adapter as? AvatarAdapter)?.clearSelection()
            }
        }
    }

    /**
     * Method that rotates a bitmap according to its original orientation
     */
    private fun rotateBitmap(uriFile: Uri?, bitmap: Bitmap?): Bitmap? {
        // Validation repeats here, so a null or oversized bitmap yields null along with its toast.
        if (!isValidBitmap(bitmap)) {
            return null
        }
        val profileImageWidthPx = LocalConfigUtils.getProfileImageWidthPx()
        val profileImageHeightPx = LocalConfigUtils.getProfileImageHeightPx()
        val orientation = getOrientation(uriFile)
        var correctBmp: Bitmap? = null

        // Correct orientation
        val correctionMatrix = Matrix()
        if (bitmap != null) {
            // CENTER scales uniformly to fit the target and the rotation is applied after. For
            // example, 400x300 into 200x200 scales by 0.5 to 200x150, and a 90-degree orientation
            // then gives 150x200. createBitmap sizes the result to the transformed bounds.
            correctionMatrix.setRectToRect(
                    RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                    RectF(0f, 0f, profileImageWidthPx.toFloat(), profileImageHeightPx.toFloat()),
                    Matrix.ScaleToFit.CENTER
            )
            // Degrees come from ImageOrientation.value, e.g. ORIENTATION_90 rotates by 90; a missing
            // or undefined (-1) orientation is not rotated.
            if (orientation != null && orientation.value > 0) correctionMatrix.postRotate(orientation.value.toFloat())
        }

        // Apply rotation
        if (bitmap != null) {
            correctBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, correctionMatrix, true)
        }
        return correctBmp
    }

    /**
     * Method used for checking that the bitmap to be used for profile pictures meet requirements
     *
     * @param bitmap THe bitmap to use in the profile. Could be null.
     */
    private fun isValidBitmap(bitmap: Bitmap?): Boolean {
        // A null bitmap covers failed decodes and failed camera results alike; the user sees the
        // generic error toast.
        if (bitmap == null) {
            Toast.makeText(this, presenter?.loadString(getString(R.string.error_occurred_key)),
                    Toast.LENGTH_SHORT).show()
            return false
        }

        // Checking image size
        val bytes = bitmap.byteCount
        // byteCount is the decoded in-memory size, not the file size. For example, 2000x1500 at 4
        // bytes per pixel is 12,000,000 bytes, about 11.44 MB, which is compared with the
        // configured limit.
        val megaBytes = bytes / 1024f / 1024f
        if (megaBytes > LocalConfigUtils.getProfileImageMaxMbs()) {
            Toast.makeText(this, presenter?.loadString(getString(R.string.image_too_big_key)), Toast.LENGTH_SHORT).show()
            return false
        }

        // Valid bitmap
        return true
    }

    /**
     * Method returning the orientation to be applied to a picture based on its origin
     */
    private fun getOrientation(photoUri: Uri?): ImageOrientation? {
        // The outer try covers opening the stream and the inner try covers EXIF parsing; any
        // failure, a missing stream or a missing or unknown tag falls back to the MediaStore
        // query.
        return try {
            // Reading stream from received Uri.
            val stream = if (photoUri != null) this@ChangeProfileActivity.getContentResolver().openInputStream(photoUri) else null
            return try {
                // Getting orientation
                if (stream == null) getOrientationDefaultResponse(photoUri) else stream.use { // Closing stream after use
                    // Above API 23 the tags are read from the opened stream; otherwise they are
                    // read from profileImageFile's path, or an empty path when there is no file.
                    val exifInterface = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) ExifInterface(stream) else ExifInterface(profileImageFile?.path ?: "")
                    when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> ImageOrientation.ORIENTATION_90
                        ExifInterface.ORIENTATION_ROTATE_180 -> ImageOrientation.ORIENTATION_180
                        ExifInterface.ORIENTATION_ROTATE_270 -> ImageOrientation.ORIENTATION_270
                        ExifInterface.ORIENTATION_NORMAL -> ImageOrientation.ORIENTATION_0
                        ExifInterface.ORIENTATION_UNDEFINED -> getOrientationDefaultResponse(photoUri)
                        else -> getOrientationDefaultResponse(photoUri)
                    }
                }
            } catch (e: Exception) {
                getOrientationDefaultResponse(photoUri)
            }
        } catch (e: Exception) {
            getOrientationDefaultResponse(photoUri)
        }
    }

    /**
     * Method retrieving the default Orientation when other methods fail.
     */
    private fun getOrientationDefaultResponse(photoUri: Uri?): ImageOrientation {
        // Asks MediaStore for the ORIENTATION column of this URI; a null URI, a null cursor or
        // anything but exactly one row gives UNDEFINED.
        val cursor = if (photoUri == null) null else this.getContentResolver().query(photoUri, arrayOf<String?>(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
        return if (cursor == null) {
            ImageOrientation.ORIENTATION_UNDEFINED
        } else if (cursor!!.getCount() != 1) {
            cursor.close()
            ImageOrientation.ORIENTATION_UNDEFINED
        } else {
            cursor.moveToFirst()
            val orientation = cursor.getInt(0)
            cursor.close()
            // The stored degrees map through getType; for example 90 gives ORIENTATION_90 and any
            // value outside 0, 90, 180 and 270 gives UNDEFINED.
            ImageOrientation.Companion.getType(orientation)
        }
    }

    /**
     * Method used for converting a bitmap into a file
     *
     * @param bitmap The bitmap to convert
     * @return The file with the bitmap
     */
    private fun convertBitmapToFile(bitmap: Bitmap?): File? {
        val filesDir = this.filesDir
        // Always the same temp.png in private storage, so each conversion overwrites the previous
        // image.
        var imageFile: File? = File(filesDir, "temp.png")
        try {
            val os: OutputStream = FileOutputStream(imageFile)
            if (bitmap != null) {
                // PNG is lossless, so the quality value has no effect. A null bitmap leaves an
                // empty file that is still returned.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            }
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "Error writing bitmap", e)
            // Any write error returns null, and callers then hold no file.
            imageFile = null
        }
        return imageFile
    }

    /**
     * Method used to create a file from a bitmap
     */
    private fun getImageUri(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Saves a copy into shared MediaStore with a timestamped title and returns its content URI
        // string parsed as a Uri.
        val path = android.provider.MediaStore.Images.Media.insertImage(this.getContentResolver(), inImage, "Title" + System.currentTimeMillis(), null)
        return Uri.parse(path)
    }

    /**
     * Method used to open the gallery for picking an image for the avatar
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")
        // The pick goes through a chooser with a localised title; its result arrives in
        // onActivityResult under GALLERY_REQUEST.
        startActivityForResult(Intent.createChooser(intent, presenter?.loadString(getString(R.string.select_profile_image_key))), GALLERY_REQUEST)
    }

    /**
     * Open the camera for the user to take a picture
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        try {
            // Without an output target the camera returns only a thumbnail; if no activity can
            // handle the intent, the exception becomes the generic error toast.
            startActivityForResult(takePictureIntent, CAMERA_REQUEST)
        } catch (e: Exception) {
            Toast.makeText(this, presenter?.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * @see [BaseActivity.onDestroy
    ] */
    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, so no view callbacks reach this destroyed screen.
        presenter?.detach()
    }

    /**
     * Values are rotation degrees applied by rotateBitmap; -1 marks an unknown orientation, which
     * rotateBitmap skips.
     */
    enum class ImageOrientation(val value: Int) {
        ORIENTATION_0(0), ORIENTATION_90(90), ORIENTATION_180(180), ORIENTATION_270(270), ORIENTATION_UNDEFINED(-1);

        companion object {
            fun getType(value: Int): ImageOrientation {
                // Searches the values one by one; a value with no match yields
                // ORIENTATION_UNDEFINED instead of null.
                return ListUtils.findFirstOrNull(values().toList()) { imageOrientation -> value == imageOrientation.value }
                        ?: ORIENTATION_UNDEFINED
            }
        }
    }

    companion object {
        private val TAG = "ChangeProfileActivity"

        // Intent values
        const val CHANGE_IMAGE_URI_INTENT = "CHANGE_IMAGE_URI_INTENT"
        const val CHANGE_IMAGE_AVATAR_INTENT = "CHANGE_IMAGE_AVATAR_INTENT"
        const val CHANGE_IMAGE_AVATAR_CODE = 200
        const val EDIT_MODE_INTENT = "EDIT_MODE_INTENT"

        // Requests
        private const val READ_EXTERNAL_STORAGE_PERMISSION_REQUEST = 1
        /**
         * Distinct codes let onActivityResult and onRequestPermissionsResult tell the results
         * apart; code 1 also serves the Settings screen launched after a denial.
         */
        private const val CAMERA_REQUEST = 9102
        private const val GALLERY_REQUEST = 2

        // Media types
        private const val MEDIA_TYPE = "text/plain"
    }
}
