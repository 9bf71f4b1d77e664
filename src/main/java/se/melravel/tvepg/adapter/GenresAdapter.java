/*
 * Lists genres in a RecyclerView and tracks the selected and previously selected genre. A change
 * of selection refreshes only the old and new rows. Each holder reuses one GenresItemViewModel,
 * which bind reinitialises with the genre and a flag saying whether its slug matches the selected
 * genre's slug.
 */
package se.melravel.tvepg.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.databinding.GenresListItemBinding;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.viewmodel.GenresItemViewModel;

public class GenresAdapter<T> extends RecyclerView.Adapter<GenresAdapter.BaseViewHolder> {

    /**
     * Either field may be null. previousSelectedContent changes only when a different object is
     * selected.
     */
    private Genre selectedContent = null;
    private Genre previousSelectedContent = null;
    public Genre getSelectedContent() {
        return selectedContent;
    }
    public Genre getPreviousSelectedContent() {
        return previousSelectedContent;
    }

    private FragmentActivity activity;
    private CallBack<Genre> callBack;
    private final List<Genre> genreList;


    public GenresAdapter(FragmentActivity activity, List<Genre> genreList, CallBack<Genre> callBack) {
        this.activity = activity;
        this.genreList = genreList;
        this.callBack = callBack;
    }

    /**
     * The old position is looked up before the field is overwritten, so both the row losing the
     * highlight and the row gaining it are refreshed.
     */
    public void setSelectedItem(Genre genre){
        int oldPos = genreList.indexOf(selectedContent);
        if (genre != selectedContent){
            previousSelectedContent = selectedContent;
        }
        selectedContent = genre;
        notifyItemChanged(oldPos);
        notifyItemChanged(genreList.indexOf(genre));
    }

    public void setPreviousSelectedItem(){
        setSelectedItem(previousSelectedContent);
    }

    @Override
    public GenresAdapter<T>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GenresItemViewModel genresItemViewModel = new GenresItemViewModel();
        GenresListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.genres_list_item, parent, false);
        binding.setGenresItemViewModel(genresItemViewModel);
        genresItemViewModel.init(activity, null, binding);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenresAdapter.BaseViewHolder holder, int position) { holder.bind(genreList.get(position));
    }

    @Override
    public int getItemCount() {
        return genreList.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private GenresListItemBinding dataBinding;
        private Genre genre;

        public BaseViewHolder(GenresListItemBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
            // A click is ignored when the bound genre is the very same object as the selection, so
            // tapping the active genre does not call the callback again.
            binding.getRoot().setOnClickListener(v -> {
                if (callBack != null){
                    if(selectedContent != this.genre)
                        callBack.onItemClick(this.genre);
                }
            });
        }

        /**
         * The selection flag compares slugs ignoring case, so an equal-slug Genre object is shown
         * as selected even when it is not the same instance.
         */
        public void bind(Genre content) {
            this.genre = content;
            dataBinding.getGenresItemViewModel().init(this.genre, selectedContent != null && selectedContent.getSlug().equalsIgnoreCase(this.genre.getSlug()));
        }
    }
}
