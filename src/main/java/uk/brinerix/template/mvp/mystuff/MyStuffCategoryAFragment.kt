/*
 * Category A screen of the My Stuff category fragment. It supplies its layout and exposes the
 * login button, progress bar, block list and empty-state text from its binding. It styles the
 * block list tabs with the subcategory backgrounds. Each view getter returns null while the
 * binding is null.
 */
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

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(MyStuffCategoryFragment::class)
class MyStuffCategoryAFragment : Hilt_MyStuffCategoryAFragment<FragmentMyStuffCategoryABinding>() {
    override val layoutId get() = R.layout.fragment_my_stuff_category_a

    override val loginBt: Button? get() = binding?.loginBt

    override val loadingPb: ProgressBar? get() = binding?.loadingPb

    override val blockList: BlockList? get() = binding?.blockList

    override val noContentTv: TextView? get() = binding?.noContentTv

    override fun setNoContentText(text: String?) {
        binding?.setNoContentText(text)
    }

    /**
     * This hides the total count and the indicator, and sets tab text colours for the selected and
     * unselected states.
     */
    override fun setBlockListStyle() {
        blockList?.isShowTotalResultsNumber = false
        blockList?.tabSelectedTextColor = ColorManager.getColor(R.color.color_no_38)
        blockList?.tabNotSelectedTextColor = ColorManager.getColor(R.color.color_no_31)
        // The backgrounds need a context, so when the fragment has none they are skipped while the
        // colours above still apply.
        context?.run {
            blockList?.tabSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_subcategory_selected_background)
            blockList?.tabNotSelectedBackground = ContextCompat.getDrawable(this, R.drawable.my_stuff_subcategory_unselected_background)
        }
        blockList?.isShowIndicator = false
    }
}
