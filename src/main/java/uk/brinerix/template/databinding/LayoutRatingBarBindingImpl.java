/*
 * Implements the rating bar binding: five setters each store a value, set one dirty bit and
 * schedule a rebind, and executeBindings turns the pending bits into view updates. Whether rating
 * is active is not a variable but is read from the profile features held by
 * BasePresenter.getInstance(), whenever the pass touches the users-rated label. The star bar is
 * shown or removed from layout by that flag alone. The count label is visible only when rating is
 * active, showUsers is true and the count is not zero.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.mvp.base.BasePresenter;

public class LayoutRatingBarBindingImpl extends LayoutRatingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings just fills three slots from the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRatingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRatingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.usersRated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask of executeBindings, so it alone makes the next pass
                // rewrite every view, including the star bar visibility that no other bit reaches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The rating and user count variables must be non-null Integers because they are unboxed
        // into the int setters; unknown ids return false.
        boolean variableSet = true;
        if (170 == variableId) {
            setRating((Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (208 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (254 == variableId) {
            setUsersThatHaveRated((Integer) variable);
        }
        else if (240 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(int Rating) {
        // Bit 0x1 reaches only the star rating call, through mask 0x23.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        int showUsersViewVISIBLEViewINVISIBLE = 0;
        uk.brinerix.template.models.dto.ProfileFeatures appProfileFeatures = null;
        boolean appFeaturesRatingActive = false;
        int appFeaturesRatingActiveViewVISIBLEViewGONE = 0;
        boolean appFeaturesRatingActiveShowUsers = false;
        java.lang.String accessibilityIDsRatingStars = null;
        boolean showUsersJavaLangBooleanFalse = false;
        boolean appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0 = false;

        // 0x23 covers rating, accessibilityIDs and a full rebind; with null accessibility ids the
        // stars receive a null id.
        if ((dirtyFlags & 0x23L) != 0) {
                    if (accessibilityIDs != null) {
                        // read accessibilityIDs.ratingStars
                        accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
                    }
        }
        // 0x2c covers showUsers, the user count and a full rebind. A null profile features object
        // leaves rating inactive, which removes the star bar and makes the count label invisible.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read BasePresenter.getInstance().getUserConfigurationsProfileFeatures()
            appProfileFeatures = BasePresenter.getInstance().getUserConfigurationsProfileFeatures();

                if (appProfileFeatures != null) {
                    // read BasePresenter.getInstance().getUserConfigurationsProfileFeatures().isRatingActive()
                    appFeaturesRatingActive = appProfileFeatures.isRatingActive();
                }
            // Bits from 0x40 upward exist only in this local copy and record which branch was
            // taken; 0x800 is set only when rating is active, so showUsers is unboxed only then.
            if((dirtyFlags & 0x20L) != 0) {
                if(appFeaturesRatingActive) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(appFeaturesRatingActive) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read (appFeaturesRatingActive) ? (View.VISIBLE) : (View.GONE)
                appFeaturesRatingActiveViewVISIBLEViewGONE = ((appFeaturesRatingActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // safeUnbox turns a null showUsers into false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read ViewDataBinding.safeUnbox(showUsers)
                showUsersJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showUsers);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // read (appFeaturesRatingActive) && (ViewDataBinding.safeUnbox(showUsers))
                appFeaturesRatingActiveShowUsers = (appFeaturesRatingActive) && (showUsersJavaLangBooleanFalse);
            if((dirtyFlags & 0x2cL) != 0) {
                if(appFeaturesRatingActiveShowUsers) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x2000 means rating is active and showUsers is true, so the count is compared with zero
        // only in that case; otherwise the local stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
                appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0 = (usersThatHaveRated) != (0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // read ((appFeaturesRatingActive) && (ViewDataBinding.safeUnbox(showUsers))) && ((usersThatHaveRated) != (0))
                appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0 = (appFeaturesRatingActiveShowUsers) && (appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0);
            if((dirtyFlags & 0x2cL) != 0) {
                if(appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Worked example: rating active, showUsers true and 0 users gives INVISIBLE; the same
            // with 5 users gives VISIBLE. INVISIBLE keeps the label's space in the layout.
            if (appFeaturesRatingActiveShowUsersUsersThatHaveRatedInt0) {

                    showUsersViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
            } else {

                    showUsersViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
        }

        // Only a full rebind updates the star bar visibility, so a later change to the profile
        // features shows up only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ratingBar.setVisibility(appFeaturesRatingActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The int rating is passed as a float, so 4 becomes 4.0f, together with the stars
            // accessibility id.
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, (float) rating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28: the count text is rewritten when the count changes or on a full rebind,
            // whether or not the label is visible.
            uk.brinerix.template.utils.TextBindingAdaptersKt.usersThatHaveRated(this.usersRated, usersThatHaveRated);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.usersRated.setVisibility(showUsersViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): showUsers
        flag 3 (0x8L): usersThatHaveRated
        flag 4 (0x10L): touchListener
        flag 5 (0x20L): null
    flag mapping end*/
}
