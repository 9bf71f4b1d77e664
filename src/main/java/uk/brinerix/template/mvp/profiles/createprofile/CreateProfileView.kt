/*
 * Callbacks the create profile presenter uses to report saved profiles, avatar list results,
 * failures and the avatar loading state.
 */
package uk.brinerix.template.mvp.profiles.createprofile

import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.mvp.base.BaseView

interface CreateProfileView : BaseView {
    fun onProfileCreated()
    fun onAvatars(avatarList: List<AvatarsResponse.Avatar>?)
    fun onErrorLoadingAvatars()
    fun displayAvatarLoading(isLoading: Boolean)
}
