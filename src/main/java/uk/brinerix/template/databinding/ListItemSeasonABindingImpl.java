/*
 * Binds a season list item by pushing a Contents object, accessibility IDs, a presenter and
 * several Boolean flags into the item's text views, rating bar and visibility states, with an
 * included download-status layout bound alongside. Each observed setter stores its value, sets a
 * bit in mDirtyFlags under a lock, and requests a rebind. executeBindings later takes and clears
 * those bits and recomputes only the view properties whose masks overlap them. Bit 0x400 stands
 * for a full refresh and is part of every mask, so invalidateAll, which the constructor calls,
 * forces every property to be written. The included binding shares this binding's lifecycle owner,
 * pending-state check and execution pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemSeasonABindingImpl extends ListItemSeasonABinding {

    /**
     * Describes the one included layout: the view at slot 5 of the 14-slot binding array holds
     * layout_list_item_download_status, and that layout's own binding is stored at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have IDs but no bound expressions are mapped to slots 10 to 13, after the bound
     * views, so mapBindings can place them in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"layout_list_item_download_status"},
            new int[] {9},
            new int[] { R.layout.layout_list_item_download_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_info_container, 10);
        sViewsWithIds.put(R.id.season_image, 11);
        sViewsWithIds.put(R.id.seasons_border_bg_container, 12);
        sViewsWithIds.put(R.id.share_icon_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * mapBindings walks the root hierarchy once and fills a 14-entry array using the include and
     * ID tables. The private constructor then picks each view out of that array by index.
     */
    public ListItemSeasonABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves one observed slot, id 0, which onFieldChange treats as the
     * included download-status binding. Every array index used here must match the two static
     * tables: slot 5 is the include container, slot 9 the included binding, and slots 10 to 13 the
     * ID-only views.
     */
    private ListItemSeasonABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[6]
            , (uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.actors.setTag(null);
        this.directors.setTag(null);
        // Makes the included binding a child of this one, so it is handled together with this
        // binding.
        setContainedBinding(this.downloadStatusLayout);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        this.seasonDescriptionTv.setTag(null);
        this.seasonInfoContainerLl.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set, and this call narrows it to 0x400. Assigning rather
        // than OR-ing is enough, because every mask tested in executeBindings includes 0x400, so
        // all bound properties are recomputed. The included binding is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        downloadStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own dirty bits is set, including bit 0x1
        // from a download-status change, or if the included binding still has work.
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
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (117 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else if (205 == variableId) {
            setShowElementsTitle((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setMetadataPositionInside((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (196 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observed setter keeps the same order: store the field, set its dirty bit under the
     * lock, notify listeners of the variable id, then request a rebind. The field is written
     * before the bit, so the rebind reads the new value. Bit 0x2 feeds the season-title content
     * descriptions and, together with content, the rating bar.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Only stores the value: unlike the observed setters, it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
    }
    /**
     * Bit 0x10 recomputes which of the two title views is shown.
     */
    public void setShowElementsTitle(@Nullable java.lang.Boolean ShowElementsTitle) {
        this.mShowElementsTitle = ShowElementsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * Bit 0x20 shares the 0x430 mask with showElementsTitle, because the title placement depends
     * on both values.
     */
    public void setMetadataPositionInside(@Nullable java.lang.Boolean MetadataPositionInside) {
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Like setIsUnderlined, this only stores the value, with no dirty bit and no rebind.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    /**
     * Bit 0x80 drives every content-derived value: the name, the description, the actor and
     * director lists, the rating and their visibilities. A null content leaves null text and a
     * rating of 0, and the lists and description count as empty.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit and no rebind.
     */
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        this.mSelectionType = SelectionType;
    }
    /**
     * Bit 0x200 toggles only the visibility of the season info container.
     */
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        downloadStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadStatusLayout((uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it sets bit 0x1 and returns true so that a rebind is requested. Any
     * other id returns false.
     */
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
        // Copies and clears the dirty bits under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost. Each variable field is
        // then read once into a local.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        float floatContentRating = 0f;
        boolean boolSafeUnboxShowElementsTitle = false;
        java.lang.Boolean showElementsTitle = mShowElementsTitle;
        java.lang.String contentsDetailsDescription = null;
        java.lang.String strContentDetailsDescription = null;
        boolean contentDetailsDescriptionNull = false;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String contentsName = null;
        java.util.ArrayList<java.lang.String> contentsActors = null;
        boolean contentActorsNull = false;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.util.ArrayList<java.lang.String> contentsDirectors = null;
        boolean contentDirectorsNull = false;
        java.lang.String accessibilityIDsSeasonTitle = null;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String accessibilityIDsRatingStars = null;
        java.lang.Boolean metadataPositionInside = mMetadataPositionInside;
        // These defaults stand when a mask is clear. The write blocks below use the same masks, so
        // a default is never written to a view by mistake.
        int seasonInfoContainerLlVisibility = 0;

        // Mask 0x482 is 0x400, 0x80 and 0x2 together: the rating bar needs both the content and
        // the accessibility IDs, so a change to either one recomputes it.
        if ((dirtyFlags & 0x482L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.ratingStars
                    accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
        }
        // Mask 0x430 covers a full refresh, showElementsTitle (0x10) and metadataPositionInside
        // (0x20). A null showElementsTitle unboxes to false. Bits 0x4000000 and 0x100000000 record
        // that the title is shown, and they later gate whether metadataPositionInside is read at
        // all.
        if ((dirtyFlags & 0x430L) != 0) {
            // read safeUnbox(showElementsTitle)
            boolSafeUnboxShowElementsTitle = androidx.databinding.ViewDataBinding.safeUnbox(showElementsTitle);
            if((dirtyFlags & 0x430L) != 0) {
                if(boolSafeUnboxShowElementsTitle) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Mask 0x486 is the union of the three content-dependent sub-blocks below, so content is
        // read only when one of them needs it.
        if ((dirtyFlags & 0x486L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                // When content is null, the name and description stay null. String.valueOf then
                // yields the text "null", but the null check below still hides the description
                // view.
                if (content != null) {
                    // read content.name
                    contentsName = content.getName();
                    // read content.detailsDescription
                    contentsDetailsDescription = content.getDetailsDescription();
                }

                // read String.valueOf(content.detailsDescription)
                strContentDetailsDescription = java.lang.String.valueOf(contentsDetailsDescription);
                // read content.detailsDescription == null
                contentDetailsDescriptionNull = (contentsDetailsDescription) == (null);
                // Bit 0x20000 means the description is non-null, which lets its isEmpty() be read
                // later without dereferencing null.
                if((dirtyFlags & 0x480L) != 0) {
                    if(contentDetailsDescriptionNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Mask 0x484 adds the presenter bit, because the person lists go to
            // DetailsUtils.setPersons together with the presenter. The null checks inside run only
            // when content itself changed (0x480).
            if ((dirtyFlags & 0x484L) != 0) {

                if (content != null) {
                    // read content.actors
                    contentsActors = content.getActors();
                    // read content.directors
                    contentsDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x480L) != 0) {

                    // read content.actors == null
                    contentActorsNull = (contentsActors) == (null);
                    // read content.directors == null
                    contentDirectorsNull = (contentsDirectors) == (null);
                    // Bits 0x800 and 0x80000 mark non-null actor and director lists, and they gate
                    // the isEmpty() calls further down.
                    if((dirtyFlags & 0x480L) != 0) {
                        if(contentActorsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x480L) != 0) {
                        if(contentDirectorsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
            // A null content leaves the rating at 0f.
            if ((dirtyFlags & 0x482L) != 0) {
                if (content != null) {
                    // read content.rating
                    floatContentRating = content.getRating();
                }
            }
        }
        // A null isExpanded unboxes to false, so the info container becomes GONE. For example,
        // setIsExpanded(true) gives VISIBLE.
        if ((dirtyFlags & 0x600L) != 0) {
            // read safeUnbox(isExpanded)
            boolean isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x600L) != 0) {
                if(isExpandedBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
            seasonInfoContainerLlVisibility = (isExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        boolean boolSafeUnboxMetadataPositionInside = false;
        boolean notMetadataPositionInside = false;
        boolean contentsActorsIsEmptyBoolean = false;
        boolean contentsDetailsDescriptionIsEmptyBoolean = false;
        boolean contentsDirectorsIsEmptyBoolean = false;
        int actorsVisibility = 0;
        int directorsVisibility = 0;
        int seasonDescriptionTvVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        // Runs only when the actor list was non-null in this pass, as recorded by bit 0x800.
        if ((dirtyFlags & 0x800L) != 0) {
            if (contentsActors != null) {
                // read content.actors.isEmpty()
                contentsActorsIsEmptyBoolean = contentsActors.isEmpty();
            }
        }
        // Both bits in mask 0x104000000 are set only when showElementsTitle is true, so
        // metadataPositionInside is read only then. Otherwise both locals stay false.
        if ((dirtyFlags & 0x104000000L) != 0) {
            // read safeUnbox(metadataPositionInside)
            boolSafeUnboxMetadataPositionInside = androidx.databinding.ViewDataBinding.safeUnbox(metadataPositionInside);
            if((dirtyFlags & 0x100000000L) != 0) {
                // read !safeUnbox(metadataPositionInside)
                notMetadataPositionInside = !boolSafeUnboxMetadataPositionInside;
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (contentsDetailsDescription != null) {
                // read content.detailsDescription.isEmpty()
                contentsDetailsDescriptionIsEmptyBoolean = contentsDetailsDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (contentsDirectors != null) {
                // read content.directors.isEmpty()
                contentsDirectorsIsEmptyBoolean = contentsDirectors.isEmpty();
            }
        }
        // Worked case: a null actor list makes actorsEmpty true and the view GONE, an empty list
        // also gives GONE, and a list with one name gives VISIBLE. The director list and the
        // description follow the same rule, so an empty description string also hides its view.
        if ((dirtyFlags & 0x480L) != 0) {
            // a missing list or description counts as empty
            boolean actorsEmpty = contentActorsNull ? true : contentsActorsIsEmptyBoolean;
            boolean detailsDescriptionEmpty = contentDetailsDescriptionNull ? true : contentsDetailsDescriptionIsEmptyBoolean;
            boolean directorsEmpty = contentDirectorsNull ? true : contentsDirectorsIsEmptyBoolean;
            if((dirtyFlags & 0x480L) != 0) {
                if(actorsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(detailsDescriptionEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(directorsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // read actorsEmpty ? View.GONE : View.VISIBLE
            actorsVisibility = ((actorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read detailsDescriptionEmpty ? View.GONE : View.VISIBLE
            seasonDescriptionTvVisibility = ((detailsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read directorsEmpty ? View.GONE : View.VISIBLE
            directorsVisibility = ((directorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: showElementsTitle true and metadataPositionInside false give
        // showTitleInside false and showTitleOutside true, so mboundView1 is GONE and mboundView2
        // is VISIBLE. With showElementsTitle false or null, both are GONE. The two flags exclude
        // each other, so at most one title is visible.
        if ((dirtyFlags & 0x430L) != 0) {
            // read showElementsTitle ? metadataPositionInside : false
            boolean showTitleInside = boolSafeUnboxShowElementsTitle ? boolSafeUnboxMetadataPositionInside : false;
            // read showElementsTitle ? !metadataPositionInside : false
            boolean showTitleOutside = boolSafeUnboxShowElementsTitle ? notMetadataPositionInside : false;
            if((dirtyFlags & 0x430L) != 0) {
                if(showTitleInside) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x430L) != 0) {
                if(showTitleOutside) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            mboundView1Visibility = ((showTitleInside) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView2Visibility = ((showTitleOutside) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write phase: each block uses the same mask as the values it consumes, so a view is
        // touched only when one of its inputs changed. Both title views receive the content name,
        // and only their visibility differs.
        if ((dirtyFlags & 0x480L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonDescriptionTv, strContentDetailsDescription);
            this.seasonDescriptionTv.setVisibility(seasonDescriptionTvVisibility);
        }
        // Re-runs whenever content or the presenter changes. setPersons receives a list that may
        // be null, together with a string resource key and the presenter.
        if ((dirtyFlags & 0x484L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.actors, contentsActors, R.string.actors_key, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.directors, contentsDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Content descriptions are set only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(accessibilityIDsSeasonTitle);
                this.mboundView2.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        // The rating bar receives the rating value and its accessibility ID together.
        if ((dirtyFlags & 0x482L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, floatContentRating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.seasonInfoContainerLl.setVisibility(seasonInfoContainerLlVisibility);
        }
        // The included download-status binding is executed on every pass, whatever bits were set
        // here.
        executeBindingsOn(downloadStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
