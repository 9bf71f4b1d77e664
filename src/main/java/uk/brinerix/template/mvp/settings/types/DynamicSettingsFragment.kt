/*
 * Shows the settings menu in a RecyclerView, using a presenter built by an injected factory.
 * newInstance stores the menu option id and the wrapped accessibility IDs. onCreateView inflates
 * the binding, takes the host activity as callbacks, creates the presenter, resolves the arguments
 * and calls loadSettings. The presenter later calls displaySettings. The first such call picks the
 * layout manager and item width from the presenter's layout type and App.isTablet and builds the
 * adapter. Later calls only swap the items.
 */
package uk.brinerix.template.mvp.settings.types

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBinding
import uk.brinerix.template.extensions.getDisplay
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.utils.SettingsPresenterFactory
import uk.brinerix.template.utils.SharedPreferencesUtils.isWifiOnly

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseSettingsFragment::class)
class DynamicSettingsFragment : Hilt_DynamicSettingsFragment<FragmentSettingsDynamicContentBinding>() {

    companion object {
        const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"

        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @param menuOptions the options passed for which the setting item and content returned by the
         * api belongs to.
         * @return A new instance of fragment DynamicSettingsFragment.
         */
        @JvmStatic
        fun newInstance(menuOptions: Options, accessibilityIDs: SettingsAccessibilityIDs): DynamicSettingsFragment {
            val fragment = DynamicSettingsFragment()
            val args = Bundle()
            args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
            // Only the id is stored, and the full Options is looked up again through
            // presenter.getOption when the arguments are read.
            args.putInt(ARG_MENU_OPTION, menuOptions.id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the column count and the maximum item width in pixels. itemMaxWidthInt rounds to the
     * nearest pixel, for example 412.6 becomes 413.
     */
    inner class SettingsLayoutConfiguration(
        var numberOfColumns: Int,
        var itemMaxWidth: Float
    ) {

        val itemMaxWidthInt: Int
            get() = itemMaxWidth.roundToInt()
    }

    private var adapter: DynamicSettingsRecyclerViewAdapter? = null

    @Inject
    lateinit var presenterFactory: SettingsPresenterFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_dynamic_content, container, false)
        // The cast throws if the host activity does not implement ActivityCallbacks, and yields
        // null when the fragment has no activity.
        activityCallbacks = activity as ActivityCallbacks?

        val args = arguments
        // The presenter must exist before the arguments are resolved, since getOption is a
        // presenter call.
        presenter = presenterFactory.create(this)
        if (args != null && args.containsKey(ARG_MENU_OPTION)) {
            menuOptions = presenter?.getOption(args.getInt(ARG_MENU_OPTION))
        }

        if (args != null && args.containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(args.getParcelable<Parcelable>(ARG_ACCESSIBILITY_IDS))
        }

        loadStyles()
        // Called here so the toolbar is set on first creation; the base onStart and onResume
        // repeat the argument reading and loadSettings.
        loadSettings()

        return binding?.root
    }

    private fun loadStyles() {
        val rlp = binding?.settingsRv?.layoutParams as? RelativeLayout.LayoutParams
        binding?.settingsRv?.layoutParams = rlp
        // Passes the accessibility IDs into the layout's binding variables.
        binding?.accessibilityIDs = accessibilityIDs
    }
    /* MVP Methods */
    /**
     * Displays a list of [SettingsItem] on the UI.
     *
     * @param settings A [List] of [SettingsItem] to be displayed on the UI.
     */
    override fun displaySettings(settings: List<SettingsItem>) {
        // The adapter and layout manager are built only on the first call.
        if (adapter == null) {
            val settingsLayoutType = presenter?.getSettingsLayoutType()
            // If there is no host activity or window service, the metrics stay at zero width and
            // the widths below are computed from 0.
            val metrics = DisplayMetrics()
            val hostActivity = activity
            val windowService = hostActivity?.getSystemService(Context.WINDOW_SERVICE)
            if (hostActivity != null && windowService is WindowManager) {
                val display = windowService.getDisplay(hostActivity)
                display?.getRealMetrics(metrics)
            }
            val periods = 2
            val landingButtonMargin = resources.getDimension(R.dimen.landing_button_margin)
            // Margin on both sides of an item, for example 2 × 16px = 32px.
            val totalMargin = periods * landingButtonMargin

            // A null layout type matches neither name and falls through to the final branch.
            if (settingsLayoutType.orEmpty() == "vertical_grid") {
                binding?.logoImageView?.visibility = View.GONE

                val spanCount = if (App.isTablet) 3 else 2
                // Example: a 1080px phone with 32px totalMargin gives 1080/2 − 2×32 = 476px. A
                // 1600px tablet gives 1600/7 − 3×32 ≈ 132.6px.
                val itemMaxWidth = metrics.widthPixels.toFloat() / (if (App.isTablet) 7 else 2) - spanCount * totalMargin
                val layoutConfiguration = SettingsLayoutConfiguration(spanCount, itemMaxWidth)
                val layoutManager = CustomGridLayoutManager(activity, layoutConfiguration.numberOfColumns)

                // This constructor takes no isTablet argument, unlike the two list branches.
                adapter = DynamicSettingsRecyclerViewAdapter(
                    settings, this,
                    isWifiOnly(), layoutConfiguration.itemMaxWidthInt
                )
                binding?.settingsRv?.adapter = adapter
                binding?.settingsRv?.setHasFixedSize(true)
                binding?.settingsRv?.layoutManager = layoutManager
            } else {
                if (settingsLayoutType.orEmpty() == "horizontal_carousel") {
                    // Tablets use width/7 − totalMargin. On phones the width is replaced by the
                    // screen width minus 300px, and maxItems is half of that, for example 1080
                    // gives 780 and 390.
                    val layoutConfiguration =
                        SettingsLayoutConfiguration(-1, metrics.widthPixels.toFloat() / (if (App.isTablet) 7 else periods) - totalMargin)
                    var maxItems = -1
                    if (!App.isTablet) {
                        layoutConfiguration.itemMaxWidth = (metrics.widthPixels - 300).toFloat()
                        maxItems = layoutConfiguration.itemMaxWidth.toInt() / 2
                    }

                    binding?.logoImageView?.visibility = View.GONE

                    // Phones list the items vertically, while tablets scroll them horizontally.
                    val layoutManager = LinearLayoutManager(activity, if (!App.isTablet) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                    adapter = DynamicSettingsRecyclerViewAdapter(
                        settings, this,
                        App.isTablet, isWifiOnly(), layoutConfiguration.itemMaxWidthInt, maxItems
                    )
                    binding?.settingsRv?.adapter = adapter
                    binding?.settingsRv?.setHasFixedSize(true)
                    binding?.settingsRv?.layoutManager = layoutManager
                } else {
                    // Any other layout type gets the same sizing and orientation as the carousel
                    // branch.
                    val layoutConfiguration =
                        SettingsLayoutConfiguration(-1, metrics.widthPixels.toFloat() / (if (App.isTablet) 7 else periods) - totalMargin)
                    var maxItems = -1
                    if (!App.isTablet) {
                        layoutConfiguration.itemMaxWidth = (metrics.widthPixels - 300).toFloat()
                        maxItems = layoutConfiguration.itemMaxWidth.toInt() / 2
                    }

                    binding?.logoImageView?.visibility = View.GONE

                    val layoutManager = LinearLayoutManager(activity, if (!App.isTablet) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                    adapter = DynamicSettingsRecyclerViewAdapter(
                        settings,
                        this,
                        App.isTablet, isWifiOnly(), layoutConfiguration.itemMaxWidthInt,
                        maxItems)
                    binding?.settingsRv?.adapter = adapter
                    binding?.settingsRv?.setHasFixedSize(true)
                    binding?.settingsRv?.layoutManager = layoutManager
                }
            }
        } else {
            // The layout chosen on the first call is kept, so only the item list changes on later
            // updates.
            adapter?.setItems(settings ?: emptyList())
        }
    }
}
