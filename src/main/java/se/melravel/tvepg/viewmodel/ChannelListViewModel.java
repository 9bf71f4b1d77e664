/*
 * Binds one channel item to a list row by setting the selection flag and the content and loading
 * the channel image. init needs mBinding to be a HorizontalListItemBinding, set through the base
 * init first.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.HorizontalListItemBinding;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.model.Content;

public class ChannelListViewModel extends BaseViewModel {

    /**
     * Public so layouts can observe it and update when the selection changes.
     */
    public final ObservableBoolean bSelected = new ObservableBoolean();

    public void init(Content item, boolean isSelected) {
        HorizontalListItemBinding binding = (HorizontalListItemBinding) mBinding;
        bSelected.set(isSelected);
        binding.setContent(item);
        EPGUtil.loadImage(EPGManager.AppContext, item.getImage().getUrl(), binding.channelImage);
    }

}
