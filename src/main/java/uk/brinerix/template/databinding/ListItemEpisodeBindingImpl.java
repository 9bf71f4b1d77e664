/*
 * Binds one episode list row to its data. Six setters each store a value, set a bit in a shared
 * dirty mask under the object lock, and call requestRebind. The next pass, executeBindings, takes
 * and clears that mask and writes only the views whose inputs changed. Bit 0x80 stands for a full
 * refresh and is part of every mask tested, so the first pass after construction writes every
 * view. An included download-status layout is handled as a child: invalidation, pending checks,
 * the lifecycle owner and each binding pass are all forwarded to it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEpisodeBindingImpl extends ListItemEpisodeBinding {

    /**
     * Records that the view at binding slot 2 holds one included layout, whose binding goes into
     * slot 7. The 12 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_item_download_status"},
            new int[] {7},
            new int[] { uk.brinerix.template.R.layout.layout_list_item_download_status});
        // Views that have ids but no binding expressions of their own get slots 8 to 11, so
        // mapBindings places them in the array that feeds the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.list_item_episode_layout, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.poster_image_container_rl, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.episode_play_container_rl, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.share_icon_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 12-slot array, indexed as in the
        // static tables. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the included layout is field 0 in
        // onFieldChange. Slots are cast to the types the superclass fields expect. Views that this
        // layout does not have, the download icon and the progress views, are passed as null.
        super(bindingComponent, root, 1
            , null // downloadIconContainerRl
            , null // downloadIconTv
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[7]
            , (it.gilvegliach.android.transparenttexttextview.TransparentTextTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , null // progressBar
            , null // progressContainerRl
            , null // progressTv
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the bound views are cleared once mapBindings has located them, and setRootTag
        // then ties the root view to this binding.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        setRootTag(root);
        // Must run after every field above is assigned, because it touches the included layout and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit instead of ORing into it. Every mask
                // tested in executeBindings includes 0x80, so the next pass rewrites all views
                // anyway.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its own pass, run from executeBindings, also does a
        // full refresh.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included layout count as pending for this row as well,
        // even when this row's mask is 0.
        if (downloadStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching typed setter. A value of the wrong type for
        // its id fails with ClassCastException. An unknown id returns false and changes nothing.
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
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property id, then request a rebind. The bit has to be set before
     * requestRebind so that the scheduled pass sees it.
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for later calls of setLifecycleOwner()
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child binding as a whole changed. It sets bit 0x1 and returns
            // true, so a rebind is requested.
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
        // Taking and clearing the mask in one locked step means that a setter running during this
        // pass sets a fresh bit and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the rest of the pass works from one set of
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Boolean isSharingActive = mIsSharingActive;
        java.lang.String share = mShare;
        java.lang.Float ratio = mRatio;
        java.lang.String scaleType = mScaleType;

        java.lang.String imageImageUrl = null;
        uk.brinerix.template.models.dto.Image image = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String contentName = null;
        java.lang.String accessibilityIDsEpisodeTitle = null;
        float androidXDatabindingViewDataBindingSafeUnboxRatioJavaLangFloat = 0;
        boolean isSharingBoolean = false;
        int isSharingViewVISIBLEViewGONE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxRatioInt150 = 0;

        // 0xe2 covers content, ratio, scaleType and full invalidation, the inputs of the image
        // load. The ratio is scaled by 150 and then rounded, so ratio 1.78 gives 267, 1.4 gives
        // 210, and a null ratio unboxes to 0 and gives 0.
        if ((dirtyFlags & 0xe2L) != 0) {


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
        if ((dirtyFlags & 0x84L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.episodeTitle
                    accessibilityIDsEpisodeTitle = accessibilityIDs.getEpisodeTitle();
                }
        }
        // A null isSharingActive unboxes to false, so the share container becomes GONE.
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

        // Both texts come from one content object, so a null content sets the title and the
        // description to null.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentDetailsDescription);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
            }
        }
        // The raw Float, possibly null, is passed as is; only the image-load path below unboxes
        // it.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratio);
        }
        // Passes round(ratio * 150) and a fixed 150 with the scale type, even when the URL is
        // null.
        if ((dirtyFlags & 0xe2L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, imageImageUrl, androidXDatabindingViewDataBindingSafeUnboxRatioInt150, 150, scaleType);
        }
        // Uses the VISIBLE or GONE value computed above; it only runs when isSharingActive changed
        // or on a full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.shareContainerRl.setVisibility(isSharingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.shareIconIv.setContentDescription(share);
            }
        }
        // Runs the included layout's pending bindings on every pass, whatever this row's flags
        // are, so bit 0x1 only serves to schedule the pass.
        executeBindingsOn(downloadStatusLayout);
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
