/*
 * Binds a player list item: a thumbnail, a title, a description line and a metadata view, filled
 * from a PlayerContent, a Scheduling, accessibility IDs and a default description. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, adds derived bits for each branch it picks, and
 * writes only the views whose inputs changed. Bit 0x1 is the player content, 0x2 the accessibility
 * IDs, 0x10 the scheduling, 0x40 the default description and 0x80 a full invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemChannelsListLivePlayerEBindingImpl extends ListItemChannelsListLivePlayerEBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id go to slots 5 to 7. The views in slots 0 to 4 are the ones
        // whose tags the constructor clears. The array size passed to mapBindings, 8, must cover
        // the highest slot used here.
        sViewsWithIds.put(R.id.play_icon_rl, 5);
        sViewsWithIds.put(R.id.total_time_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public ListItemChannelsListLivePlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array indexed by slot, and the private constructor casts
        // each slot to a view type. A slot number here must therefore match the cast applied to
        // that slot below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemChannelsListLivePlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.contentContainerRl.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.vodMetadata.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass fill every bound
        // view, whatever variables have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every mask tested in
                // executeBindings (0xd1, 0x91, 0x81 and 0x82), so this bit alone forces every view
                // to be rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unlisted
        // id returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (161 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (218 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (16 == variableId) {
            setAssetDirection((java.lang.Double) variable);
        }
        else if (58 == variableId) {
            setDefaultAssetDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x81, 0x91 and 0xd1, so a new player content refreshes the
            // image, the metadata view, the title and the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x82, so new IDs update content descriptions and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        this.mStartEndTime = StartEndTime;
    }
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        this.mOnNowText = OnNowText;
    }
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            // Bit 0x10 lies in 0x91 and 0xd1 but not in 0x81. Example: setScheduling alone gives
            // 0x10, which passes 0x91 and 0xd1 and fails 0x81. The item is retitled and
            // redescribed without reloading the image or the metadata view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public void setAssetDirection(@Nullable java.lang.Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
    }
    public void setDefaultAssetDescription(@Nullable java.lang.String DefaultAssetDescription) {
        this.mDefaultAssetDescription = DefaultAssetDescription;
        synchronized(this) {
            // Bit 0x40 lies only in 0xd1, so it refreshes the description line and leaves the
            // title as it is.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while the views are
        // being written therefore marks its change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String defaultAssetDescription = mDefaultAssetDescription;
        boolean showSchedulingName = false;
        uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties assetResizeProperties = null;
        uk.brinerix.template.models.dto.Contents content = null;
        boolean isNotChannel = false;
        boolean isMovie = false;
        int vodMetadataVisibility = 0;

        // Derived bits record which branch each later expression needs. 0x100 or 0x200 mark a
        // channel or non-channel title, 0x1000000 or 0x2000000 the same choice for the
        // description, and 0x800 or 0x400 an episode or plain title.
        if ((dirtyFlags & 0xd1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0 && playerContent != null) {
                assetResizeProperties = playerContent.getThumbnailResizeProperties();
            }
            if (playerContent != null) {
                content = playerContent.content;
            }
            // read !(playerContent.content?.isChannel() ?: false)
            isNotChannel = !((content != null) ? content.isChannel() : false);
            if ((dirtyFlags & 0x91L) != 0) {
                if (isNotChannel) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                if (isNotChannel) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // read playerContent.content?.isMovie() ?: false
                isMovie = (content != null) ? content.isMovie() : false;
                if (isMovie) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                // Example: a movie sets 0x2000 and 0x20000 and shows vodMetadata. Any other
                // content, or none, sets 0x1000 and 0x10000 and hides the view with GONE.
                vodMetadataVisibility = (isMovie) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        java.lang.String relatedMetadata = null;
        java.lang.String relatedTitle = null;
        java.lang.String relatedPoster = null;
        if ((dirtyFlags & 0x82L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedMetadata
                    relatedMetadata = accessibilityIDs.getRelatedMetadata();
                    // read accessibilityIDs.relatedTitle
                    relatedTitle = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.relatedPoster
                    relatedPoster = accessibilityIDs.getRelatedPoster();
                }
        }
        boolean isEpisode = false;
        java.lang.String descriptionValue = null;
        boolean showDescription = false;
        // The mask 0x2002200 joins the non-channel title bit 0x200, the movie bit 0x2000 and the
        // non-channel description bit 0x2000000.
        if ((dirtyFlags & 0x2002200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {
                if (playerContent != null) {
                    content = playerContent.content;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read playerContent.content?.isEpisode() ?: false
                    isEpisode = (content != null) ? content.isEpisode() : false;
                    if (isEpisode) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (playerContent != null) {
                    descriptionValue = playerContent.description;
                }
                // read !(playerContent.description?.isEmpty() ?: false)
                showDescription = !((descriptionValue != null) ? descriptionValue.isEmpty() : false);
            }
        }
        boolean schedulingIsNull = false;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: a channel with no scheduling sets 0x200000 and is later titled with a
            // single space. With a scheduling it sets 0x100000 and uses the scheduling name.
            schedulingIsNull = (scheduling == null);
            if (schedulingIsNull) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
        uk.brinerix.template.models.dto.Contents metadataVisibilityContent = null;
        if ((dirtyFlags & 0x81L) != 0) {
            // The metadata view receives the content only for movies, and null otherwise.
            metadataVisibilityContent = (isMovie) ? content : null;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // the description is only shown for non-channel content
            if (!isNotChannel) {
                showDescription = false;
            }
            // 0x800000 means the content's own description is shown. 0x400000 means the fallback
            // path is needed, and that path checks the scheduling name.
            if (showDescription) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        else {
            showDescription = false;
        }
        java.lang.String schedulingName = null;
        boolean hasScheduling = false;
        // 0x500000 joins the scheduling-present bit 0x100000, used for the channel title, and the
        // fallback-description bit 0x400000.
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && scheduling != null) {
                schedulingName = scheduling.getName();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                hasScheduling = (scheduling != null);
                if (hasScheduling) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0 && playerContent != null) {
            descriptionValue = playerContent.description;
        }
        // Example for non-channel content: an episode gets content.getEpisodeNumberAndName with a
        // ". " separator, and anything else gets playerContent.title. When 0x200 is clear (the
        // channel path) the value ends up null.
        java.lang.String contentEpisodeName = ((dirtyFlags & 0x800L) != 0 && content != null) ? content.getEpisodeNumberAndName(". ") : null;
        java.lang.String contentTitle = ((dirtyFlags & 0x400L) != 0 && playerContent != null) ? playerContent.title : null;
        if ((dirtyFlags & 0x200L) != 0) {
            if (!isEpisode) {
                contentEpisodeName = contentTitle;
            }
        }
        else {
            contentEpisodeName = null;
        }
        // read if (scheduling == null) " " else scheduling.name
        java.lang.String scheduleTitle = ((dirtyFlags & 0x100L) != 0) ? ((schedulingIsNull) ? " " : schedulingName) : null;
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x91L) != 0) {
            // Channels are titled from the schedule; everything else is titled from the content.
            titleText = (isNotChannel) ? contentEpisodeName : scheduleTitle;
        }
        boolean schedulingNameNotEmpty = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (scheduling != null) {
                schedulingName = scheduling.getName();
            }
            // read !(scheduling.name?.isEmpty() ?: false)
            schedulingNameNotEmpty = !((schedulingName != null) ? schedulingName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (hasScheduling) {
                // With no scheduling, showSchedulingName stays false and the default description
                // is kept.
                showSchedulingName = schedulingNameNotEmpty;
            }
            if (showSchedulingName) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0 && scheduling != null) {
            schedulingName = scheduling.getName();
        }
        // a scheduling name, when present, replaces the default asset description
        if ((dirtyFlags & 0x400000L) != 0) {
            if (showSchedulingName) {
                defaultAssetDescription = schedulingName;
            }
        }
        else {
            defaultAssetDescription = null;
        }
        // read if (showDescription) playerContent.description else defaultAssetDescription
        java.lang.String contentDescriptionText = ((dirtyFlags & 0xd1L) != 0) ? ((showDescription) ? descriptionValue : defaultAssetDescription) : null;

        if ((dirtyFlags & 0x82L) != 0) {
            // View.setContentDescription exists from API level 4, hence the version check. The
            // description text view and the title share relatedTitle.
            if (getBuildSdkInt() >= 4) {
                this.contentDescriptionTv.setContentDescription(relatedTitle);
                this.image.setContentDescription(relatedPoster);
                this.title.setContentDescription(relatedTitle);
                this.vodMetadata.setContentDescription(relatedMetadata);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // This runs only on bit 0x1 or a full invalidation. The resize properties are null
            // when playerContent is null.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.image, assetResizeProperties);
            this.vodMetadata.setVisibility(vodMetadataVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfoPopupMoreInfoPlayerE(this.vodMetadata, metadataVisibilityContent, true);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Written when the content, the scheduling or the default description changed, which
            // are the inputs that feed contentDescriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescriptionTv, contentDescriptionText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
