/*
 * Binds fifteen strings, a loading flag and a Contents asset to the views of a more-info popup.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, derives visibilities from the stored values, and writes only
 * the views whose bits are set. A full invalidation sets bit 0x20000, which is part of every mask
 * in executeBindings, so every view is refreshed. Setters and the binding pass share mDirtyFlags
 * and read or change it only while holding this object's lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Fills the view fields of PopupMoreInfoBinding from the mapped slots and implements its setters.
 * Three more views are kept privately as mboundView0, mboundView4 and mboundView5.
 */
public class PopupMoreInfoBindingImpl extends PopupMoreInfoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each id-found view goes into. Slots 0 to 19 are filled from the
     * layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 20 is cast to a LinearLayout, slot 21 to a SimpleRatingBar and slot 22 to a
        // TextView in the super call below. A slot number changed here must match the index read
        // there.
        sViewsWithIds.put(R.id.close_button_container, 20);
        sViewsWithIds.put(R.id.rating, 21);
        sViewsWithIds.put(R.id.summary_text_tv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the asset's name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Passed together with the asset to DetailsUtils in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the root's views into 23 slots, indices 0 to 22, and hands the array to the private
     * constructor.
     */
    public PopupMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type. A slot holding a different type throws
     * ClassCastException.
     */
    private PopupMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // returning false. Arguments follow the base constructor's parameter order, not slot
        // order; for example, slot 10 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[21]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings found these views by their tags. Once each view is held in a field, its tag
        // is reset to null.
        this.actorsListingTv.setTag(null);
        this.actorsTitle.setTag(null);
        this.closePopupBt.setTag(null);
        this.directorsListingTv.setTag(null);
        this.directorsTitle.setTag(null);
        this.genresListingTv.setTag(null);
        this.loadingContainer.setTag(null);
        // The root ConstraintLayout from slot 0 is held only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.musicComposersListingTv.setTag(null);
        this.musicComposersTitle.setTag(null);
        this.scrollView2.setTag(null);
        this.singersListingTv.setTag(null);
        this.singersTitle.setTag(null);
        this.songWritersListingTv.setTag(null);
        this.songWritersTitle.setTag(null);
        this.summaryTv.setTag(null);
        this.writersListingTv.setTag(null);
        this.writersTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass. Until a setter runs, every value is null, so text views get
        // null text and the length-checked listings and their titles are hidden. isLoading reads
        // as false, so content shows and the loading container is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 0x20000
        // is included in every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits added after a setter ran. Only
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its setter; the same id is then passed to
     * notifyPropertyChanged inside that setter. An unknown id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException from the cast, while null passes through
     * to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setDirectorsText((String) variable);
        }
        else if (93 == variableId) {
            setGenresText((String) variable);
        }
        else if (8 == variableId) {
            setActorTitle((String) variable);
        }
        else if (266 == variableId) {
            setWritersTitle((String) variable);
        }
        else if (111 == variableId) {
            // Takes a Boolean, so null is accepted here and is later read as false by safeUnbox.
            setIsLoading((Boolean) variable);
        }
        else if (141 == variableId) {
            setMusicComposersTitle((String) variable);
        }
        else if (217 == variableId) {
            setSongWritersTitle((String) variable);
        }
        else if (213 == variableId) {
            setSingersText((String) variable);
        }
        else if (67 == variableId) {
            setDirectorTitle((String) variable);
        }
        else if (232 == variableId) {
            setSummaryText((String) variable);
        }
        else if (214 == variableId) {
            setSingersTitle((String) variable);
        }
        else if (15 == variableId) {
            // The only variable that is neither a String nor a Boolean.
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (216 == variableId) {
            setSongWritersText((String) variable);
        }
        else if (265 == variableId) {
            setWritersText((String) variable);
        }
        else if (9 == variableId) {
            setActorsText((String) variable);
        }
        else if (46 == variableId) {
            setCloseIcon((String) variable);
        }
        else if (140 == variableId) {
            setMusicComposersText((String) variable);
        }
        else {
            // The id matched no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners with the id used in setVariable, then request a rebind. The field is written
     * before the lock is taken, so a pass that later takes the lock and sees the bit also sees
     * this value.
     */
    @Override
    public void setDirectorsText(@Nullable String DirectorsText) {
        this.mDirectorsText = DirectorsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 68 is the id that setVariable routes to this setter.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setGenresText(@Nullable String GenresText) {
        this.mGenresText = GenresText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setActorTitle(@Nullable String ActorTitle) {
        this.mActorTitle = ActorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setWritersTitle(@Nullable String WritersTitle) {
        this.mWritersTitle = WritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the visibility of the close button, the loading container and the scroll
     * view together.
     */
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setMusicComposersTitle(@Nullable String MusicComposersTitle) {
        this.mMusicComposersTitle = MusicComposersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setSongWritersTitle(@Nullable String SongWritersTitle) {
        this.mSongWritersTitle = SongWritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setSingersText(@Nullable String SingersText) {
        this.mSingersText = SingersText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setDirectorTitle(@Nullable String DirectorTitle) {
        this.mDirectorTitle = DirectorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x200 affects only summaryTv's text.
     */
    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setSingersTitle(@Nullable String SingersTitle) {
        this.mSingersTitle = SingersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    /**
     * Bit 0x800 refreshes both mboundView4 and mboundView5.
     */
    @Override
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSongWritersText(@Nullable String SongWritersText) {
        this.mSongWritersText = SongWritersText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setWritersText(@Nullable String WritersText) {
        this.mWritersText = WritersText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setActorsText(@Nullable String ActorsText) {
        this.mActorsText = ActorsText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 sets only the close button's text; its visibility follows isLoading.
     */
    @Override
    public void setCloseIcon(@Nullable String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * The highest per-value bit. Combined with 0x20000 it forms the mask 0x30000 tested below.
     */
    @Override
    public void setMusicComposersText(@Nullable String MusicComposersText) {
        this.mMusicComposersText = MusicComposersText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it computes derived values for each dirty group,
     * then it writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit again afterwards. That causes another pass instead of a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one set of values, even if a
        // setter changes a field meanwhile.
        java.lang.String directorsText = mDirectorsText;
        java.lang.String genresText = mGenresText;
        java.lang.String actorTitle = mActorTitle;
        java.lang.String writersTitle = mWritersTitle;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String musicComposersTitle = mMusicComposersTitle;
        java.lang.String songWritersTitle = mSongWritersTitle;
        java.lang.String singersText = mSingersText;
        java.lang.String directorTitle = mDirectorTitle;
        java.lang.String summaryText = mSummaryText;
        java.lang.String singersTitle = mSingersTitle;
        uk.brinerix.template.models.dto.Contents asset = mAsset;
        java.lang.String songWritersText = mSongWritersText;
        java.lang.String writersText = mWritersText;
        java.lang.String actorsText = mActorsText;
        java.lang.String closeIcon = mCloseIcon;
        java.lang.String musicComposersText = mMusicComposersText;

        // These defaults are used only when the matching compute branch is skipped. In that case
        // the apply block with the same mask is skipped too, so a default never reaches a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int directorsTextIsEmptyViewGONEViewVISIBLE = 0;
        int genresTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String assetName = null;
        int singersTextIsEmptyViewGONEViewVISIBLE = 0;
        int songWritersTextIsEmptyViewGONEViewVISIBLE = 0;
        int writersTextIsEmptyViewGONEViewVISIBLE = 0;
        int actorsTextIsEmptyViewGONEViewVISIBLE = 0;
        int musicComposersTextIsEmptyViewGONEViewVISIBLE = 0;

        // Example: directorsText "Ann" has length 3, so both the list and the title are VISIBLE.
        // null or "" gives length 0 and hides both.
        if ((dirtyFlags & 0x20001L) != 0) {
                int sizeOfDirectorsText = 0;
                if (directorsText != null) {
                    // read directorsText.length()
                    sizeOfDirectorsText = directorsText.length();
                }
                boolean DirectorsTextIsEmpty = (sizeOfDirectorsText) == (0);

                if((dirtyFlags & 0x20001L) != 0) {
                    if(DirectorsTextIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read directorsText.isEmpty() ? View.GONE : View.VISIBLE
                    directorsTextIsEmptyViewGONEViewVISIBLE = (DirectorsTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Decided with isEmpty; for "" the genres listing becomes GONE. Only genresListingTv's
        // visibility depends on this value.
        if ((dirtyFlags & 0x20002L) != 0) {

                    // read genresText.isEmpty()
                    boolean genresTextIsEmpty = ((genresText) != null) ? (genresText.isEmpty()) : (false);
                if((dirtyFlags & 0x20002L) != 0) {
                    if(genresTextIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read genresText.isEmpty() ? View.GONE : View.VISIBLE
                    genresTextIsEmptyViewGONEViewVISIBLE = (genresTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // safeUnbox turns a null Boolean into false, so an unset isLoading shows the content
        // views.
        if ((dirtyFlags & 0x20010L) != 0) {

                // read safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0x20010L) != 0) {

                        if (androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                }
        }
        // Uses the same length test as directors: null or "" hides both the singers list and its
        // title.
        if ((dirtyFlags & 0x20080L) != 0) {

                    // read singersText != null ? singersText.length() : 0
                    int singersTextJavaLangStringNull0 = 0;
                    if ((singersText) != (null)) {
                        singersTextJavaLangStringNull0 = singersText.length();
                    }
                boolean SingersTextIsEmpty = (singersTextJavaLangStringNull0) == (0);

                if((dirtyFlags & 0x20080L) != 0) {
                    if(SingersTextIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read singersText.isEmpty() ? View.GONE : View.VISIBLE
                    singersTextIsEmptyViewGONEViewVISIBLE = (SingersTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // assetName stays null when asset is null, so mboundView4 is cleared.
        if ((dirtyFlags & 0x20800L) != 0) {

                if (asset != null) {
                    // read asset.getName()
                    assetName = asset.getName();
                }
        }
        // Same length test for song writers: null or "" hides the list and its title.
        if ((dirtyFlags & 0x21000L) != 0) {

                    // read songWritersText != null ? songWritersText.length() : 0
                    int songWritersTextJavaLangStringNull0 = 0;
                    if ((songWritersText) != (null)) {
                        songWritersTextJavaLangStringNull0 = songWritersText.length();
                    }
                boolean SongWritersTextIsEmpty = (songWritersTextJavaLangStringNull0) == (0);

                if((dirtyFlags & 0x21000L) != 0) {
                    if(SongWritersTextIsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read songWritersText.isEmpty() ? View.GONE : View.VISIBLE
                    songWritersTextIsEmptyViewGONEViewVISIBLE = (SongWritersTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Same length test for writers; mask 0x22000 is bit 0x2000 plus the full-refresh bit.
        if ((dirtyFlags & 0x22000L) != 0) {

                    // read writersText != null ? writersText.length() : 0
                    int writersTextJavaLangStringNull0 = 0;
                    if ((writersText) != (null)) {
                        writersTextJavaLangStringNull0 = writersText.length();
                    }
                boolean WritersTextIsEmpty = (writersTextJavaLangStringNull0) == (0);

                if((dirtyFlags & 0x22000L) != 0) {
                    if(WritersTextIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read writersText.isEmpty() ? View.GONE : View.VISIBLE
                    writersTextIsEmptyViewGONEViewVISIBLE = (WritersTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x24000 is actorsText's bit 0x4000 plus the full-refresh bit 0x20000.
        if ((dirtyFlags & 0x24000L) != 0) {

                    // read actorsText != null ? actorsText.length() : 0
                    int actorsTextJavaLangStringNull0 = 0;
                    if ((actorsText) != (null)) {
                        actorsTextJavaLangStringNull0 = actorsText.length();
                    }
                boolean ActorsTextIsEmpty = (actorsTextJavaLangStringNull0) == (0);

                if((dirtyFlags & 0x24000L) != 0) {
                    if(ActorsTextIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read actorsText.isEmpty() ? View.GONE : View.VISIBLE
                    actorsTextIsEmptyViewGONEViewVISIBLE = (ActorsTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Same length test for music composers; mask 0x30000 is bit 0x10000 plus 0x20000.
        if ((dirtyFlags & 0x30000L) != 0) {

                    // read musicComposersText != null ? musicComposersText.length() : 0
                    int musicComposersTextJavaLangStringNull0 = 0;
                    if ((musicComposersText) != (null)) {
                        musicComposersTextJavaLangStringNull0 = musicComposersText.length();
                    }
                boolean MusicComposersTextIsEmpty = (musicComposersTextJavaLangStringNull0) == (0);

                if((dirtyFlags & 0x30000L) != 0) {
                    if(MusicComposersTextIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read musicComposersText.isEmpty() ? View.GONE : View.VISIBLE
                    musicComposersTextIsEmptyViewGONEViewVISIBLE = (MusicComposersTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Apply phase: each block writes only the views tied to its mask, so a change to one value
        // leaves the other views untouched. actorsText sets the list's text and the visibility of
        // both the list and its title.
        if ((dirtyFlags & 0x24000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorsListingTv, actorsText);
            this.actorsListingTv.setVisibility(actorsTextIsEmptyViewGONEViewVISIBLE);
            this.actorsTitle.setVisibility(actorsTextIsEmptyViewGONEViewVISIBLE);
        }
        // Sets only the title's words; whether the title shows is decided by actorsText above.
        if ((dirtyFlags & 0x20004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorsTitle, actorTitle);
        }
        // Text only; the close button's visibility is set in the isLoading block.
        if ((dirtyFlags & 0x28000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closePopupBt, closeIcon);
        }
        // Loading and content are exclusive. While loading, the close button and scroll view are
        // GONE and loadingContainer is VISIBLE; otherwise it is the reverse.
        if ((dirtyFlags & 0x20010L) != 0) {

            this.closePopupBt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.GONE : android.view.View.VISIBLE);
            this.loadingContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.scrollView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The directors list and its title always share one visibility.
        if ((dirtyFlags & 0x20001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsListingTv, directorsText);
            this.directorsListingTv.setVisibility(directorsTextIsEmptyViewGONEViewVISIBLE);
            this.directorsTitle.setVisibility(directorsTextIsEmptyViewGONEViewVISIBLE);
        }
        // The title's text comes from directorTitle, while its visibility comes from
        // directorsText.
        if ((dirtyFlags & 0x20100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsTitle, directorTitle);
        }
        // The genres listing's text and visibility both come from genresText.
        if ((dirtyFlags & 0x20002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genresListingTv, genresText);
            this.genresListingTv.setVisibility(genresTextIsEmptyViewGONEViewVISIBLE);
        }
        // mboundView4 gets the name. mboundView5 is handed, together with asset and false, to
        // DetailsUtils.setMultipleInfoPopupMoreInfo, even when asset is null.
        if ((dirtyFlags & 0x20800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assetName);
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfoPopupMoreInfo(this.mboundView5, asset, false);
        }
        // The music composers list and its title always share one visibility.
        if ((dirtyFlags & 0x30000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicComposersListingTv, musicComposersText);
            this.musicComposersListingTv.setVisibility(musicComposersTextIsEmptyViewGONEViewVISIBLE);
            this.musicComposersTitle.setVisibility(musicComposersTextIsEmptyViewGONEViewVISIBLE);
        }
        // Sets only the title's text; its visibility follows musicComposersText.
        if ((dirtyFlags & 0x20020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicComposersTitle, musicComposersTitle);
        }
        // The singers list and its title always share one visibility.
        if ((dirtyFlags & 0x20080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singersListingTv, singersText);
            this.singersListingTv.setVisibility(singersTextIsEmptyViewGONEViewVISIBLE);
            this.singersTitle.setVisibility(singersTextIsEmptyViewGONEViewVISIBLE);
        }
        // Sets only the title's text; its visibility follows singersText.
        if ((dirtyFlags & 0x20400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singersTitle, singersTitle);
        }
        // The song writers list and its title always share one visibility.
        if ((dirtyFlags & 0x21000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWritersListingTv, songWritersText);
            this.songWritersListingTv.setVisibility(songWritersTextIsEmptyViewGONEViewVISIBLE);
            this.songWritersTitle.setVisibility(songWritersTextIsEmptyViewGONEViewVISIBLE);
        }
        // Sets only the title's text; its visibility follows songWritersText.
        if ((dirtyFlags & 0x20040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWritersTitle, songWritersTitle);
        }
        // The summary has no visibility rule, so null or "" simply clears its text.
        if ((dirtyFlags & 0x20200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, summaryText);
        }
        // The writers list and its title always share one visibility.
        if ((dirtyFlags & 0x22000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writersListingTv, writersText);
            this.writersListingTv.setVisibility(writersTextIsEmptyViewGONEViewVISIBLE);
            this.writersTitle.setVisibility(writersTextIsEmptyViewGONEViewVISIBLE);
        }
        // The last block in the pass; it sets only the title's text, and the visibility comes from
        // writersText.
        if ((dirtyFlags & 0x20008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writersTitle, writersTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): directorsText
        flag 1 (0x2L): genresText
        flag 2 (0x4L): actorTitle
        flag 3 (0x8L): writersTitle
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): musicComposersTitle
        flag 6 (0x40L): songWritersTitle
        flag 7 (0x80L): singersText
        flag 8 (0x100L): directorTitle
        flag 9 (0x200L): summaryText
        flag 10 (0x400L): singersTitle
        flag 11 (0x800L): asset
        flag 12 (0x1000L): songWritersText
        flag 13 (0x2000L): writersText
        flag 14 (0x4000L): actorsText
        flag 15 (0x8000L): closeIcon
        flag 16 (0x10000L): musicComposersText
        flag 17 (0x20000L): null
        flag 18 (0x40000L): genresText.isEmpty() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): genresText.isEmpty() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): actorsText.isEmpty() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): actorsText.isEmpty() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): writersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): writersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): musicComposersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): musicComposersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): singersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): singersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): directorsText.isEmpty() ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): directorsText.isEmpty() ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): songWritersText.isEmpty() ? View.GONE : View.VISIBLE
        flag 35 (0x800000000L): songWritersText.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
