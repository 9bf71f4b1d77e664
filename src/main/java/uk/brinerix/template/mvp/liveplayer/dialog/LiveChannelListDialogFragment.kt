/*
 * Shows a full-screen dialog that lists live channels in a grid, taken from EPG data in a view
 * model that belongs to the parent fragment. The parent must set that view model's data, content
 * and listener before the dialog opens; if data or content is null, the grid is never filled. A
 * tap on a channel is passed to the stored listener, the dialog closes and the player goes back to
 * full screen.
 */
package uk.brinerix.template.mvp.liveplayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LivePlayerDRelatedAdapter
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBinding
import uk.brinerix.template.extensions.launchInFullScreenMode
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class LiveChannelListDialogFragment : DialogFragment() {

    lateinit var binding: PopupLivePlayerDRelatedBinding

    /**
     * The view model is scoped to the parent fragment, so this dialog sees the values that
     * fragment stored; requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel: LiveChannelListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent view; the dialog window attaches the root returned here.
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_live_player_d_related, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.launchInFullScreenMode()
        binding.closePopupBt.setOnClickListener {
            this.dismiss()
            LivePlayerFragment.goFullScreen(activity)
        }
        // Both values are required; if either is null, no layout manager or adapter is set.
        viewModel.data?.let { data ->
            viewModel.content?.let { content ->
                loadChannelList(data, content)
            }
        }
    }

    private fun loadChannelList(data: EpgResponse.Data, content: Contents) {
        val onItemClickedListener = object : OnItemClickedListener {
            override fun onItemClicked(
                clickedWidget: BasicWidget?,
                clickedCategory: String?,
                clickedItemIndex: Int,
                clickedObject: Contents?
            ) {
                // If the parent stored no listener, the tap only closes the dialog.
                viewModel.onItemClickedListener?.onItemClicked(clickedWidget, clickedCategory, clickedItemIndex, clickedObject)
                this@LiveChannelListDialogFragment.dismiss()
                LivePlayerFragment.goFullScreen(activity)
            }
        }
        val relatedRecyclerView: RecyclerView = binding.relatedRecyclerView
        // The column count comes from the layout of the first content in the first block; the !!
        // and [0] calls throw if blocks or content is null or empty.
        relatedRecyclerView.layoutManager = GridLayoutManager(activity, data.blocks!![0].content!![0].layout.columns.toInt(), GridLayoutManager.VERTICAL, false)
        relatedRecyclerView.setHasFixedSize(false)
        val assets = LivePlayerFragment.getPlayerContentsFrom(data.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
        // Mark the channel currently playing
        assets.find { it.assetId ==  content.id.toString() }?.isSelected = true
        // The adapter gets the same layout object that set the column count.
        relatedRecyclerView.adapter = LivePlayerDRelatedAdapter(assets, data.blocks!![0].content!![0].layout, onItemClickedListener, BasePresenter.getInstance())
    }

    companion object {
        const val TAG = "LiveChannelListDialogFragment"
    }
}
