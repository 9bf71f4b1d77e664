/*
 * Connects string variables to the labels of six IconWithTextButton views on the
 * horizontal-carousel landing layout, and drives the binding of the included background layout.
 * Each label setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies observers and asks for a rebind. executeBindings then takes and clears those bits, and
 * updates only the buttons whose bit, or the invalidate-all bit 0x200, is set. The constructor
 * relies on mapBindings first placing every view into a fixed array slot, and the superclass
 * receives the views by those slots.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLandingScreenHorizontalCarouselBindingImpl extends ActivityLandingScreenHorizontalCarouselBinding  {

    /**
     * Tells mapBindings that the root view (slot 0) includes background_layout, whose binding goes
     * into slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 must match the slot count passed to mapBindings: slots 0 to 6 are tagged
        // views, 7 is the include, and 8 and 9 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have an id but no binding expression are placed by id: the logo goes to slot
        // 8 and the progress bar to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 9);
    }

    /**
     * mapBindings walks the view tree under root once and fills a 10-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityLandingScreenHorizontalCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLandingScreenHorizontalCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for backgroundLayout, which
        // onFieldChange handles. The casts follow the slot layout: 1 loginBt, 2 registerBt, 3
        // aboutAppBt, 4 browseBt, 5 languageBt and 6 signInFacebookBt.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view. Registering the include
        // as a contained binding lets it be driven from this binding.
        this.aboutAppBt.setTag(null);
        setContainedBinding(this.backgroundLayout);
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view, and
        // invalidateAll makes the first pass write every label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it, because every label mask in executeBindings contains
     * 0x200, so any narrower bits already set become redundant. The include is invalidated as
     * well, and then a single rebind is scheduled.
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
     * Reports pending work when this binding has any dirty bit or the included binding still has
     * pending work.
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
     * Dispatches by variable id to the matching setter and returns false for ids it does not know.
     * The value is cast to String, so a non-String value throws ClassCastException. For example,
     * id 27 calls setBrowseText.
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
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it, so no view changes.
     */
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }
    /**
     * The bit for each setter selects its button in executeBindings: 0x4 about, 0x8 register, 0x10
     * sign-in, 0x20 language, 0x80 browse and 0x100 Facebook. The id passed to
     * notifyPropertyChanged is the same one setVariable uses.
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
     * Like setVisitText, this only stores the value and does not trigger a rebind.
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
     * Passes the owner down to the include, so that both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included background binding, is observed; any other id returns
     * false.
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
     * A change with field id 0 sets bit 0x1 and returns true, which causes a rebind. No label mask
     * tests 0x1, so that pass updates no label and only runs the include.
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
     * Copies and clears the flags under the lock, so a setter that runs during this pass sets its
     * bit for the next pass instead of losing it.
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

        // Example: after only setRegisterText, the flags are 0x8. Then 0x8 & 0x208 is non-zero, so
        // only registerBt is relabelled. After invalidateAll, 0x200 matches all six masks.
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
        // The include is bound after this binding's own labels.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
