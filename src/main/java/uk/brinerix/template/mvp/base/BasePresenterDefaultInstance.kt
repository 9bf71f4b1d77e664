/*
 * A factory object that builds a new BasePresenter with the argument false each time it is
 * invoked.
 */
package uk.brinerix.template.mvp.base

private object BasePresenterDefaultInstance : Function0<BasePresenter> {
    override operator fun invoke(): BasePresenter = BasePresenter(false)
}
