/*
 * Shows a full-screen dialog with a horizontally scrolling list of subscription plans and reports
 * to a listener whether the user subscribed. newInstance stores the Contents in the arguments, and
 * onViewCreated unwraps them, creates a presenter, asks it for the available plans and builds the
 * list adapter. The presenter receives this fragment as its view, and
 * displayAvailableSubscriptions refills the shared plans list from the response. Picking a plan
 * opens login or the payment screen, and that screen's result reaches onActivityResult. The
 * binding exists only between onCreateView and onDestroyView, and the presenter is detached in
 * onDestroy.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SelectSubscriptionPlansAdapter
import uk.brinerix.template.databinding.DialogFragmentSubscriptionsBinding
import uk.brinerix.template.extensions.getAvailableSubscriptions
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

class SubscriptionsDialogFragment : DialogFragment(), SubscriptionPlansView {
    //region:: Variables
    private var _binding : DialogFragmentSubscriptionsBinding? = null
    /**
     * Returns the nullable backing field, so each view access below uses safe calls and does
     * nothing once onDestroyView has cleared it.
     */
    private val binding get() = _binding
    /**
     * Set by the caller. It gets true only after a payment returns RESULT_OK, and false on every
     * other result and on each dismissal through the overridden dismiss.
     */
    var onSubscriptionCallback: OnSubscriptionCallback? = null
    /**
     * Stays null until onViewCreated assigns it. The click handler and the text loading read it
     * later.
     */
    var presenter: SubscriptionPlansPresenter? = null
    private var subscriptionPlansAdapter: SelectSubscriptionPlansAdapter? = null
    /**
     * Given to the adapter in onViewCreated. It is cleared and refilled in place rather than
     * replaced, and notifyDataSetChanged follows the refill.
     */
    private val plans: MutableList<AvailableSubscriptionsResponse.SubscriptionData> = mutableListOf()
    /**
     * May be null, because newInstance accepts null contents. Its storeProductIds are used to
     * choose which plans to show.
     */
    private var content: Contents? = null
    //endregion

    //region:: Override Fragment Methods

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window

        window?.setBackgroundDrawableResource(R.color.color_no_1)

        // Requesting a window feature has to happen before the dialog gets its content view. Here
        // the dialog has only just been created, so the call comes early enough.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSubscriptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the value that newInstance stored under ARG_CONTENT.
        content = Parcels.unwrap<Contents>(arguments?.getParcelable(ARG_CONTENT))
        // A new presenter is created each time the view is created, and the plans request goes out
        // before the adapter exists.
        val subscriptionPlansPresenter = SubscriptionPlansPresenter(this, CrmRepositoryImpl())
        subscriptionPlansPresenter.getAvailableSubscriptions(
            activity,
            subscriptionPlansPresenter.loadString(getString(R.string.subscription_plan_interval)),
            subscriptionPlansPresenter.loadString(getString(R.string.subscription_currency_text))
        )
        presenter = subscriptionPlansPresenter

        subscriptionPlansAdapter = SelectSubscriptionPlansAdapter(
            presenter,
            plans,
            SelectSubscriptionPlansAdapter.PlanType.POPUP
        ) {
            // The check runs at click time, and it receives the tapped plan as it. An anonymous
            // user is sent to login without a result request, so nothing comes back to
            // onActivityResult.
            if (presenter?.isAnonymousUser() == true) {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(activity, PaymentMethodsActivity::class.java)
                // The plan goes under ARG_DATA and the content under ARG_ASSET, both wrapped with
                // Parceler for the payment screen.
                intent.putExtra("ARG_DATA", Parcels.wrap(it))
                intent.putExtra("ARG_ASSET", Parcels.wrap(content))
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 199.
                startActivityForResult(intent, SUBSCRIPTION_RESULT)
            }
        }

        // The close button goes through the overridden dismiss, so the listener gets false.
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }

        val space = resources.getDimensionPixelSize(R.dimen.fiveDp)
        binding?.subscribePopupRv?.apply {
            // The layout scrolls horizontally and is not reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                VerticalListItemDecorator(
                    0,
                    0,
                    space,
                    space,
                    space
                )
            )
            adapter = subscriptionPlansAdapter
        }

        binding?.titleSubscribeTv?.text = presenter?.loadString(activity?.getString(R.string.subscription_status_subscribe))
        binding?.noAvailableSubscriptions?.text = presenter?.loadString(activity?.getString(R.string.subscription_not_aviable))
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is sized here in onStart rather than in onCreateDialog. This
        // stretches it to fill the screen in both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 199 with RESULT_OK reports true and closes the dialog. For example, backing
        // out of payment returns RESULT_CANCELED, which reports false and leaves the dialog open.
        if (requestCode == SUBSCRIPTION_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                onSubscriptionCallback?.onSubscribed(true)
                // The base dismiss() is called here, so after a successful payment the listener
                // receives only true.
                super.dismiss()
            } else {
                onSubscriptionCallback?.onSubscribed(false)
            }
        } else {
            onSubscriptionCallback?.onSubscribed(false)
        }
    }

    companion object {
        const val ARG_CONTENT = "ARG_CONTENT"
        /**
         * A request code for a fragment has to fit in the lower 16 bits, and 199 does.
         */
        private const val SUBSCRIPTION_RESULT = 199

        @JvmStatic
        fun newInstance(contents: Contents?) : SubscriptionsDialogFragment{
            val args = Bundle()
            // The contents are wrapped even when null, so the argument key is always present.
            args.putParcelable(ARG_CONTENT, Parcels.wrap(contents))

            return SubscriptionsDialogFragment().apply {
                arguments = args
            }
        }
    }

    //endregion

    //region:: Override SubscriptionPlansView Methods
    override fun displayUserSubscriptions(subscriptions: List<Subscriptions>?) {

    }

    override fun displayAvailableSubscriptions(availableSubscriptionsResponse: AvailableSubscriptionsResponse?) {
        // Drops any response that arrives before the fragment is resumed or after it pauses. That
        // includes a response delivered while onViewCreated is still running.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        plans.clear()

        // The extension is given the content's storeProductIds, which may be null, to choose the
        // plans to keep.
        val subscriptionsList =
            availableSubscriptionsResponse?.data?.getAvailableSubscriptions(content?.storeProductIds)

        // A null or empty list takes the else branch.
        if (subscriptionsList.isNullOrEmpty().not()) {
            subscriptionsList?.let { plans.addAll(it) }
            binding?.noAvailableSubscriptions?.visibility = View.GONE
            subscriptionPlansAdapter?.notifyDataSetChanged()
        } else {
            displayNoSubscriptionAvailable()
        }
    }

    override fun displayNoSubscriptionAvailable() {
        showNoSubscriptionAvailableText(true)
    }

    override fun displaySubscriptionsError(error: String) {
        // The error reuses the no-subscriptions TextView, and its text stays as the error message
        // afterwards.
        showSubscriptionErrorText(error)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingContainer?.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The toast is shown first, then the overridden dismiss reports false.
        activity?.showToast(error.getDescriptionOrDefault())
        dismiss()
    }

    private fun showNoSubscriptionAvailableText(isVisible: Boolean) {
        binding?.noAvailableSubscriptions?.setVisible(isVisible)
    }

    private fun showSubscriptionErrorText(message: String) {
        binding?.noAvailableSubscriptions?.text = message
        showNoSubscriptionAvailableText(true)
    }

    /**
     * Every dismissal through this method, including those from the close button and onError,
     * reports onSubscribed(false) to the listener before closing.
     */
    override fun dismiss() {
        onSubscriptionCallback?.onSubscribed(false)
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter outlives the view and is detached only when the fragment itself is
        // destroyed.
        presenter?.detach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are gone. Later callbacks then
        // become no-ops.
        _binding = null
    }
    //endregion

    interface OnSubscriptionCallback {
        fun onSubscribed(subscribed: Boolean)
    }
}
