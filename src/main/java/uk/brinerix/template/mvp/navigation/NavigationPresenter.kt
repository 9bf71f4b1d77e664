/*
 * Fetches one menu option for the navigation screen and reports it to its view. loadMenuOption
 * shows loading and runs the request on the io scheduler. The result is observed on the main
 * thread, and the subscription is registered through addDisposable. On success the option is
 * stored through insertLocalOptions and then handed to displayOption. Failures either end in the
 * base presenter's session handling or reach the view as an Error.
 */
package uk.brinerix.template.mvp.navigation

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

class NavigationPresenter(var view: NavigationView?, private val repository: CmsRepository, crmRepository: CrmRepository): BasePresenter(true) {
    fun loadMenuOption(menuId: Int = 0, optionId: Int) {
        view?.displayLoading(true)
        // The platform is always "android". menuId defaults to 0, so callers such as the
        // navigation screen only pass optionId.
        repository.fetchMenuOption(appLanguage, accountToken,"android", ApiUtils.deviceLayout, menuId, optionId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object :
                SingleObserver<MenuOptionResponse> {
                override fun onSubscribe(d: Disposable) { addDisposable(d) }
                override fun onError(e: Throwable) {
                    // A session error handled by the base presenter ends here, and the view is not
                    // touched.
                    if (handleNonRecoverableSessionError(throwable = e)) return
                    view?.displayLoading(false)
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(menuOptionResponse: MenuOptionResponse) {
                    view?.displayLoading(false)
                    view?.let {
                        val menuOption = menuOptionResponse.data?.menuOption
                        // The option is stored before the view receives it. This only happens
                        // while a view is attached, because it runs inside view?.let.
                        insertLocalOptions(menuOption)
                        it.displayOption(menuOption)
                    }
                }
            })
    }
}
