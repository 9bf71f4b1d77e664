/*
 * Keeps a list item's views (thumbnail image, title, description text and metadata view) in step
 * with four bound values: player content, scheduling, accessibility IDs and a default description.
 * Each setter that matters stores its value, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and redraws only the views
 * that depend on what changed. During one pass, higher bits are ORed into the local copy to record
 * which side of each choice was taken, so later steps read only the values that side needs.
 * Channels take their title and fallback text from scheduling; other content uses its own title,
 * episode name and description.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * Bits 0x1, 0x2, 0x10 and 0x40 mark player content, accessibility IDs, scheduling and default
 * description as changed, and 0x80 marks a full refresh; the remaining three setters set no bit at
 * all.
 */
public class ListItemListVodPlayerEBindingImpl extends ListItemListVodPlayerEBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions go to slots 5 and 6 of the seven-slot array built
     * by mapBindings; slots 0 to 4 are found through their view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.play_icon_rl, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public ListItemListVodPlayerEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemListVodPlayerEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides which slot becomes which view: slot 4 is the
        // description text, slot 1 the image, slot 3 the title and slot 2 the metadata view. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate slots 0 to 4 once the views are resolved.
        this.contentContainerRl.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.vodMetadata.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone satisfies every mask tested in
                // executeBindings (0xd1, 0x81, 0x91, 0x82), so this one bit forces a full redraw.
                mDirtyFlags = 0x80L;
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
        // The ids are data binding variable ids. Any id not listed returns false so the caller
        // knows this layout lacks that variable; a value of the wrong type throws
        // ClassCastException at the cast.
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

    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        // The field is written outside the lock; only the dirty bit is guarded. Listeners of id
        // 161 are notified, and the rebind runs executeBindings later.
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so a change here alone updates no view.
        this.mStartEndTime = StartEndTime;
    }
    @Override
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        // Like the start/end time setter, this only stores the value.
        this.mOnNowText = OnNowText;
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setAssetDirection(@Nullable java.lang.Double AssetDirection) {
        // Also only stores the value, with no rebind.
        this.mAssetDirection = AssetDirection;
    }
    @Override
    public void setDefaultAssetDescription(@Nullable java.lang.String DefaultAssetDescription) {
        this.mDefaultAssetDescription = DefaultAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter called while this pass
            // runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PlayerContent playerContent = mPlayerContent;
        PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        Scheduling scheduling = mScheduling;
        String defaultAssetDescription = mDefaultAssetDescription;
        boolean schedulingHasName = false;
        ImageUtils.ImageResizeProperties thumbnailResizeProperties;
        Contents content;
        boolean contentIsNotChannel;
        boolean contentIsMovie;
        int vodMetadataVisibility;

        // Mask 0xd1 covers player content, scheduling, default description and full refresh, which
        // is everything that feeds the title, description text, image or metadata.
        if ((dirtyFlags & 0xd1L) != 0) {
            // The thumbnail is read only under 0x81. A scheduling-only change leaves it null, but
            // the image is also set only under 0x81, so that null never reaches the view.
            thumbnailResizeProperties = ((dirtyFlags & 0x81L) != 0 && playerContent != null)
                    ? playerContent.getThumbnailResizeProperties() : null;
            // read playerContent.content
            content = (playerContent != null) ? playerContent.content : null;
            // read !contents.isChannel()
            contentIsNotChannel = !(content != null ? content.isChannel() : false);
            // Records the title source: 0x200 means the title comes from content, and 0x100 means
            // it comes from scheduling.
            if ((dirtyFlags & 0x91L) != 0) {
                if(contentIsNotChannel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Makes the same choice for the description text: 0x2000000 requires reading the
            // player content description.
            if ((dirtyFlags & 0xd1L) != 0) {
                if(contentIsNotChannel) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // read contents.isMovie()
                contentIsMovie = (content != null) ? content.isMovie() : false;
                // 0x2000 joins 0x200 in mask 0x2200, which makes the block below read content
                // again.
                if(contentIsMovie) {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                // The metadata view is shown only for movies; missing content hides it.
                vodMetadataVisibility = contentIsMovie ? View.VISIBLE : View.GONE;
            }
            else {
                // These are placeholders for a pass without 0x81. Both values are used only under
                // 0x81, so they never reach a view.
                contentIsMovie = false;
                vodMetadataVisibility = 0;
            }
        }
        else {
            thumbnailResizeProperties = null;
            content = null;
            contentIsNotChannel = false;
            contentIsMovie = false;
            vodMetadataVisibility = 0;
        }

        java.lang.String accessibilityIDsRelatedPoster = null;
        java.lang.String accessibilityIDsRelatedMetadata = null;
        java.lang.String accessibilityIDsRelatedTitle = null;
        if ((dirtyFlags & 0x82L) != 0 && accessibilityIDs != null) {
                // read accessibilityIDs.relatedMetadata
                accessibilityIDsRelatedMetadata = accessibilityIDs.getRelatedMetadata();
                // read accessibilityIDs.relatedTitle
                accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                // read accessibilityIDs.relatedPoster
                accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
        }

        boolean contentIsEpisode = false;
        java.lang.String description = null;
        boolean hasDescription = false;
        if ((dirtyFlags & 0x2002200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {
                if (playerContent != null) {
                    content = playerContent.content;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read contents.isEpisode()
                    contentIsEpisode = (content != null) ? content.isEpisode() : false;
                    // Picks the title source: 0x800 selects the episode number and name, and 0x400
                    // selects the plain player content title.
                    if(contentIsEpisode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read playerContent.description
                description = (playerContent != null) ? playerContent.description : null;
                // Only an empty string makes this false. A null description leaves it true, so a
                // non-channel item with a null description shows null text rather than the
                // fallback.
                hasDescription = !(description != null ? description.isEmpty() : false);
            }
        }

        boolean schedulingIsNull = false;
        if ((dirtyFlags & 0x100L) != 0) {
                // read scheduling == null
                schedulingIsNull = scheduling == null;
            // Here 0x200000 makes a channel's title a single space, and 0x100000 makes it the
            // scheduling name.
            if(schedulingIsNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        // the metadata view only receives the content when it is a movie
        Contents movieContent = null;
        if ((dirtyFlags & 0x81L) != 0) {
                movieContent = contentIsMovie ? content : null;
        }

        boolean showDescription = false;
        if ((dirtyFlags & 0xd1L) != 0) {
                // Channels never show the content description. 0x800000 selects that description,
                // and 0x400000 selects the scheduling-or-default fallback.
                showDescription = contentIsNotChannel ? hasDescription : false;
            if(showDescription) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

        java.lang.String schedulingName = null;
        boolean schedulingNotNull = false;
        // 0x500000 is the union of the non-null scheduling title bit and the fallback bit.
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && scheduling != null) {
                    // read scheduling.name
                    schedulingName = scheduling.getName();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                    schedulingNotNull = scheduling != null;
                if(schedulingNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0 && playerContent != null) {
                description = playerContent.description;
        }

        // Example: an episode item sets 0x200 and then 0x800, so the title becomes the value of
        // getEpisodeNumberAndName with ". " as its argument.
        java.lang.String episodeTitle = ((dirtyFlags & 0x800L) != 0 && content != null) ? content.getEpisodeNumberAndName(". ") : null;
        java.lang.String playerContentTitle = ((dirtyFlags & 0x400L) != 0 && playerContent != null) ? playerContent.title : null;
        java.lang.String contentTitle = null;
        if ((dirtyFlags & 0x200L) != 0) {
                // read contents.isEpisode() ? contents.getEpisodeNumberAndName(". ") : playerContent.title
                contentTitle = contentIsEpisode ? episodeTitle : playerContentTitle;
        }
        // read scheduling == null ? " " : scheduling.name
        java.lang.String schedulingTitle = (dirtyFlags & 0x100L) != 0 ? (schedulingIsNull ? " " : schedulingName) : null;
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x91L) != 0) {
                // Example: a channel whose scheduling is named News gives contentIsNotChannel
                // false, then bit 0x100, then 0x100000, so the title is News.
                titleText = contentIsNotChannel ? contentTitle : schedulingTitle;
        }

        boolean schedulingNameNotEmpty = false;
        if ((dirtyFlags & 0x80000L) != 0) {
                if (scheduling != null) {
                    schedulingName = scheduling.getName();
                }
                // A null name counts as not empty here.
                schedulingNameNotEmpty = !(schedulingName != null ? schedulingName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (schedulingNotNull) {
                    schedulingHasName = schedulingNameNotEmpty;
                }
            // schedulingHasName keeps its initial false when scheduling is null, which sends the
            // fallback to the default description.
            if(schedulingHasName) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0 && scheduling != null) {
                schedulingName = scheduling.getName();
        }
        java.lang.String fallbackDescription = null;
        if ((dirtyFlags & 0x400000L) != 0) {
                // read scheduling has a name ? scheduling.name : defaultAssetDescription
                fallbackDescription = schedulingHasName ? schedulingName : defaultAssetDescription;
        }
        java.lang.String contentDescriptionText = (dirtyFlags & 0xd1L) != 0 ? (showDescription ? description : fallbackDescription) : null;

            // setContentDescription exists from API level 4, hence the check. The description text
            // view and the title both receive the related-title ID.
            if ((dirtyFlags & 0x82L) != 0 && getBuildSdkInt() >= 4) {

                // api target 4

                this.contentDescriptionTv.setContentDescription(accessibilityIDsRelatedTitle);
                this.image.setContentDescription(accessibilityIDsRelatedPoster);
                this.title.setContentDescription(accessibilityIDsRelatedTitle);
                this.vodMetadata.setContentDescription(accessibilityIDsRelatedMetadata);
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescriptionTv, contentDescriptionText);
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    // Image, metadata visibility and metadata content change together, and only
                    // when player content changed or on a full refresh. movieContent is null for
                    // non-movies.
                    uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.image, thumbnailResizeProperties);
                    this.vodMetadata.setVisibility(vodMetadataVisibility);
                    DetailsUtils.setMultipleInfoPopupMoreInfoPlayerE(this.vodMetadata, movieContent, true);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // A scheduling change alone (0x10) reaches the title through mask 0x91, but
                    // not the image or the metadata view.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
