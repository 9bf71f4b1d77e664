/*
 * Pushes asset details (the name, description, actor and director lists, and rating data) into the
 * asset_details_i_multiple_info views and the included rating binding. Every setter but setScreen
 * stores its value, ORs its own bit into mDirtyFlags under the object's lock, announces the
 * property and requests a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose masks intersect the snapshot. Bit 0x200 stands for everything, so
 * invalidateAll, which the constructor calls, makes every block run once. Changes inside the
 * rating layout arrive through onFieldChange, and hasPendingBindings and setLifecycleOwner also
 * consult or forward to that child.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class AssetDetailsIMultipleInfoBindingImpl extends AssetDetailsIMultipleInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at slot 0 includes layout_rating_bar, whose binding goes
        // to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rating_bar"},
            new int[] {6},
            new int[] {R.layout.layout_rating_bar});
        // Only multiple_info_tv is found through this id table, landing in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_info_tv, 7);
    }
    /**
     * The root layout and the description text view in slot 4 have no public field, so they are
     * held here.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;

    public AssetDetailsIMultipleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssetDetailsIMultipleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the superclass's parameter order: actors from slot 3, channelIv 5,
        // detailsTitleTv 1, directors 2, the rating binding 6 and multipleInfoTv 7.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[2]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Views taken from slots have their tags reset to null once captured.
        this.actors.setTag(null);
        this.channelIv.setTag(null);
        this.detailsTitleTv.setTag(null);
        this.directors.setTag(null);
        // Registers the rating binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutRating);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces any pending bits with the marker that every mask in
                // executeBindings includes.
                mDirtyFlags = 0x200L;
        }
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
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same numeric id each setter passes to notifyPropertyChanged. Callers
        // must not pass null for ids 170 or 254, because those values are unboxed to int.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (170 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (208 == variableId) {
            setShowUsers((Boolean) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((Integer) variable);
        }
        else if (240 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (192 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 is matched by the content masks 0x212 and 0x202 on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners are told of the change at once, but the rating view itself is only updated
        // later, when executeBindings runs.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setAccessibilityIDs(uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setShowUsers(Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    public void setTouchListener(android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public void setScreen(uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rating layout gets the same lifecycle owner, so both bindings follow one lifecycle.
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // A fieldId 0 change marks bit 0x1 and returns true; other ids return false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, then work on the copy, so setters called during
            // the update mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> contentactors = null;
        java.lang.String contentdetailsDescriptionjavaLangStringEmpty = null;
        java.util.ArrayList<java.lang.String> contentdirectors = null;
        java.lang.String contentdetailsDescription = null;
        java.lang.String contentname = null;
        // Fields are copied to locals once, so every block below works from one consistent set of
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.String accessibilityIDsassetTitle = null;
        java.lang.String accessibilityIDsdescription = null;
        boolean contentactorsJavaLangObjectNull = false;
        boolean contentdirectorsJavaLangObjectNull = false;
        boolean contentdetailsDescriptionJavaLangObjectNull = false;
        boolean contentactorsIsEmpty = false;
        boolean contentdirectorsIsEmpty = false;
        boolean contentdetailsDescriptionIsEmpty = false;
        boolean actorsHidden = false;
        boolean directorsHidden = false;
        boolean detailsDescriptionHidden = false;
        int actorsIsEmptyViewGONEViewVISIBLE = 0;
        int directorsIsEmptyViewGONEViewVISIBLE = 0;
        int multipleInfoTvVisibility = 0;

        // Mask 0x212 covers content, presenter or a full rebind; the lists are read even when only
        // the presenter changed, because the DetailsUtils calls below need them.
        if ((dirtyFlags & 0x212L) != 0) {

                if (content != null) {
                    // read content.actors
                    contentactors = content.getActors();
                    // read content.directors
                    contentdirectors = content.getDirectors();
                }

            // This part runs only for a content change or a full rebind. The null tests pick bit
            // 0x800 or 0x400 for actors and 0x200000 or 0x100000 for directors, set on the local
            // copy only.
            if ((dirtyFlags & 0x202L) != 0) {
                // read content.actors == null
                contentactorsJavaLangObjectNull = (contentactors) == (null);
                // read content.directors == null
                contentdirectorsJavaLangObjectNull = (contentdirectors) == (null);
                if(contentactorsJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(contentdirectorsJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {

                if (content != null) {
                    // read content.detailsDescription
                    contentdetailsDescription = content.getDetailsDescription();
                    // read content.name
                    contentname = content.getName();
                }

                // read content.detailsDescription == null
                contentdetailsDescriptionJavaLangObjectNull = (contentdetailsDescription) == (null);
                // read "" + content.detailsDescription
                contentdetailsDescriptionjavaLangStringEmpty = ("" + contentdetailsDescription);
                // Concatenation turns a null description into the text "null", but that same null
                // sets 0x20000, and the description view is then made GONE below.
                if(contentdetailsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

                // A null accessibilityIDs leaves both descriptions null, and null is then set on
                // the views.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.assetTitle
                    accessibilityIDsassetTitle = accessibilityIDs.getAssetTitle();
                    // read accessibilityIDs.description
                    accessibilityIDsdescription = accessibilityIDs.getDescription();
                }
        }

        if ((dirtyFlags & 0x10000L) != 0) {
            if (contentdetailsDescription != null) {
                contentdetailsDescriptionIsEmpty = contentdetailsDescription.isEmpty();
            }
        }
        // isEmpty runs only when the matching non-null bit was set, so a null list or text is
        // never dereferenced; for example, null actors set 0x800, skip this read, and actorsHidden
        // becomes true.
        if ((dirtyFlags & 0x400L) != 0) {
            if (contentactors != null) {
                contentactorsIsEmpty = contentactors.isEmpty();
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (contentdirectors != null) {
                contentdirectorsIsEmpty = contentdirectors.isEmpty();
            }
        }

        if ((dirtyFlags & 0x202L) != 0) {
            // a missing list or text counts as empty
            actorsHidden = contentactorsJavaLangObjectNull ? true : contentactorsIsEmpty;
            detailsDescriptionHidden = contentdetailsDescriptionJavaLangObjectNull ? true : contentdetailsDescriptionIsEmpty;
            directorsHidden = contentdirectorsJavaLangObjectNull ? true : contentdirectorsIsEmpty;
            // For example, actors ["A"] give actorsHidden false and bit 0x4000, while an empty
            // list gives true and bit 0x8000.
            if (actorsHidden) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            if (detailsDescriptionHidden) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (directorsHidden) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // GONE rather than INVISIBLE, so a hidden row takes up no space in the layout.
            actorsIsEmptyViewGONEViewVISIBLE = actorsHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            directorsIsEmptyViewGONEViewVISIBLE = directorsHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            multipleInfoTvVisibility = detailsDescriptionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x202L) != 0) {

            this.actors.setVisibility(actorsIsEmptyViewGONEViewVISIBLE);
            this.directors.setVisibility(directorsIsEmptyViewGONEViewVISIBLE);
            // The description text and its visibility both go to the text view in slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentdetailsDescriptionjavaLangStringEmpty);
            this.mboundView4.setVisibility(multipleInfoTvVisibility);
            // View.setContentDescription exists from API level 4, hence the guard; the channel
            // image is described by the content name.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentname);
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Both lists and the presenter go to DetailsUtils; a presenter-only change (bit 0x10)
            // reruns these two calls without touching visibility.
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentactors, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentdirectors, presenter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.detailsTitleTv.setContentDescription(accessibilityIDsassetTitle);
                this.mboundView4.setContentDescription(accessibilityIDsdescription);
            }
            // The accessibility ids also go to the rating binding, besides labelling the title and
            // description views here.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Each rating value reaches the child only when its own bit or 0x200 is set. For example,
        // setRating(4) leaves only 0x4, so only the 0x204 block runs and calls
        // layoutRating.setRating(4).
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
        // Runs the child's pending bindings after the values above were pushed into it, so it
        // shows them in this same pass.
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
        flag 8 (0x100L): screen
        flag 9 (0x200L): null
        flag 10 (0x400L): content.actors != null
        flag 11 (0x800L): content.actors == null
        flag 12 (0x1000L): content.detailsDescription shown
        flag 13 (0x2000L): content.detailsDescription hidden
        flag 14 (0x4000L): content.actors shown
        flag 15 (0x8000L): content.actors hidden
        flag 16 (0x10000L): content.detailsDescription != null
        flag 17 (0x20000L): content.detailsDescription == null
        flag 18 (0x40000L): content.directors shown
        flag 19 (0x80000L): content.directors hidden
        flag 20 (0x100000L): content.directors != null
        flag 21 (0x200000L): content.directors == null
    flag mapping end*/
}
