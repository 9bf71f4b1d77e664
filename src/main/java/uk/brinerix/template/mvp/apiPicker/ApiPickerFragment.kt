/*
 * Shows the API list in a RecyclerView, filters it as the search text changes, and shows a loading
 * overlay and error toasts. The presenter, built from the injected factory with this fragment as
 * its view, loads the list in onViewCreated and calls back onApis, which builds a new adapter. A
 * tapped item goes back to the presenter. Once it has set the base URL, the hosting
 * LaunchScreenActivity starts its splash screen. onDestroyView detaches the presenter and drops
 * the binding.
 */
package uk.brinerix.template.mvp.apiPicker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentApiPickerBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Api
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.ApiPickerPresenterFactory

/**
 * Lets the user pick, from a searchable list of expandable groups, the API the app runs against; the start then
 * goes on to the splash screen.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(Fragment::class)
class ApiPickerFragment : Hilt_ApiPickerFragment(), ApiPickerView, ApiRecyclerViewAdapter.OnApiPickerItemClickListener {

    companion object {
        val TAG: String = ApiPickerFragment::class.java.simpleName
        @JvmStatic fun newInstance() = ApiPickerFragment()
    }

    @Inject lateinit var presenterFactory: ApiPickerPresenterFactory

    /**
     * Lazy because Hilt injects presenterFactory only when the fragment is attached, so the
     * presenter must not be touched before then.
     */
    private val presenter: ApiPickerPresenter by lazy { presenterFactory.create(this) }

    private var binding: FragmentApiPickerBinding? = null

    private var adapter: ApiRecyclerViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApiPickerBinding.inflate(inflater, container, false)
        binding?.presenter = presenter
        binding?.apiList?.layoutManager = LinearLayoutManager(context)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchTiet?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Until onApis has built an adapter the call is skipped. Text typed before the
                // list arrives is not applied to the new adapter.
                adapter?.filter?.filter(s?.toString().orEmpty())
            }
        })
        presenter.loadApis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        binding = null
    }

    /**
     * Each call replaces the adapter, so any filter applied to the previous one is lost.
     */
    override fun onApis(apis: List<Api>?) {
        adapter = ApiRecyclerViewAdapter(apis, this)
        binding?.apiList?.adapter = adapter
    }

    override fun onApiItemClicked(api: Api?) {
        presenter.onApiPicked(api)
    }

    /**
     * Only a LaunchScreenActivity host reacts; under any other activity the base URL is set but
     * the screen stays.
     */
    override fun onApiPicked() {
        (activity as? LaunchScreenActivity)?.initSplashScreen()
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        // Falls back to the generic error string when the error gives no description.
        context?.showToast(error.getDescriptionOrDefault() ?: getString(R.string.error_occurred_key))
    }
}
