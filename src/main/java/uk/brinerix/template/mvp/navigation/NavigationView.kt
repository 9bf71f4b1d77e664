/*
 * Contract through which the presenter hands back a fetched menu option.
 */
package uk.brinerix.template.mvp.navigation

import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseView

interface NavigationView: BaseView {
    fun displayOption(option: Options?)
}
