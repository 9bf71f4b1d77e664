/*
 * Hosts a tabbed "my stuff" screen in which a radio group of category tabs swaps a child fragment
 * into the container, either a category listing or the downloads list. The arguments from
 * newInstance pick the menu option and say whether the view is being rebuilt after a configuration
 * change. In that case the last checked tab id is restored and scrolled into view;
 * onCheckedChanged saves that id to shared preferences on every switch. On a fresh open the saved
 * tab is cleared and favourites is checked by default. Labels, accessibility IDs and tab
 * visibility come from the injected presenter, and onResume pushes the menu selection and toolbar
 * title to the host's callbacks.
 */
package uk.brinerix.template.mvp.mystuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesFragment
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentMyStuffBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.downloads.DownloadsFragment

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseOptionsFragment::class)
class MyStuffFragment : Hilt_MyStuffFragment(), RadioGroup.OnCheckedChangeListener {

    companion object {

        private const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        private const val ARG_IS_FROM_ORIENTATION_CHANGE = "ARG_IS_FROM_ORIENTATION_CHANGE"
        private const val ARG_ON_CONFIGURATION_CHANGED = "ARG_ON_CONFIGURATION_CHANGED"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param option Menu option selected in last activity.
         * @param isFromOrientationChange `Boolean` value indicating if fragment is loading from fragment
         * recreation triggered by orientation change.
         * @param onConfigurationChanged `Boolean` value indicating if on device configuration change
         * @return A new instance of fragment MyStuffFragment, or null if isFromOrientationChange is true.
         */
        @JvmStatic
        fun newInstance(option: Options, isFromOrientationChange: Boolean, onConfigurationChanged: Boolean): MyStuffFragment? {
            // No instance is built for an orientation-driven recreation, so callers must handle
            // null; as a result this factory always stores ARG_IS_FROM_ORIENTATION_CHANGE as
            // false.
            if (isFromOrientationChange) {
                return null
            }
            return MyStuffFragment().apply {
                arguments = Bundle().apply {
                    // Only the option's id is stored; onCreateView turns it back into an option
                    // through presenter.getOption.
                    putInt(ARG_MENU_OPTION, option.id)
                    putBoolean(ARG_IS_FROM_ORIENTATION_CHANGE, isFromOrientationChange)
                    putBoolean(ARG_ON_CONFIGURATION_CHANGED, onConfigurationChanged)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: BasePresenter

    //View classes.
    private var activityCallbacks: ActivityCallbacks? = null
    private var binding: FragmentMyStuffBinding? = null

    private var accessibilityIDs: MyStuffAccessibilityIDs? = null

    @Inject
    lateinit var accessibilityIDsFactory: MyStuffAccessibilityIDs.Factory

    /**
     * Resource id of the tab to check when restoring, or -1 for none.
     */
    private var categoryToLoad = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment has to retain instance so that it doesn't get recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val arguments: Bundle? = arguments

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_stuff, container, false)
        // The listener is attached before loadViewStyles calls check, so that first check fires
        // onCheckedChanged and loads the initial child fragment.
        binding!!.myStuffRg.setOnCheckedChangeListener(this)
        menuOptions = (presenter.getOption(arguments?.getInt(ARG_MENU_OPTION) ?: -1))

        val isFromOrientationChange = arguments?.getBoolean(ARG_IS_FROM_ORIENTATION_CHANGE) ?: false
        val onConfigurationChanged = arguments?.getBoolean(ARG_ON_CONFIGURATION_CHANGED) ?: false

        // Only onConfigurationChanged restores a tab; isFromOrientationChange alone leaves
        // categoryToLoad at -1 and keeps the saved preference as it is.
        if (isFromOrientationChange || onConfigurationChanged) {
            if (onConfigurationChanged) {
                categoryToLoad =
                    try {
                        // The saved value is a radio button id written as a string by
                        // onCheckedChanged; null or non-numeric text such as "abc" gives -1.
                        SharedPreferencesUtils.getMyStuffCategoryToLoad()?.toInt() ?: -1
                    } catch (e: NumberFormatException) {
                        -1
                    }
            }
        } else {
            // A fresh open clears the saved tab, so a later configuration change cannot restore a
            // tab chosen on an earlier visit.
            SharedPreferencesUtils.setMyStuffCategoryToLoad(null)
        }

        // A MyStuffActivity host supplies its own accessibility IDs; otherwise they are built from
        // the menu option, or stay null when there is no option.
        accessibilityIDs = if (activity is MyStuffActivity) (activity as MyStuffActivity).accessibilityIDs else menuOptions?.let { accessibilityIDsFactory.create(it) }
        // The nullable type check also matches a null activity, which leaves activityCallbacks
        // null.
        if (activity is MainActivity?) {
            activityCallbacks = activity as ActivityCallbacks?
        }
        loadViewStyles()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        activityCallbacks?.setToolbarTitle(
            title = menuOptions?.name,
            imageUrl = presenter.appSettings?.logoImage?.url,
            showLogoNavigation = presenter.showLogoNavigation(),
            showTitleOnScreen = App.showTitleOnScreen,
            contentDescription = accessibilityIDs?.titlePage
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The instance is retained across recreation, so dropping the binding and callbacks stops
        // it holding views or an activity after its view is gone.
        binding = null
        activityCallbacks = null
    }

    /**
     * Method to load the view styles.
     */
    private fun loadViewStyles() {
        binding?.accessibilityIDs = accessibilityIDs
        binding?.areDownloadsEnabled = presenter.userConfigurationsProfileFeatures?.isDownloadsActive == true
        binding?.favouriteText = presenter.loadString(getString(R.string.favourites_key))
        binding?.bookmarkText = presenter.loadString(getString(R.string.bookmarks_key))
        binding?.boughtText = presenter.loadString(getString(R.string.bought_key))
        binding?.rentedText = presenter.loadString(getString(R.string.rented_key))
        binding?.downloadsText = presenter.loadString(getString(R.string.downloads_key))
        binding?.purchasesText = presenter.loadString(getString(R.string.purchases_key))

        // Favourites is the default only when nothing is checked and there is no tab to restore.
        if (binding?.myStuffRg?.checkedRadioButtonId == -1 && categoryToLoad == -1) {
            binding?.myStuffRg?.check(R.id.favourite_rb)
        } else if (categoryToLoad != -1) {
            // Checking the saved id fires onCheckedChanged, which replaces the child fragment and
            // saves the id again.
            binding?.myStuffRg?.check(categoryToLoad)

            // The callback scrolls the tab strip to the checked tab's right edge, bringing a
            // restored tab that sits far along the strip into view.
            binding?.myStuffRg?.addViewObserver {
                val rb = binding?.root?.findViewById<View>(binding?.myStuffRg?.checkedRadioButtonId ?: -1)
                rb?.let {
                    binding?.horizontalScroll?.scrollTo(rb.right, 0)
                }
            }
        }
        // The purchases tab is shown only when the presenter's isMyStuffPurchases flag allows it.
        binding?.purchasesRb?.setVisible(presenter.isMyStuffPurchases)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedButtonId: Int) {
        // Scrolls the strip to the newly checked tab's left edge before the content is swapped.
        scrollToTabPosition()
        // Each tab maps to a category key for MyStuffCategoryFragment, and downloads maps to
        // DownloadsFragment; any other id yields null, so neither the content nor the saved tab
        // changes.
        val fragment = when (checkedButtonId) {
            R.id.favourite_rb -> {
                MyStuffCategoryFragment.newInstance(menuOptions, "favourites", null)
            }
            R.id.bookmark_rb -> {
                MyStuffCategoryFragment.newInstance(menuOptions, "bookmarks", null)
            }
            R.id.rented_rb -> {
                MyStuffCategoryFragment.newInstance(menuOptions, "rented", null)
            }
            R.id.purchases_rb -> {
                MyStuffCategoryFragment.newInstance(menuOptions, "purchased", null)
            }
            R.id.downloads -> {
                DownloadsFragment.newInstance()
            }
            else -> null
        }

        if (fragment != null) {
            // Saved as a string so onCreateView can parse it back when restoring after a
            // configuration change.
            SharedPreferencesUtils.setMyStuffCategoryToLoad(checkedButtonId.toString())
            childFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    private fun scrollToTabPosition() {
        val rb = binding?.root?.findViewById<View>(binding?.myStuffRg?.checkedRadioButtonId ?: 1)
        rb?.let {
            binding?.horizontalScroll?.scrollTo(rb.left, 0)
        }
    }

    override fun refreshVideoFeatureView() {
        // Only a child that is a VideoFeaturesFragment is refreshed; any other child in the
        // container is left alone.
        val fragment = childFragmentManager.findFragmentById(R.id.container)
        if (fragment is VideoFeaturesFragment) {
            refreshChildVideoFeaturesFragment(fragment)
        }
    }
}
