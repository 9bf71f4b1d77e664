/*
 * Declares the callbacks an edit-profile screen implements beyond BaseView: account info, a list
 * of settings items, an updated profile, and notice that the profile was deleted.
 */
package uk.brinerix.template.mvp.profiles.editprofile

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * Interface with the Edit Profile view methods
 */
interface EditProfileView : BaseView {
    fun onAccountInfoSuccessful(profile : ProfilesResponse.Profile?)
    fun displayProfileSettings(profileSettings : List<SettingsItem>?)
    fun onProfile(updatedProfile : ProfilesResponse.Profile?)
    fun onProfileDeleted()
}
