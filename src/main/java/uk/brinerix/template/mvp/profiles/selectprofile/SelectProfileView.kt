/*
 * Callbacks for the profile picker: the profile list, loading states, the account-info outcome
 * with a language-update flag, and logout.
 */
package uk.brinerix.template.mvp.profiles.selectprofile

import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

interface SelectProfileView : BaseView {
    fun displayProfiles(profiles: List<ProfilesResponse.Profile>)

    fun displayLoadingAccountInfo(isLoading: Boolean)

    fun onAccountInfoError()

    fun onAccountInfoSuccessful(isLanguageUpdateRequired:Boolean)

    fun onLogout()
}
