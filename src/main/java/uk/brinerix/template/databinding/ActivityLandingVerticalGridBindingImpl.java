/*
 * Connects string variables to the labels of six IconWithTextButton views on the vertical-grid
 * landing layout, and drives the included background layout's binding. Setters record a dirty bit
 * under the object's lock and request a rebind. executeBindings takes and clears the bits, then
 * relabels only the affected buttons and binds the include last. The layout uses 11 array slots
 * filled by mapBindings, one more than the carousel layout because of the grid container.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLandingVerticalGridBindingImpl extends ActivityLandingVerticalGridBinding  {

    /**
     * Index 0, the root, includes background_layout, and its binding goes into slot 7 of the
     * mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 to 6 are tagged views, 7 is the include, and 8 to 10 are the grid,
        // the logo and the progress bar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // These views have ids but no bindings, so mapBindings places them by id into slots 8, 9
        // and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.grid_layout, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 10);
    }

    /**
     * mapBindings must fill all 11 slots before the superclass constructor can receive the views.
     */
    public ActivityLandingVerticalGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLandingVerticalGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the observed slot for backgroundLayout. The slot order is 1 loginBt, 2
        // registerBt, 3 aboutAppBt, 4 browseBt, 5 languageBt, 6 signInFacebookBt, and 8 gridLayout
        // is passed between browseBt and landingRl.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]
            );
        // Removes the tag markers that located the bound views; gridLayout, the logo and the
        // progress bar were found by id and are left alone.
        this.aboutAppBt.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass writes
        // every label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200, the bit that every label mask contains. It also invalidates
     * the include and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or its include still has work to flush.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters and returns false for any other id. A value that is not a
     * String throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (262 == variableId) {
            setVisitText((String) variable);
        }
        else if (1 == variableId) {
            setAboutAppText((String) variable);
        }
        else if (174 == variableId) {
            setRegisterText((String) variable);
        }
        else if (211 == variableId) {
            setSignInText((String) variable);
        }
        else if (37 == variableId) {
            setChangeLanguageText((String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((String) variable);
        }
        else if (27 == variableId) {
            setBrowseText((String) variable);
        }
        else if (210 == variableId) {
            setSignInFacebookText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no bit is set and executeBindings does not read it.
     */
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    /**
     * Each setter's bit picks its button: 0x4 aboutAppBt, 0x8 registerBt, 0x10 loginBt, 0x20
     * languageBt, 0x80 browseBt and 0x100 signInFacebookBt.
     */
    public void setAboutAppText(@Nullable String AboutAppText) {
        this.mAboutAppText = AboutAppText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setRegisterText(@Nullable String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setChangeLanguageText(@Nullable String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only stores the value and never schedules a rebind.
     */
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }
    public void setBrowseText(@Nullable String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSignInFacebookText(@Nullable String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Shares the same lifecycle owner with the included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is backgroundLayout; any other local field reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets 0x1 and returns true so that a rebind follows.
     * Because no label mask contains 0x1, only the include is re-executed.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swapping the flags to 0 under the lock means that bits set while this pass runs wait for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutAppText = mAboutAppText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String browseText = mBrowseText;
        java.lang.String signInFacebookText = mSignInFacebookText;

        // Example: after setSignInFacebookText alone the flags are 0x100, so branch4 (0x300) is
        // the only true branch, and only signInFacebookBt gets new text.
        boolean branch0 = (dirtyFlags & 0x208L) != 0;
        boolean branch1 = (dirtyFlags & 0x210L) != 0;
        boolean branch2 = (dirtyFlags & 0x220L) != 0;
        boolean branch3 = (dirtyFlags & 0x280L) != 0;
        boolean branch4 = (dirtyFlags & 0x300L) != 0;
        if ((dirtyFlags & 0x204L) != 0) {
            this.aboutAppBt.setLabelText(aboutAppText);
        }
        if (branch3) {
            this.browseBt.setLabelText(browseText);
        }
        if (branch2) {
            this.languageBt.setLabelText(changeLanguageText);
        }
        if (branch1) {
            this.loginBt.setLabelText(signInText);
        }
        if (branch0) {
            this.registerBt.setLabelText(registerText);
        }
        if (branch4) {
            this.signInFacebookBt.setLabelText(signInFacebookText);
        }
        // Runs the include's pending bindings after this binding's labels have been set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
