package uk.brinerix.template.mvp.mystuff

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentMyStuffCategoryBBinding
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

/**
 * Matches the category A fragment but uses its own layout and the category tab backgrounds.
 */
@AndroidEntryPoint
class MyStuffCategoryBFragment : Hilt_MyStuffCategoryBFragment<FragmentMyStuffCategoryBBinding>() {
    override fun getLayoutId() = R.layout.fragment_my_stuff_category_b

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
            getBlockList()?.tabSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_category_selected_background)
            getBlockList()?.tabNotSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_category_unselected_background)
        }
        getBlockList()?.showIndicator = false
    }
}
