/*
 * Binds content details, accessibility IDs, a presenter and rating values onto a detail-info
 * layout, and forwards the rating values into an included rating-bar binding. Each setter stores
 * its value, sets its dirty bit under the instance lock and requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and updates only the views whose bits are set.
 * It then runs the included binding's pending work. The included binding is observed as local
 * field 0, so its change notifications set bit 0x1. invalidateAll sets bit 0x200, and every
 * variable's mask in executeBindings contains that bit, so after invalidateAll every view is
 * refreshed.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class AssetDetailsMultipleInfoBindingSw600dpImpl extends AssetDetailsMultipleInfoBinding  {

    /**
     * Within the root at index 0, the included layout_rating_bar fills binding slot 6. The slot
     * count of 8 must match the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rating_bar"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.layout_rating_bar});
        // multiple_info_tv has an ID but no expression, so it is found by ID and placed in slot 7.
        // That slot becomes the last view argument passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_info_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionTv;

    public AssetDetailsMultipleInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an 8-element array, filled by the
        // slots declared above and by the tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssetDetailsMultipleInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included rating binding, which
        // onFieldChange watches. Slots 1 to 5 are views located by their layout tags.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The marker tags that located these views are cleared once each view has been captured.
        this.actors.setTag(null);
        this.channelIv.setTag(null);
        this.detailsTitleTv.setTag(null);
        this.directors.setTag(null);
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.layoutRating);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionTv = (android.widget.TextView) bindings[4];
        this.descriptionTv.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 alone already matches every
                // variable's mask in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well. executeBindingsOn only runs its pending
        // bits, so without this its own views would keep their old values.
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included rating binding counts as pending here, because
        // executeBindings ends by running it.
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the typed setter and returns false for an id this
        // layout doesn't declare. A value of the wrong type throws ClassCastException on the cast.
        // A null Integer for the rating or the user count fails when it is unboxed to int.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (170 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (208 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else if (240 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (192 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x2 drives the actor, director and description views and the channel image's content
        // description.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of the change, and requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        // Bit 0x4 only causes the rating to be forwarded to the included binding.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x8 drives the content descriptions of the title and description views, and the IDs
        // passed on to the rating bar.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        // Bit 0x10 only re-renders the actor and director views, which receive the presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        // Bit 0x20 only forwards the value to the included binding.
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        // Bit 0x40 only forwards the count to the included binding.
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        // Bit 0x80 only forwards the listener to the included binding.
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included rating binding, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Other field ids are
        // ignored.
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
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so the whole pass works from one consistent set of
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        // read content.actors
        java.util.ArrayList<java.lang.String> contentActors = null;
        // read content.directors
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        // read content.actors == null
        boolean contentActorsJavaLangObjectNull = false;
        // read content.directors == null
        boolean contentDirectorsJavaLangObjectNull = false;
        // read content.details.description
        java.lang.String contentDetailsDescription = null;
        // read content.name
        java.lang.String contentName = null;
        // read String.valueOf(content.details.description)
        java.lang.String stringValueOfContentDetailsDescription = null;
        // read content.details.description == null
        boolean contentDetailsDescriptionJavaLangObjectNull = false;
        // read accessibilityIDs.assetTitle
        java.lang.String accessibilityIDsAssetTitle = null;
        // read accessibilityIDs.description
        java.lang.String accessibilityIDsDescription = null;
        // read content.details.description.isEmpty()
        boolean contentDetailsDescriptionIsEmpty = false;
        // read content.actors.isEmpty()
        boolean contentActorsIsEmpty = false;
        // read content.directors.isEmpty()
        boolean contentDirectorsIsEmpty = false;
        // These start as 0, which equals View.VISIBLE. They are only applied when bit 0x202 is
        // set, and they are always recomputed in that case.
        int contentActorsVisibility = 0;
        int contentDirectorsVisibility = 0;
        int contentDetailsDescriptionVisibility = 0;

        // 0x212 combines content (0x2), presenter (0x10) and the invalidate bit (0x200). The lists
        // are read here because both the visibility logic and the person setters need them.
        if ((dirtyFlags & 0x212L) != 0) {
            if (content != null) {
                // read content.actors
                contentActors = content.getActors();
                // read content.directors
                contentDirectors = content.getDirectors();
            }

            // Bits 0x400/0x800 and 0x100000/0x200000 record which null branch was taken for actors
            // and directors. Only the not-null bits lead to the isEmpty reads below.
            if ((dirtyFlags & 0x202L) != 0) {
                contentActorsJavaLangObjectNull = (contentActors) == (null);
                contentDirectorsJavaLangObjectNull = (contentDirectors) == (null);
                if((dirtyFlags & 0x202L) != 0) {
                    if(contentActorsJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(contentDirectorsJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            // If the description is null, String.valueOf yields the text "null". In that case the
            // description view is also set to GONE, so that text is never shown.
            if ((dirtyFlags & 0x202L) != 0) {
                if (content != null) {
                    // read content.details.description
                    contentDetailsDescription = content.getDetailsDescription();
                    // read content.name
                    contentName = content.getName();
                }
                contentDetailsDescriptionJavaLangObjectNull = (contentDetailsDescription) == (null);
                // read String.valueOf(content.details.description)
                stringValueOfContentDetailsDescription = java.lang.String.valueOf(contentDetailsDescription);
                if((dirtyFlags & 0x202L) != 0) {
                    if(contentDetailsDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // 0x208 means the accessibility IDs or the invalidate bit has changed.
        if ((dirtyFlags & 0x208L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.assetTitle
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                // read accessibilityIDs.description
                accessibilityIDsDescription = accessibilityIDs.getDescription();
            }
        }

        // isEmpty is only called when bit 0x10000 marks the description as non-null.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (contentDetailsDescription != null) {
                // read content.details.description.isEmpty()
                contentDetailsDescriptionIsEmpty = contentDetailsDescription.isEmpty();
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            if (contentActors != null) {
                // read content.actors.isEmpty()
                contentActorsIsEmpty = contentActors.isEmpty();
            }
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            if (contentDirectors != null) {
                // read content.directors.isEmpty()
                contentDirectorsIsEmpty = contentDirectors.isEmpty();
            }
        }

        // For example, an empty actors list gives hidden = true and therefore GONE, and a null
        // list gives hidden = true without calling isEmpty. A list with one name gives VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {
            // a missing list or description counts as empty
            boolean contentActorsHidden = ((contentActorsJavaLangObjectNull) ? (true) : (contentActorsIsEmpty));
            boolean contentDetailsDescriptionHidden = ((contentDetailsDescriptionJavaLangObjectNull) ? (true) : (contentDetailsDescriptionIsEmpty));
            boolean contentDirectorsHidden = ((contentDirectorsJavaLangObjectNull) ? (true) : (contentDirectorsIsEmpty));
            if((dirtyFlags & 0x202L) != 0) {
                if(contentActorsHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(contentDetailsDescriptionHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(contentDirectorsHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            contentActorsVisibility = ((contentActorsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            contentDirectorsVisibility = ((contentDirectorsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            contentDetailsDescriptionVisibility = ((contentDetailsDescriptionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x202L) != 0) {
            this.actors.setVisibility(contentActorsVisibility);
            this.directors.setVisibility(contentDirectorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, stringValueOfContentDetailsDescription);
            this.descriptionTv.setVisibility(contentDetailsDescriptionVisibility);
            // setContentDescription exists on View from API 4 onward, so the call is skipped on
            // older builds.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // Re-runs when the content or the presenter changes, because DetailsUtils receives both
        // the person list and the presenter.
        if ((dirtyFlags & 0x212L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentActors, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentDirectors, presenter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.detailsTitleTv.setContentDescription(accessibilityIDsAssetTitle);
                this.descriptionTv.setContentDescription(accessibilityIDsDescription);
            }
            // The accessibility IDs are passed into the included binding, which sets its own
            // descriptions from them.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Each value forwarded to the rating bar is guarded by its own bit or'd with 0x200. A
        // change to one value therefore doesn't resend the others.
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Runs the included binding's pending work now, after its variables were set above, so it
        // shows this pass's values.
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRating
        flag 1 (0x2L): content
        flag 2 (0x4L): rating
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): presenter
        flag 5 (0x20L): showUsers
        flag 6 (0x40L): usersThatHaveRated
        flag 7 (0x80L): touchListener
    flag mapping end*/
}
