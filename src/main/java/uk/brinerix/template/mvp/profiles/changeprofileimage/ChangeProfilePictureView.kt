/*
 * Callbacks the picture-changing presenter uses to report avatar lists, loading state, edited
 * profiles and errors back to the screen.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage

import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.models.dto.ProfilesResponse

interface ChangeProfilePictureView {
    fun onProfileEdited(updatedProfile: ProfilesResponse.Profile?)
    fun onAvatars(avatarList: List<AvatarsResponse.Avatar>?)
    fun onErrorLoadingAvatars()
    fun displayIsLoadingAvatars(isLoadingAvatars: Boolean)
    fun onError(error: uk.brinerix.template.models.dto.Error?)
}
