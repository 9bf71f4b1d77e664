package uk.brinerix.template.mvp.mystuff

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABinding
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

/**
 * Exposes views of the category A layout to the base fragment. Each getter returns null while the
 * binding is absent.
 */
@AndroidEntryPoint
class MyStuffCategoryAFragment : Hilt_MyStuffCategoryAFragment<FragmentMyStuffCategoryABinding>() {
    override fun getLayoutId() = R.layout.fragment_my_stuff_category_a

    override fun getLoginBt(): Button? = binding?.loginBt

    override fun getLoadingPb(): ProgressBar? = binding?.loadingPb

    override fun getBlockList(): BlockList? = binding?.blockList

    override fun getNoContentTv(): TextView? = binding?.noContentTv

    override fun setNoContentText(text: String?) {
        binding?.noContentText = text
    }

    /**
     * Hides the results count and the indicator, and colours selected and unselected tabs
     * differently.
     */
    override fun setBlockListStyle() {
        getBlockList()?.showTotalResultsNumber = false
        getBlockList()?.tabSelectedTextColor = ColorManager.getColor(R.color.color_no_38)
        getBlockList()?.tabNotSelectedTextColor = ColorManager.getColor(R.color.color_no_31)
        // With no attached context the tab backgrounds are skipped while the colours are still
        // applied.
        context?.run {
            getBlockList()?.tabSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_subcategory_selected_background)
            getBlockList()?.tabNotSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_subcategory_unselected_background)
        }
        getBlockList()?.showIndicator = false
    }
}
