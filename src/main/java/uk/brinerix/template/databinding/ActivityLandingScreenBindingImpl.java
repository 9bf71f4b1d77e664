/*
 * Binds eight nullable strings onto the landing screen's buttons and visit label, and passes
 * lifecycle and rebind work on to the included background layout binding. Each setter stores its
 * value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose mask overlaps the
 * snapshot. The visit label's text comes from the visit text plus the client website, and its
 * visibility depends on the client website alone. Changes reported by the included binding arrive
 * through onFieldChange, and hasPendingBindings reports pending work from either binding.
 */
package uk.brinerix.template.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLandingScreenBindingImpl extends ActivityLandingScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (binding index 0) includes background_layout, and its binding lands at index 8
        // of the sixteen-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {8},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have ids but no bound expressions get fixed slots 9 to 15, after the tagged
        // views at 1 to 7 and the include at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.start_guideline, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.end_guideline, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.header_top_guideline, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.header_bottom_guideline, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.body_top_guideline, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.landing_Screen_logo_image_view, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_pb, 15);
    }
    /**
     * One bit per input: 0x1 background layout, 0x2 Twitter text, 0x4 register, 0x8 sign-in, 0x10
     * language, 0x20 Facebook, 0x40 visit text, 0x80 client website, 0x100 browse text, and 0x200
     * full invalidation. It starts as all ones, but the constructor replaces it with 0x200 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the sixteen-element array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each mapped view to the superclass by slot index, with four slots receiving null.
        // The 1 is the count of observed local fields, which here is the background layout only.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.backgroundLayout);
        // Clears the tags that mapBindings used to find each bound view.
        this.browseBt.setTag(null);
        this.landingRl.setTag(null);
        this.languageBt.setTag(null);
        this.loginBt.setTag(null);
        this.registerBt.setTag(null);
        this.signInFacebookBt.setTag(null);
        this.signInTwitterBt.setTag(null);
        this.visitLabel.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Forces the first pass to write every view, because 0x200 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every update. The
                // included binding is invalidated too, so its views are rewritten when
                // executeBindingsOn runs.
                mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the same lock that the setters and executeBindings use,
            // then defers to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter, and each id matches the one that setter
        // passes to notifyPropertyChanged. A value that is not a String throws ClassCastException.
        // An unknown id returns false, so callers can tell the variable is not part of this
        // layout.
        if (212 == variableId) {
            setSignInTwitterText((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setRegisterText((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setSignInText((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setChangeLanguageText((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSignInFacebookText((java.lang.String) variable);
        }
        else if (262 == variableId) {
            setVisitText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setBrowseText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInTwitterText(@Nullable java.lang.String SignInTwitterText) {
        // All eight setters follow the same order: store the value, OR in its bit under the lock,
        // notify the property id, then request a rebind. This one sets 0x2, so the next pass
        // rewrites only signInTwitterBt.
        this.mSignInTwitterText = SignInTwitterText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setRegisterText(@Nullable java.lang.String RegisterText) {
        this.mRegisterText = RegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setChangeLanguageText(@Nullable java.lang.String ChangeLanguageText) {
        this.mChangeLanguageText = ChangeLanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSignInFacebookText(@Nullable java.lang.String SignInFacebookText) {
        this.mSignInFacebookText = SignInFacebookText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setVisitText(@Nullable java.lang.String VisitText) {
        // 0x40 falls inside mask 0x2c0 but not 0x280, so a new visit text rebuilds the label text
        // without reapplying its visibility.
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        // 0x80 falls inside both 0x2c0 and 0x280, so a new client website rebuilds the label text
        // and also decides again whether the label shows.
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBrowseText(@Nullable java.lang.String BrowseText) {
        this.mBrowseText = BrowseText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the background layout registered in the constructor, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true tells the caller that a rebind is
            // needed. No mask below tests 0x1, so the pass it triggers only reaches the included
            // binding through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter running at the same time
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that the whole pass works from one set of values.
        java.lang.String signInTwitterText = mSignInTwitterText;
        java.lang.String registerText = mRegisterText;
        java.lang.String signInText = mSignInText;
        java.lang.String changeLanguageText = mChangeLanguageText;
        java.lang.String signInFacebookText = mSignInFacebookText;
        java.lang.String visitText = mVisitText;
        Spanned visitLabelText = null;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String browseText = mBrowseText;
        // 0 is View.VISIBLE, the value kept when the website is non-empty.
        int visitLabelVisibility = 0;

        // Example: visit text "Visit" with website "x.com" gives the HTML "Visit x.com" and a
        // visible label. Java concatenation writes a null part as the text null.
        if ((dirtyFlags & 0x2c0L) != 0) {
            visitLabelText = Html.fromHtml(visitText + " " + clientWebsite);
            if ((dirtyFlags & 0x280L) != 0) {
                // A null website counts as length 0, so null and "" give the same result.
                boolean clientWebsiteEmpty = (clientWebsite != null ? clientWebsite.length() : 0) == 0;
                if ((dirtyFlags & 0x280L) != 0) {
                    dirtyFlags |= clientWebsiteEmpty ? 0x800L : 0x400L;
                }
                // the visit label is hidden when there is no client website
                if (clientWebsiteEmpty) {
                    visitLabelVisibility = View.INVISIBLE;
                }
            }
        }
        // Each view is written only when its own bit or the full-invalidation bit is set; for
        // example, 0x300 is browse text 0x100 plus 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.browseBt, browseText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.languageBt, changeLanguageText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.loginBt, signInText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.registerBt, registerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.signInFacebookBt, signInFacebookText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.signInTwitterBt, signInTwitterText);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.visitLabel, visitLabelText);
        }
        // Visibility is reapplied under the same 0x280 mask that guarded its computation, so a
        // change to the visit text alone leaves it untouched.
        if ((dirtyFlags & 0x280L) != 0) {
            this.visitLabel.setVisibility(visitLabelVisibility);
        }
        // Runs the included binding's pending work after this one's, whatever bits were set.
        executeBindingsOn(backgroundLayout);
    }
}
