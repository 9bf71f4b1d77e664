/*
 * Adds the callback that delivers a fetched static page, possibly null.
 */
package uk.brinerix.template.mvp.settings.staticpages

import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BaseView

interface StaticView : BaseView {
    fun onStatic(staticItem: StaticResponse?)
}
