/*
 * Implements the F episode-item binding. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits to decide
 * which views to update. Many setter calls can therefore be applied in one pass, and the
 * invalidateAll bit 0x100 forces every expression to run. View updates go through DetailsUtils
 * helpers for the label, progress, margins, aspect ratio and image loading. The included download
 * status binding is invalidated, given the lifecycle owner and executed together with this one,
 * and access to mDirtyFlags is synchronized on this instance.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemEpisodeDetailsFBindingImpl extends ListItemEpisodeDetailsFBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 2, the RelativeLayout, hosts an include of
        // layout_list_item_download_status whose binding is placed in slot 5. No views are located
        // by ID, which is why sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_item_download_status"},
            new int[] {5},
            new int[] {R.layout.layout_list_item_download_status});
        sViewsWithIds = null;
    }
    /**
     * The RelativeLayout in slot 2 that hosts the include. Its only use is having its tag cleared
     * in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * The progress bar in slot 3, updated by DetailsUtils.setEpisodeProgress from content and
     * presenter.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a six-element array by slot. The private
     * constructor below casts those entries into typed fields.
     */
    public ListItemEpisodeDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up is 5 for the included layout, 4 for the episode number, 0 for the
        // root container and 1 for the poster. The 1 is the count of locally observed fields.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            );
        // Registers the included binding as contained by this binding, after the super call has
        // assigned the field.
        setContainedBinding(this.downloadStatusLayout);
        // Clears the binding tags used to locate these views during mapping.
        this.episodeNumber.setTag(null);
        this.listItemContainer.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.posterImage.setTag(null);
        setRootTag(root);
        // Construction ends with every expression marked dirty, so the first executeBindings fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. Every mask tested in executeBindings
                // includes 0x100, so this bit alone selects all the expression blocks.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the download
        // status views.
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or if the included binding has pending work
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
        // Maps each variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (108 == variableId) {
            setIsFromViewAll((java.lang.Boolean) variable);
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
     * Sets bit 0x2. Content feeds the season and episode label, the progress bar and the poster
     * image URL.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Only the episode number's content description depends on it.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. The presenter is passed along with content to the label and progress helpers.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. This bit drives only the container margins.
     */
    public void setIsFromViewAll(@Nullable java.lang.Boolean IsFromViewAll) {
        this.mIsFromViewAll = IsFromViewAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setShare(@Nullable java.lang.String Share) {
        this.mShare = Share;
    }
    /**
     * Sets bit 0x40. Ratio feeds both the poster's aspect ratio and the width requested from the
     * image loader.
     */
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80. scaleType is only passed through to loadImageWithResize.
     */
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included download status binding, the only observed field given the
     * count of 1 passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadStatusLayout(uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding DownloadStatusLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind;
        // other ids return false. No expression mask tests 0x1, so the resulting pass works
        // through executeBindingsOn for the included layout.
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
        // The bits are read and zeroed under the lock, so setters called during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass works from the same
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean isFromViewAll = mIsFromViewAll;
        java.lang.Float ratio = mRatio;
        java.lang.String scaleType = mScaleType;

        java.lang.String contentImageUrl = null;
        java.lang.String accessibilityIDsEpisodeNumber = null;
        int ratioInt = 0;
        uk.brinerix.template.models.dto.Image contentImage = null;
        int ratioWidth = 0;

        // This block runs when content, ratio, scaleType or invalidateAll is dirty, because the
        // image request needs the URL, width and scale type together. A null content or image
        // leaves the URL null. safeUnbox turns a null ratio into 0. For example, 1.78 rounds to 2
        // and gives a width of 300, while 0.4 rounds to 0 and gives a width of 0.
        if ((dirtyFlags & 0x1c2L) != 0) {



                if (content != null) {
                    // read content.image
                    contentImage = content.getImage();
                }


                if (contentImage != null) {
                    // read content.image.imageUrl
                    contentImageUrl = contentImage.getImageUrl();
                }


                // read Math.round(ratio)
                ratioInt = java.lang.Math.round(ViewDataBinding.safeUnbox(ratio));


                // read Math.round(ratio) * (150)
                ratioWidth = ratioInt * (150);
        }
        // Runs for accessibilityIDs or invalidateAll. A null accessibilityIDs leaves the
        // description null.
        if ((dirtyFlags & 0x104L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.episodeNumber
                    accessibilityIDsEpisodeNumber = accessibilityIDs.getEpisodeNumber();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // setContentDescription exists only from API level 4, so older builds skip this
                // call.
                if (getBuildSdkInt() >= 4) {
                    this.episodeNumber.setContentDescription(accessibilityIDsEpisodeNumber);
                }
        }
        // Runs for content, presenter or invalidateAll. Both helpers receive content and presenter
        // as they are, nulls included.
        if ((dirtyFlags & 0x10aL) != 0) {

                DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(this.episodeNumber, content, presenter);
                DetailsUtils.setEpisodeProgress(this.mboundView3, content, presenter);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // safeUnbox maps a null isFromViewAll to false.
                DetailsUtils.setMarginsForEpisodeF(this.listItemContainer, ViewDataBinding.safeUnbox(isFromViewAll));
        }
        // Receives the boxed ratio, null included, and runs before the image load below.
        if ((dirtyFlags & 0x140L) != 0) {

                DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratio);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

                // Height is fixed at 150 and width is the rounded ratio times 150, so the
                // requested size roughly follows the poster ratio.
                DetailsUtils.loadImageWithResize(this.posterImage, contentImageUrl, ratioWidth, 150, scaleType);
        }
        // The included binding's pending updates run as part of this pass, whatever bits were set.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadStatusLayout
        flag 1 (0x2L): content
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): presenter
        flag 4 (0x10L): isFromViewAll
        flag 6 (0x40L): ratio
        flag 7 (0x80L): scaleType
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
