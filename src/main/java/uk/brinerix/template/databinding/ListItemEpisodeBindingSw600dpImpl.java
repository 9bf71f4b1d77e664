/*
 * Binds the same episode row variables to a wider layout, with the same dirty-mask pattern:
 * setters record bits and request a rebind, and executeBindings takes and clears the mask and
 * writes only the changed views. There is no included layout here. The download icon and the
 * progress views are found directly in a 15-slot array and handed to the superclass. Invalidation
 * and the pending check therefore cover only this object's mask. executeBindings writes the title,
 * the description, the poster image and the share views; it sets no accessibility description on
 * the title.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEpisodeBindingSw600dpImpl extends ListItemEpisodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here. Views with ids but no binding
        // expressions take slots 6 to 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.list_item_episode_layout, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.poster_image_container_rl, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_play_container_rl, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_icon_container_rl, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_icon_tv, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_container_rl, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.progressBar, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_tv, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.share_icon_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemEpisodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must cover the highest slot used in the static table, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The download-status binding is null in this variant, while the download icon, progress
        // bar and progress text come straight from their slots.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , null // downloadStatusLayout
            , (it.gilvegliach.android.transparenttexttextview.TransparentTextTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared once mapBindings has found the views, then setRootTag links the root to
        // this binding.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the phone variant there is no child binding to invalidate, so only this
                // mask is reset to the full-refresh bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Uses the same id-to-setter dispatch as the other variant. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (116 == variableId) {
            setIsSharingActive((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setShare((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else if (187 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field, sets bit 0x2 under the lock, notifies observers, then requests a rebind.
     * The bit must be set before the rebind request so that the next pass sees it.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs) {
        this.mAccessibilityIDs = accessibilityIDs;
    }
    public void setIsSharingActive(@Nullable java.lang.Boolean isSharingActive) {
        this.mIsSharingActive = isSharingActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setShare(@Nullable java.lang.String share) {
        this.mShare = share;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setRatio(@Nullable java.lang.Float ratio) {
        this.mRatio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setScaleType(@Nullable java.lang.String scaleType) {
        this.mScaleType = scaleType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        switch (fieldId) {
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
        // Copying and clearing the mask in one locked step keeps changes made during the pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the pass works from a single set of values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.Boolean isSharingActive = mIsSharingActive;
        java.lang.String share = mShare;
        java.lang.Float ratio = mRatio;
        java.lang.String scaleType = mScaleType;

        java.lang.String imageImageUrl = null;
        uk.brinerix.template.models.dto.Image image = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentName = null;
        boolean isSharingBoolean = false;
        int isSharingViewVISIBLEViewGONE = 0;
        float androidXDatabindingViewDataBindingSafeUnboxRatioJavaLangFloat = 0;
        int androidXDatabindingViewDataBindingSafeUnboxRatioInt150 = 0;

        // 0xe2 covers content, ratio, scaleType and full invalidation. Width example: ratio 1.78
        // gives round(1.78 * 150) = 267, 1.4 gives 210, and a null ratio unboxes to 0 and gives 0.
        if ((dirtyFlags & 0xe2L) != 0) {


                // A null content leaves both image and URL null, and the image call below still
                // runs with that null URL.
                if (content != null) {
                    // read content.image
                    image = content.getImage();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ratio)
                androidXDatabindingViewDataBindingSafeUnboxRatioJavaLangFloat = androidx.databinding.ViewDataBinding.safeUnbox(ratio);


                if (image != null) {
                    // read content.image.imageUrl
                    imageImageUrl = image.getImageUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ratio) * 150
                androidXDatabindingViewDataBindingSafeUnboxRatioInt150 = ((int) (java.lang.Math.round(androidXDatabindingViewDataBindingSafeUnboxRatioJavaLangFloat * (150))));
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (content != null) {
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                    // read content.name
                    contentName = content.getName();
                }
        }
        // A null isSharingActive unboxes to false, which hides the share container with GONE.
        if ((dirtyFlags & 0x88L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSharingActive)
                isSharingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSharingActive);
            if((dirtyFlags & 0x88L) != 0) {
                if(isSharingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSharingActive) ? View.VISIBLE : View.GONE
                isSharingViewVISIBLEViewGONE = (isSharingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // A null content sets both the title and the description text to null.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentDetailsDescription);
        }
        // Only a ratio change or a full refresh reaches this call, and the Float is passed without
        // unboxing.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratio);
        }
        // Passes round(ratio * 150) and a fixed 150 with the scale type.
        if ((dirtyFlags & 0xe2L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, imageImageUrl, androidXDatabindingViewDataBindingSafeUnboxRatioInt150, 150, scaleType);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.shareContainerRl.setVisibility(isSharingViewVISIBLEViewGONE);
        }
        // The share string becomes the icon's content description, and a null share clears it.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.shareIconIv.setContentDescription(share);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadStatusLayout
        flag 1 (0x2L): Content
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): isSharingActive
        flag 4 (0x10L): share
        flag 5 (0x20L): ratio
        flag 6 (0x40L): scaleType
        flag 7 (0x80L): null
        flag 8 (0x100L): isSharingActive ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isSharingActive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
