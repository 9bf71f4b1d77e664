/*
 * Binds one season list row. It pushes a Contents item, a presenter, accessibility IDs and two
 * Boolean flags onto the row's two title views, rating bar, actor and director lines, description
 * and expandable info container, and it drives an included download-status binding. Each tracked
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits, computes only the values whose bits are set,
 * and writes them to the views. invalidateAll sets bit 0x200, which every mask in executeBindings
 * includes, so it forces a full pass; the included layout is invalidated, given the lifecycle
 * owner and executed alongside this binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemSeasonBindingImpl extends ListItemSeasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of view slots mapBindings fills; the constructor reads indices 0
        // through 11 from that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 5 (the ConstraintLayout held as mboundView5) hosts
        // layout_list_item_download_status, and that include's binding is stored in slot 9.
        sIncludes.setIncludes(5, 
            new String[] {"layout_list_item_download_status"},
            new int[] {9},
            new int[] {R.layout.layout_list_item_download_status});
        // These views carry an id but no binding expression; they still get fixed slots 10 and 11
        // so the base class can hold them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.season_image, 10);
        sViewsWithIds.put(R.id.share_icon_tv, 11);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 and this view both show the content name; executeBindings gives them opposite
     * visibilities based on metadataPositionInside, so exactly one is shown.
     */
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * mapBindings walks the inflated root and fills a 12-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ListItemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: only the included downloadStatusLayout is
        // watched, as local field id 0, which matches onFieldChange.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[6]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[9]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it.
        this.actors.setTag(null);
        this.directors.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.downloadStatusLayout);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        this.seasonDescriptionTv.setTag(null);
        this.seasonInfoContainerLl.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings includes that bit, so all values are recomputed.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags separate from mDirtyFlags, so it must be invalidated as
        // well.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or the included layout has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an id not listed here returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (117 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setMetadataPositionInside((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (196 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Each tracked setter follows the same order: store the field, set its bit under the lock
        // (0x2 here), notify the property id, then request a rebind. Setting the bit before
        // requestRebind keeps the next executeBindings from missing it.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        // Only stores the value: no dirty bit is set and no rebind is requested; setIsSelected and
        // setSelectionType behave the same way.
        this.mIsUnderlined = IsUnderlined;
    }
    @Override
    public void setMetadataPositionInside(@Nullable java.lang.Boolean MetadataPositionInside) {
        // Bit 0x10 decides which of the two title views is visible.
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x40 invalidates everything read from content: the name, description, actors,
        // directors and rating.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        this.mSelectionType = SelectionType;
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // Bit 0x100 controls only the visibility of seasonInfoContainerLl.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include can observe lifecycle-aware data too.
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included downloadStatusLayout; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        // Field id 0 denotes a change to the included binding as a whole. It sets bit 0x1 and
        // returns true to report the change as handled; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a setter running during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot even if
        // a setter replaces a field meanwhile.
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        BasePresenter presenter = mPresenter;
        java.lang.Boolean metadataPositionInside = mMetadataPositionInside;
        Contents content = mContent;
        java.lang.Boolean isExpanded = mIsExpanded;
        // These defaults are what the views receive when content or accessibilityIDs is null: null
        // text and lists, rating 0 and false flags.
        ArrayList<String> contentActors = null;
        ArrayList<String> contentDirectors = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentDetailsDescriptionText = null;
        java.lang.String seasonTitleContentDescription = null;
        java.lang.String ratingStarsContentDescription = null;
        float contentRating = 0f;
        boolean contentActorsIsNull = false;
        boolean contentDirectorsIsNull = false;
        boolean contentDetailsDescriptionIsNull = false;
        boolean actorsIsEmpty = false;
        boolean directorsIsEmpty = false;
        boolean contentDetailsDescriptionEmpty = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int actorsAndroidVisibility = 0;
        int directorsAndroidVisibility = 0;
        int seasonDescriptionTvAndroidVisibility = 0;
        int seasonInfoContainerLlVisibility = 0;

        // 0x242 covers accessibilityIDs (0x2), content (0x40) and invalidateAll (0x200). The
        // rating description is needed whenever setStarRating reruns, and that also happens when
        // only content changes.
        if ((dirtyFlags & 0x242L) != 0) {
                if (accessibilityIDs != null) {
                    // read AccessibilityIDs.ratingStars
                    ratingStarsContentDescription = accessibilityIDs.getRatingStars();
                }
                // The title description feeds only the two title views, so a content change alone
                // does not reread it.
                if ((dirtyFlags & 0x202L) != 0) {
                    if (accessibilityIDs != null) {
                        // read AccessibilityIDs.seasonTitle
                        seasonTitleContentDescription = accessibilityIDs.getSeasonTitle();
                    }
                }
        }
        // safeUnbox turns a null Boolean into false, so a null metadataPositionInside shows
        // mboundView2 and hides mboundView1.
        if ((dirtyFlags & 0x210L) != 0) {
                // read ViewDataBinding.safeUnbox(metadataPositionInside)
                boolean safeUnboxMetadataPositionInside = ViewDataBinding.safeUnbox(metadataPositionInside);
                if((dirtyFlags & 0x210L) != 0) {
                    if(safeUnboxMetadataPositionInside) {
                            // Bits ORed here record which branch was taken; they go into the local
                            // dirtyFlags only and never reach mDirtyFlags.
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // the first title is shown when metadata sits inside, the second otherwise
                mboundView1Visibility = ((safeUnboxMetadataPositionInside) ? (View.VISIBLE) : (View.GONE));
                mboundView2Visibility = ((safeUnboxMetadataPositionInside) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x246 adds the presenter bit (0x4) because setPersons takes both the lists and the
        // presenter, so a presenter-only change still rereads actors and directors.
        if ((dirtyFlags & 0x246L) != 0) {
                if ((dirtyFlags & 0x240L) != 0) {
                    if (content != null) {
                        // read content.name
                        contentName = content.getName();
                        // read content.detailsDescription
                        contentDetailsDescription = content.getDetailsDescription();
                    }
                    // read String.valueOf(content.detailsDescription)
                    contentDetailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
                    // A null description becomes the text "null" through String.valueOf, but that
                    // same null also sets the description view's visibility to GONE further down.
                    contentDetailsDescriptionIsNull = (contentDetailsDescription) == (null);
                    if((dirtyFlags & 0x240L) != 0) {
                        if(contentDetailsDescriptionIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                // 0x10000 marks a non-null description, so the isEmpty call below
                                // runs only on a real string.
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    if (content != null) {
                        // read content.actors
                        contentActors = content.getActors();
                        // read content.directors
                        contentDirectors = content.getDirectors();
                    }
                    // Null checks run only for content or full passes; a presenter-only pass
                    // rereads the lists but leaves the visibilities unchanged.
                    if ((dirtyFlags & 0x240L) != 0) {
                        contentActorsIsNull = (contentActors) == (null);
                        contentDirectorsIsNull = (contentDirectors) == (null);
                        if((dirtyFlags & 0x240L) != 0) {
                            if(contentActorsIsNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    // 0x400 gates the actors isEmpty call below; 0x400000 does the
                                    // same for directors.
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & 0x240L) != 0) {
                            if(contentDirectorsIsNull) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                    }
                }
                // The rating is reread on accessibilityIDs changes as well, since both values feed
                // the same setStarRating call; with null content it stays 0f.
                if ((dirtyFlags & 0x242L) != 0) {
                    if (content != null) {
                        // read content.rating
                        contentRating = content.getRating();
                    }
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // read ViewDataBinding.safeUnbox(isExpanded)
                boolean safeUnboxIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
                if((dirtyFlags & 0x300L) != 0) {
                    if(safeUnboxIsExpanded) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read (isExpanded) ? (View.VISIBLE) : (View.GONE)
                seasonInfoContainerLlVisibility = ((safeUnboxIsExpanded) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when actors was non-null in this pass; for example, an empty list sets
        // actorsIsEmpty to true, so the actors view becomes GONE.
        if((dirtyFlags & 0x400L) != 0) {
            // read content.actors.isEmpty()
            if (contentActors != null) {
                actorsIsEmpty = contentActors.isEmpty();
            }
        }
        if((dirtyFlags & 0x10000L) != 0) {
            if (contentDetailsDescription != null) {
                contentDetailsDescriptionEmpty = contentDetailsDescription.isEmpty();
            }
        }
        if((dirtyFlags & 0x400000L) != 0) {
            // read content.directors.isEmpty()
            if (contentDirectors != null) {
                directorsIsEmpty = contentDirectors.isEmpty();
            }
        }
        // Worked example: actors null, directors ["A"] and description "" give actors GONE,
        // directors VISIBLE and description GONE.
        if ((dirtyFlags & 0x240L) != 0) {
                // null lists and descriptions count as empty
                boolean actorsNullOrEmpty = ((contentActorsIsNull) ? (true) : (actorsIsEmpty));
                boolean contentDetailsDescriptionNullOrEmpty = ((contentDetailsDescriptionIsNull) ? (true) : (contentDetailsDescriptionEmpty));
                boolean directorsNullOrEmpty = ((contentDirectorsIsNull) ? (true) : (directorsIsEmpty));
                if((dirtyFlags & 0x240L) != 0) {
                    if(actorsNullOrEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(contentDetailsDescriptionNullOrEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(directorsNullOrEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                actorsAndroidVisibility = ((actorsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                directorsAndroidVisibility = ((directorsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
                seasonDescriptionTvAndroidVisibility = ((contentDetailsDescriptionNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            // Text and visibility for content-derived views are written only when content has
            // changed or a full invalidation is pending.
            this.actors.setVisibility(actorsAndroidVisibility);
            this.directors.setVisibility(directorsAndroidVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, contentName);
            TextViewBindingAdapter.setText(this.mboundView2, contentName);
            TextViewBindingAdapter.setText(this.seasonDescriptionTv, contentDetailsDescriptionText);
            this.seasonDescriptionTv.setVisibility(seasonDescriptionTvAndroidVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // setPersons receives the list (possibly null), a string resource key and the
            // presenter; it reruns on content, presenter or full passes.
            DetailsUtils.setPersons(this.actors, contentActors, R.string.actors_key, presenter);
            DetailsUtils.setPersons(this.directors, contentDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if(getBuildSdkInt() >= 4) {
                    // Both title views get the same accessibility description, since only one of
                    // them is visible at a time.
                    this.mboundView1.setContentDescription(seasonTitleContentDescription);
                    this.mboundView2.setContentDescription(seasonTitleContentDescription);
            }
        }
        if ((dirtyFlags & 0x242L) != 0) {
            DetailsUtils.setStarRating(this.ratingBar, contentRating, ratingStarsContentDescription);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.seasonInfoContainerLl.setVisibility(seasonInfoContainerLlVisibility);
        }
        // The include is bound at the end of every pass, whether or not any bit in this binding
        // was set.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
