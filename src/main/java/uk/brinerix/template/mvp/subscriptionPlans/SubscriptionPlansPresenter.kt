/*
 * Loads the data for SubscriptionPlansView in two separate requests, each run on the io scheduler
 * and observed on the main thread. getAvailableSubscriptions fetches the plans and passes them to
 * getSubscriptionBillingItems. It then reports an empty result, an error or the updated plans to
 * the view. The view is expected to call getUserSubscriptions next to get the user's active
 * subscriptions. Every subscription is registered with addDisposable, and detach drops the view so
 * later results show nothing.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import androidx.fragment.app.FragmentActivity
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.states.PurchaseResult
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.HttpException
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getSubscriptionBillingItems
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class SubscriptionPlansPresenter(
    var view: SubscriptionPlansView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    companion object {
        private val TAG = SubscriptionPlansPresenter::class.java.simpleName
    }

    /**
     * replaceablePlanInterval and replaceablePrice are passed to filterAndUpdatePriceParams
     * unchanged, or as empty strings when they are null.
     */
    fun getAvailableSubscriptions(activity: FragmentActivity?,
                                  replaceablePlanInterval: String?,
                                  replaceablePrice: String?) {
        view?.displayLoading(true)

        repository.getAvailableSubscriptions(authToken, getAppLanguage(), "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AvailableSubscriptionsResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(availableSubscriptionsResponse: AvailableSubscriptionsResponse) {
                    // Loading is hidden only once billing reports back, in whichever of the three
                    // result callbacks fires, and onLoading leaves it shown.
                    activity?.getSubscriptionBillingItems(availableSubscriptionsResponse.data,
                        object : BillingManager.BillingItemsCallback {
                            override fun onEmptyResult(result: PurchaseResult.EmptyData) {
                                view?.displayLoading(false)
                                view?.displayNoSubscriptionAvailable()
                            }

                            override fun onError(result: PurchaseResult.Error) {
                                view?.displayLoading(false)
                                view?.displaySubscriptionsError(result.message)
                            }

                            override fun onSuccessResult(success: PurchaseResult.Success) {
                                view?.displayLoading(false)
                                // Update the plans with the billing SKU details
                                availableSubscriptionsResponse.filterAndUpdatePriceParams(success.availableSkuDetails,
                                    replaceablePlanInterval.orEmpty(), replaceablePrice.orEmpty())
                                // filterAndUpdatePriceParams is called on this same response
                                // instance, which is then passed to the view.
                                view?.displayAvailableSubscriptions(availableSubscriptionsResponse)
                            }

                            override fun onLoading(result: PurchaseResult.Loading) {
                                // no op
                            }
                        })
                }

                override fun onError(e: Throwable) {
                    // Session errors that the base presenter handles stop here without any view
                    // update.
                    if(handleNonRecoverableSessionError(e)){
                        return
                    }

                    // A 404 is not reported as an error: it re-enters onSuccess with an empty plan
                    // list, so the usual billing path decides what the view shows.
                    if (e is HttpException && e.code() == 404){
                        onSuccess(AvailableSubscriptionsResponse().apply {
                            data = mutableListOf()
                        })
                    } else {
                        view?.displayLoading(false)
                        // The activity's onError ignores this Error and shows its generic message.
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    fun getUserSubscriptions() {
        view?.displayLoading(true)

        // Asks only for active subscriptions on the android platform, and the result fills the
        // view's list alongside the plans it stored earlier.
        repository.fetchUserSubscriptionsWithFilter(authToken, getAppLanguage(), accountToken, "android", "active")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<ProfileSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(profileSubscriptionsResponse: ProfileSubscriptionsResponse) {
                    view?.displayLoading(false)
                    view?.displayUserSubscriptions(profileSubscriptionsResponse.subscriptions)
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    // Unlike getAvailableSubscriptions, failures here skip session handling and
                    // wrap only the localised message.
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Runs the base detach first, then hides loading while view is still set. Once view is null,
     * every view?. call in the observers does nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
