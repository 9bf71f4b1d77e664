/*
 * Declares a view contract that adds nothing beyond BaseView.
 */
package uk.brinerix.template.mvp.details.detailsOffline

import uk.brinerix.template.mvp.base.BaseView

interface DetailsOfflineView : BaseView
