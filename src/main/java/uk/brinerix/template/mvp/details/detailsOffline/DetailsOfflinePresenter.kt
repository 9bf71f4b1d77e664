/*
 * Declares a presenter that only passes true to the BasePresenter constructor and adds nothing.
 */
package uk.brinerix.template.mvp.details.detailsOffline

import uk.brinerix.template.mvp.base.BasePresenter

class DetailsOfflinePresenter : BasePresenter(true)
