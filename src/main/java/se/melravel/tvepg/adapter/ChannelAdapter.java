/*
 * Shows channels as square tiles in a RecyclerView, each wired to its own ChannelListViewModel
 * through data binding. The adapter tracks the selected channel and the one selected before it.
 * Selection is drawn by comparing content IDs at bind time. A click on a tile passes the last
 * bound Content to the callback. selectChannelItem scrolls the list and then clicks a tile
 * programmatically once layout completes, so it needs the adapter to be attached to a RecyclerView
 * first.
 */
package se.melravel.tvepg.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.HorizontalListItemBinding;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Widget;
import se.melravel.tvepg.viewmodel.ChannelListViewModel;

/**
 * The type parameter T is not used by any member shown here.
 */
public class ChannelAdapter<T> extends RecyclerView.Adapter<ChannelAdapter.BaseViewHolder> {

    /**
     * Both selection fields may be null, and previousSelectedContent only changes when a different
     * object is selected.
     */
    private Content selectedContent = null;
    private Content previousSelectedContent = null;
    public Content getSelectedContent() {
        return selectedContent;
    }
    public Content getPreviousSelectedContent() {
        return previousSelectedContent;
    }

    private FragmentActivity activity;
    private CallBack<Content> callBack;
    private final List<Content> contentList;
    /**
     * Set only in onAttachedToRecyclerView, so selectChannelItem fails with a NullPointerException
     * before the adapter is attached.
     */
    private RecyclerView attachedRecyclerView;
    private Widget widget;


    public ChannelAdapter(FragmentActivity activity, List<Content> contentList, CallBack<Content> callBack) {
        this.activity = activity;
        this.contentList = contentList;
        this.callBack = callBack;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.attachedRecyclerView = recyclerView;
    }

    /**
     * Selecting the same object again leaves the previous selection unchanged. The whole list is
     * redrawn because the old row's position is not tracked.
     */
    public void setSelectedItem(Content content){
        if (content != selectedContent){
            previousSelectedContent = selectedContent;
        }
        selectedContent = content;
        notifyDataSetChanged();
    }

    /**
     * Matches by ID, not by reference, and returns the first match. It returns -1 for a null or
     * empty list, no selection, or no match.
     */
    public int getSelectedItemPos() {
        Long contentId;
        if (contentList != null && contentList.size() > 0 && selectedContent != null){
            for (int i = 0; i < contentList.size(); i++ ){
                contentId = contentList.get(i).getId();
                if (contentId.equals(selectedContent.getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Swaps the two selections. For example, with A selected after B, this call selects B and
     * makes A the previous one.
     */
    public void setPreviouSelectedItem(){
        setSelectedItem(previousSelectedContent);
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }

    /**
     * Zero or a negative value makes getChannelSize fall back to five tiles per screen width.
     */
    private int numChannelsDisplayed = 0;
    public void setNumChannelsDisplayed(int numChannelsDisplayed) {
        this.numChannelsDisplayed = numChannelsDisplayed;
    }

    /**
     * A position whose holder is not laid out after that layout pass gets no click.
     */
    public void selectChannelItem(int position) {
        // Scroll to the desired position
        attachedRecyclerView.scrollToPosition(position);

        // Wait for the layout to be completed to perform the click
        attachedRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener removes itself before doing anything else, so it runs exactly once, on
            // the first layout pass after the scroll.
            @Override
            public void onGlobalLayout() {
                // Remove the listener to avoid multiple calls
                attachedRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Check if the View holder is available
                RecyclerView.ViewHolder viewHolder = attachedRecyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    // Simulate the click
                    viewHolder.itemView.performClick();
                }
            }
        });
    }

    /**
     * Divides the display width by the tiles per screen, using integer division. For example, a
     * 1920 px wide display with the default of 5 gives 384 px.
     */
    private int getChannelSize(){
        int channelsPerScreen = this.numChannelsDisplayed <= 0 ? 5 : this.numChannelsDisplayed;
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x / channelsPerScreen;
    }

    /**
     * A new view model is created for each holder and kept in its binding. bind later
     * reinitialises it for each item the holder shows.
     */
    @Override
    public ChannelAdapter<T>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChannelListViewModel channelListViewModel = new ChannelListViewModel();
        HorizontalListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.horizontal_list_item, parent, false);
        // Width and height both use the same value, which keeps each tile square.
        binding.getRoot().getLayoutParams().width = getChannelSize();
        binding.getRoot().getLayoutParams().height = getChannelSize();
        binding.setContentViewModel(channelListViewModel);
        channelListViewModel.init(activity, null, binding);
        return new BaseViewHolder(binding);
    }

    /**
     * The holder is bound with the item at this position in the shared content list.
     */
    @Override
    public void onBindViewHolder(ChannelAdapter.BaseViewHolder holder, int position) { holder.bind(contentList.get(position));
    }

    @Override
    public int getItemCount() { return contentList.size(); }

    /**
     * An inner class, so clicks and binds read the adapter's current callback and selection.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private HorizontalListItemBinding dataBinding;
        private Content content;

        public BaseViewHolder(HorizontalListItemBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
            // The listener reads the content field when the click happens, so it reports whatever
            // item was bound last.
            binding.getRoot().setOnClickListener(v -> {
                if (callBack != null)
                    callBack.onItemClick(content);
            });

        }

        /**
         * A row counts as selected when its content ID equals the selected content's ID.
         */
        public void bind(Content content) {
            this.content = content;
            dataBinding.getContentViewModel().init(this.content, selectedContent != null && selectedContent.getId().equals(this.content.getId()));

            if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(content.getId())) {
                widget.getLayout().getEpgFeatures().isChannelFavoritesActive();
            }
        }
    }
}
