/*
 * Callback contract for the profile edit screen, adding a profile-updated notice to BaseView.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

interface ChangeInfoView: BaseView {
    fun displayProfileUpdated(profile: ProfilesResponse.Profile?)
}
