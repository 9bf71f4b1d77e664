/*
 * Binds a details-screen progress-bar button. Four setters store the content, presenter, button
 * and episode, each setting its own dirty bit, and executeBindings turns those bits into view
 * updates. A button change drives the root's content description, the icon text and its
 * visibility, and the label's visibility. A change in any of the four values reruns the bookmark
 * progress and watch-label helpers. Flags are read and cleared under a lock on this instance, and
 * the constructor's invalidateAll makes the first pass run every branch.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ListItemProgressBarButtonDetailsFBindingImpl extends ListItemProgressBarButtonDetailsFBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills all four slots, 0 to 3, from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemProgressBarButtonDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProgressBarButtonDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. It is part of both the 0x14 button mask and the 0x1f
                // full mask, so every branch runs.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 52, 163, 29 and 82 match the ones the four setters notify; any other id returns
        // false without touching state. A value of the wrong type throws ClassCastException from
        // the cast.
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (29 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl) variable);
        }
        else if (82 == variableId) {
            setEpisode((uk.brinerix.template.models.dto.Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Each setter sets its own bit: content 0x1, presenter 0x2, button 0x4 and episode
            // 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setEpisode(@Nullable uk.brinerix.template.models.dto.Contents Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so bits a setter sets during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        Contents content = mContent;
        BasePresenter presenter = mPresenter;
        AssetLayout.ConditionalButtonImpl button = mButton;
        Contents episode = mEpisode;
        String buttonOnImage = null;
        String buttonTitle = null;
        String buttonActionAndroidStringContentDescription = null;
        boolean buttonOnImageJavaLangObjectNull = false;
        boolean buttonTitleJavaLangObjectNull = false;
        boolean buttonOnImageNotEmpty = false;
        boolean buttonTitleNotEmpty = false;
        int buttonIconVisibility = 0;
        int buttonLabelVisibility = 0;

        // 0x14 means button (0x4) or invalidate (0x10). Example: after setContent alone the flags
        // are 0x1, so this block and the two button blocks below are skipped, and only the 0x1f
        // block runs.
        if ((dirtyFlags & 0x14L) != 0) {
                if (button != null) {
                    // read button.onImage
                    buttonOnImage = button.getOnImage();
                    // read button.title
                    buttonTitle = button.getTitle();
                    // read button.action
                    buttonActionAndroidStringContentDescription = button.getAction();
                }

                // read button.onImage != null
                buttonOnImageJavaLangObjectNull = (buttonOnImage) != (null);
                // read button.title != null
                buttonTitleJavaLangObjectNull = (buttonTitle) != (null);
            // Bits from 0x20 upward are set only on this local copy to record which branch each
            // test took; they are never stored back into mDirtyFlags.
            if (buttonOnImageJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (buttonTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // 0x1000 is set only when the title was non-null, so isEmpty always runs on a non-null
        // string here.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !button.title.empty
                buttonTitleNotEmpty = !(((buttonTitle) != (null)) ? (buttonTitle).isEmpty() : false);
        }
        // The same pattern applies to onImage, guarded by the 0x400 bit.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !button.onImage.empty
                buttonOnImageNotEmpty = !(((buttonOnImage) != (null)) ? (buttonOnImage).isEmpty() : false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // icon and label are only shown when their text is present and not empty
            boolean showIcon = buttonOnImageJavaLangObjectNull ? buttonOnImageNotEmpty : false;
            boolean showLabel = buttonTitleJavaLangObjectNull ? buttonTitleNotEmpty : false;
            if (showIcon) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (showLabel) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Example: onImage "" and title "Play" give showIcon false (non-null but empty) and
            // showLabel true, so the icon is GONE and the label VISIBLE. A null button leaves both
            // strings null and hides both views.
            buttonIconVisibility = showIcon ? View.VISIBLE : View.GONE;
            buttonLabelVisibility = showLabel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The root's content description comes from button.getAction() and is set only when
            // getBuildSdkInt() reports 4 or more.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonActionAndroidStringContentDescription);
            }
            // setIcon receives the button itself, null included, before the icon's visibility is
            // applied.
            uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.mboundView2, button);
            this.mboundView2.setVisibility(buttonIconVisibility);
            this.mboundView3.setVisibility(buttonLabelVisibility);
        }
        // 0x1f covers all four variables plus invalidate, so a change to any of them reruns both
        // helpers with the current values of all four.
        if ((dirtyFlags & 0x1fL) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setBookmarkDetailsF(this.mboundView1, content, presenter, button, episode);
            // This runs after the button block has set the label's visibility, so when both blocks
            // run, setWatchLabel acts on the label last.
            uk.brinerix.template.mvp.details.DetailsUtils.setWatchLabel(this.mboundView3, content, presenter, button, episode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field starts with all bits set; the constructor's invalidateAll replaces it with 0x10
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): presenter
        flag 2 (0x4L): button
        flag 3 (0x8L): episode
        flag 4 (0x10L): null
    flag mapping end*/
}
