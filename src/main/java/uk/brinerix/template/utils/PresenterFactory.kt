package uk.brinerix.template.utils

import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView

/**
 * Builds a screen's presenter bound to the view it drives (a nullable view type lets a presenter
 * start without one).
 */
interface PresenterFactory<T : BaseView?, S : BasePresenter> {
    fun create(view: T): S
}
