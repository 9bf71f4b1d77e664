package uk.brinerix.template.mvp.appCodeForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.widget.RxTextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentAppCodeFormBinding
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.utils.AppCodeFormPresenterFactory

/**
 * This [Fragment] subclass acts as the view of the [AppCodeFormPresenter].
 * It allows the user to enter an app code in an [EditText].
 * When the app code is submitted, the presenter validates it and the
 * fragment either stores it and continues to the splash screen or shows an error.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(Fragment::class)
class AppCodeFormFragment : Hilt_AppCodeFormFragment(), AppCodeFormView {

    /*************************
     * TAG FIELD
     *************************/

    companion object {
        /**
         * Simple class name, for use as this fragment's tag.
         */
        val TAG = AppCodeFormFragment::class.java.simpleName
        @JvmStatic fun newInstance() = AppCodeFormFragment()
    }

    /*************************
     * VIEW BINDING FIELD
     *************************/

    private var _binding: FragmentAppCodeFormBinding? = null

    /*************************
     * DAGGER PRESENTER FACTORY FIELD
     *************************/

    @Inject lateinit var presenterFactory: AppCodeFormPresenterFactory

    /*************************
     * MVP FIELD
     *************************/

    private val presenter: AppCodeFormPresenter by lazy { presenterFactory.create(this) }

    private var submittedAppCode: String? = null

    /*************************
     * BINDING GETTERS
     *************************/

    /**
     * Binding getter exposing the [FragmentAppCodeFormBinding] instance,
     * or `null` once the binding has been released.
     */
    private val binding get() = _binding
    /**
     * Null before onCreateView or after onDestroy; the text is passed on untrimmed.
     */
    private val appCodeInputText
        get() = binding?.appCodeEditText?.text?.toString()

    /****************************************
     * FRAGMENT INHERITANCE IMPLEMENTATION
     ****************************************/

    /**
     * Create the view binding and return its root view.
     *
     * @param inflater The layout inflater used to inflate
     * @param container The content view
     * @param savedInstanceState The bundle main objects
     * @return The inflated content view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentAppCodeFormBinding.inflate(layoutInflater, container, false)

        // Assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    /**
     * Give life to any sub-views of interest.
     *
     * @param view The view in which are located sub-views of interest.
     * @param savedInstanceState The bundle main objects
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // textChanges emits the current text on subscribe, so the button state is set before any
        // typing.
        binding?.appCodeEditText?.let { appCodeEditText ->
            RxTextView.textChanges(appCodeEditText)
                .subscribe(getFormFieldsObserver())
        }
        // The field is read at click time; null or empty text is rejected by the presenter without
        // a request.
        binding?.confirmButton?.setOnClickListener {
            // Validate the filled app code through the presenter
            submittedAppCode = appCodeInputText
            presenter.submitAppCode(appCode = submittedAppCode)
        }
    }

    /**
     * Release the view binding reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding access in this class yields null and changes nothing.
        _binding = null
    }

    /*************************
     * FORM VERIFICATION
     *************************/

    /**
     * Observer called each time a modification occurs in the app code field.
     * It enables the confirm button only while the field is not empty.
     */
    private fun getFormFieldsObserver() = { charSequence: CharSequence ->
        // The button is enabled if the app code field is filled
        binding?.confirmButton?.isEnabled = !binding?.appCodeEditText?.text?.toString().isNullOrEmpty()
    }

    /*************************
     * APP CODE FORM ACTIONS
     *************************/

    /**
     * The presenter checked the submitted app code and
     * the fragment has to set its next step.
     *
     * @param isAppCodeValid : [Boolean] Tells whether the
     * app code has been validated or not
     */
    override fun onSubmitAppCode(isAppCodeValid: Boolean) {
        // On success the code passed to the submit call is stored, not the current field text.
        // Without a LaunchScreenActivity host the cast gives null and no next step runs.
        if (isAppCodeValid) {
            // Setting the collected app code
            presenter.setAppCode(submittedAppCode)
            // Call the LaunchScreenActivity to initialize the splash screen (last step)
            (activity as? LaunchScreenActivity)?.initSplashScreen()
        }
        else context?.showToast(getString(R.string.invalid_app_code))
    }
}
