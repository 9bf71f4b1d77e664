/*
 * Loads the Stripe customer id for the credit card screen and reports loading and errors to a
 * CreditCardView. The request runs on the io scheduler, and its result is handled on the Android
 * main thread. The subscription is passed to addDisposable.
 */
package uk.brinerix.template.mvp.creditCard;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class CreditCardPresenter extends BasePresenter {
    private static final String TAG = "CreditCardPresenter";

    private CreditCardView view;
    private CrmRepository repository;

    public CreditCardPresenter(CreditCardView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void getStripeCustomerId() {
        view.displayLoading(true);
        // The platform argument is the fixed string android; the tokens and the language come from
        // BasePresenter.
        repository.getStripeCustomerId(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<StripeCustomerIdResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(StripeCustomerIdResponse stripeCustomerIdResponse) {
                    view.displayLoading(false);
                }

                @Override
                public void onError(Throwable e) {
                    // When handleNonRecoverableSessionError returns true, the method returns
                    // early, so neither displayLoading(false) nor onError is called here.
                    if (handleNonRecoverableSessionError(e)) return;
                    view.displayLoading(false);
                    view.onError(ApiUtils.getErrorFromThrowable(e));
                }
            });
    }

    @Override
    public void detach() {
        // The view is told to stop loading before the reference is cleared, since it can no longer
        // be reached afterwards.
        super.detach();
        view.displayLoading(false);
        view = null;
    }
}
