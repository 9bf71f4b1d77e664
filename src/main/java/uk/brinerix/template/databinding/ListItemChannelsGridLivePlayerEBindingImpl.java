/*
 * Binds one live-player grid item: callers set the player content, schedule, default description
 * and accessibility ids, and the binding pushes them into the image, title, description and
 * movie-metadata views. Each bindable setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the same lock. It
 * then derives more bits from the data (channel or not, movie, episode, description present) and
 * updates only the views whose bits are set. invalidateAll sets a bit that every view mask
 * includes, so the first pass after construction refreshes all bound views.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class ListItemChannelsGridLivePlayerEBindingImpl extends ListItemChannelsGridLivePlayerEBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 7 of the binding
        // array; slots 0 to 4 hold the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon_rl, 5);
        sViewsWithIds.put(R.id.total_time_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public ListItemChannelsGridLivePlayerEBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an eight-element array, one slot for each view
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemChannelsGridLivePlayerEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // The tags are cleared once the views are mapped; setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.contentContainerRl.setTag(null);
        this.contentDescriptionTv.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.vodMetadata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x80, which
                // every view mask in executeBindings (0xd1, 0x81, 0x82, 0x91) contains, so all
                // bound views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind stays pending as long as a setter or invalidateAll has left a bit that
            // executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each numeric variable id maps to its setter through an unchecked cast, so a value of the
        // wrong type throws ClassCastException; an unknown id returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (161 == variableId) {
            setPlayerContent((PlayerContent) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        }
        else if (218 == variableId) {
            setStartEndTime((String) variable);
        }
        else if (150 == variableId) {
            setOnNowText((String) variable);
        }
        else if (191 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else if (16 == variableId) {
            setAssetDirection((Double) variable);
        }
        else if (58 == variableId) {
            setDefaultAssetDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the title, description, image and movie-metadata updates;
     * notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
     * executeBindings.
     */
    public void setPlayerContent(PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the views' content descriptions.
     */
    public void setAccessibilityIDs(PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * This setter and the ones for on-now text and asset direction only store their value: they
     * set no dirty bit and request no rebind, and executeBindings never reads these fields.
     */
    public void setStartEndTime(String StartEndTime) {
        this.mStartEndTime = StartEndTime;
    }
    public void setOnNowText(String OnNowText) {
        this.mOnNowText = OnNowText;
    }
    /**
     * Bit 0x10 affects the title and the description fallback for channel content.
     */
    public void setScheduling(Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public void setAssetDirection(Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
    }
    /**
     * Bit 0x40 affects only the description text, where this value is the last fallback.
     */
    public void setDefaultAssetDescription(String DefaultAssetDescription) {
        this.mDefaultAssetDescription = DefaultAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // marks its bit again for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerContent playerContent = mPlayerContent;
        PlayerRelatedAccessibilityIDs accessibilityIDs = this.mAccessibilityIDs;
        Scheduling scheduling = mScheduling;
        String defaultAssetDescription = mDefaultAssetDescription;
        boolean hasSchedulingName = false;
        ImageUtils.ImageResizeProperties thumbnailResizeProperties;
        Contents content;
        boolean notChannel;
        boolean isMovie;
        int vodMetadataVisibility;

        // 0xd1 covers player content, scheduling, default description and full invalidation; when
        // none is set, the else branch zeroes the locals and the later masks skip the description,
        // title, image and metadata updates.
        if ((dirtyFlags & 0xd1L) != 0) {
            thumbnailResizeProperties = ((dirtyFlags & 0x81L) != 0 && playerContent != null)
                    ? playerContent.getThumbnailResizeProperties() : null;
            if (playerContent != null) {
                // read playerContent.content
                content = playerContent.content;
            }
            else {
                content = null;
            }
            // read !playerContent.content.isChannel()
            notChannel = !((content != null) ? content.isChannel() : false);
            // A null playerContent or content counts as not a channel. For the title (0x91) this
            // picks bit 0x200 for non-channel or 0x100 for channel content; for the description
            // (0xd1) bits 0x2000000 and 0x1000000 play the same role.
            if ((dirtyFlags & 0x91L) != 0) {
                if (notChannel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                if (notChannel) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // read playerContent.content.isMovie()
                isMovie = (content != null) ? content.isMovie() : false;
                // Movie content sets bits 0x2000 and 0x20000, other content sets 0x1000 and
                // 0x10000; only movie content shows the metadata view.
                if (isMovie) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                // read playerContent.content.isMovie()?View.VISIBLE:View.GONE
                vodMetadataVisibility = (isMovie) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                isMovie = false;
                vodMetadataVisibility = 0;
            }
        }
        else {
            thumbnailResizeProperties = null;
            content = null;
            notChannel = false;
            isMovie = false;
            vodMetadataVisibility = 0;
        }

        String accessibilitiesPoster = null;
        String accessibilitiesMetadata = null;
        String accessibilitiesTitle = null;
        // The title and description views both receive relatedTitle as their content description;
        // when accessibilityIDs is null nothing is read, so all four views get null.
        if ((dirtyFlags & 0x82L) != 0 && accessibilityIDs != null) {
            // read accessibilityIDs.relatedMetadata
            accessibilitiesMetadata = accessibilityIDs.getRelatedMetadata();
            // read accessibilityIDs.relatedTitle
            accessibilitiesTitle = accessibilityIDs.getRelatedTitle();
            // read accessibilityIDs.relatedPoster
            accessibilitiesPoster = accessibilityIDs.getRelatedPoster();
        }

        boolean isEpisode = false;
        String description = null;
        boolean hasDescription = false;
        if ((dirtyFlags & 0x2002200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {
                if (playerContent != null) {
                    // read playerContent.content
                    content = playerContent.content;
                }
                // Episodes later take the episode number and name as their title; other
                // non-channel content takes playerContent.title.
                if ((dirtyFlags & 0x200L) != 0) {
                    // read playerContent.content.isEpisode()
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
                // read !playerContent.description.isEmpty()
                description = (playerContent != null) ? playerContent.description : null;
                // A null description makes the inner ternary false, so hasDescription is true and
                // the description view is later set to null; only an empty string counts as
                // missing.
                hasDescription = !((description != null) ? description.isEmpty() : false);
            }
        }

        boolean schedulingIsNull = false;
        // Channel titles come from the schedule: bit 0x200000 when it is null, 0x100000 when it is
        // not.
        if ((dirtyFlags & 0x100L) != 0) {
            // read scheduling==null
            schedulingIsNull = (scheduling == null);
            if (schedulingIsNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        Contents movieContent = null;
        if ((dirtyFlags & 0x81L) != 0) {
            // read playerContent.content.isMovie()?playerContent.content:null
            movieContent = (isMovie) ? content : null;
        }

        // Channel content always takes the fallback path (bit 0x400000); non-channel content with
        // a description uses that description (bit 0x800000).
        if ((dirtyFlags & 0xd1L) != 0) {
            // the description is only shown for non-channel content
            if (!notChannel) {
                hasDescription = false;
            }
            if (hasDescription) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            hasDescription = false;
        }

        String schedulingName = null;
        boolean schedulingNotNull = false;
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && scheduling != null) {
                // read scheduling.name
                schedulingName = scheduling.getName();
            }
            // On the fallback path, a non-null schedule sets 0x80000 so its name is checked next.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read scheduling!=null
                schedulingNotNull = (scheduling != null);
                if (schedulingNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0 && playerContent != null) {
            // read playerContent.description
            description = playerContent.description;
        }

        // read playerContent.content.isEpisode()?playerContent.content.getEpisodeNumberAndName(". "):playerContent.title
        String titleText = ((dirtyFlags & 0x800L) != 0 && content != null) ? content.getEpisodeNumberAndName(". ") : null;
        String contentTitle = ((dirtyFlags & 0x400L) != 0 && playerContent != null) ? playerContent.title : null;
        // Example: a non-channel episode gets content.getEpisodeNumberAndName(". ") and a
        // non-episode gets playerContent.title; without bit 0x200 the title here is null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (!isEpisode) {
                titleText = contentTitle;
            }
        }
        else {
            titleText = null;
        }
        // read (scheduling==null)?" ":scheduling.name
        String schedulingTitle = ((dirtyFlags & 0x100L) != 0) ? ((schedulingIsNull) ? " " : schedulingName) : null;
        // Channel content replaces that title with the schedule name, or with a single space when
        // there is no schedule.
        if ((dirtyFlags & 0x91L) != 0) {
            if (!notChannel) {
                titleText = schedulingTitle;
            }
        }
        else {
            titleText = null;
        }

        boolean schedulingNameNotEmpty = false;
        // As with the description, a null name counts as non-empty, so a schedule with a null name
        // sets hasSchedulingName and replaces the default description with null.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (scheduling != null) {
                schedulingName = scheduling.getName();
            }
            // read !scheduling.name.isEmpty()
            schedulingNameNotEmpty = !((schedulingName != null) ? schedulingName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (schedulingNotNull) {
                hasSchedulingName = schedulingNameNotEmpty;
            }
            if (hasSchedulingName) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0 && scheduling != null) {
            // read scheduling.name
            schedulingName = scheduling.getName();
        }
        // The fallback order is the schedule name when it is non-empty, else
        // mDefaultAssetDescription. Example: channel content with schedule name "News" shows
        // "News"; with no schedule it shows the default description.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (hasSchedulingName) {
                defaultAssetDescription = schedulingName;
            }
        }
        else {
            defaultAssetDescription = null;
        }
        // descriptionText is null whenever the description mask is clear, but in that case the
        // view is not updated.
        String descriptionText = ((dirtyFlags & 0xd1L) != 0) ? ((hasDescription) ? description : defaultAssetDescription) : null;

        if ((dirtyFlags & 0x82L) != 0) {
            // Content descriptions are set only when the build SDK check passes.
            if (getBuildSdkInt() >= 4) {
                this.contentDescriptionTv.setContentDescription(accessibilitiesTitle);
                this.image.setContentDescription(accessibilitiesPoster);
                this.title.setContentDescription(accessibilitiesTitle);
                this.vodMetadata.setContentDescription(accessibilitiesMetadata);
            }
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            TextViewBindingAdapter.setText(this.contentDescriptionTv, descriptionText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The image, the metadata visibility and the metadata contents are refreshed together;
            // non-movie content passes null to DetailsUtils and hides the view with GONE.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.image, thumbnailResizeProperties);
            this.vodMetadata.setVisibility(vodMetadataVisibility);
            DetailsUtils.setMultipleInfoPopupMoreInfoPlayerE(this.vodMetadata, movieContent, true);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so a field change never triggers a rebind.
        return false;
    }

    /**
     * This starts with all bits set, but the constructor's invalidateAll replaces it with 0x80
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
