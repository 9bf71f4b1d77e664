/*
 * Maps the inflated layout's views into binding slots and turns variable changes into view
 * updates. Each setter except setScreen stores its value, ORs one bit into mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears those flags under the
 * lock and recomputes only the groups whose bits are set. Content drives the visibility and text
 * of actors, directors and description, and the accessibility ids drive content descriptions.
 * Rating, users, touch listener and accessibility ids are pushed into the included layoutRating
 * binding, which is executed in the same pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class AssetDetailsMultipleInfoBindingImpl extends AssetDetailsMultipleInfoBinding {

    /**
     * There is one include under the root view (index 0): layout_rating_bar fills binding slot 6.
     * sViewsWithIds then adds multiple_info_tv as slot 7, a view held only by id that no
     * expression below writes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 8 must match the slot count passed to mapBindings, because slots 0 to 7 are cast in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"layout_rating_bar"},
                new int[]{6},
                new int[]{R.layout.layout_rating_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_info_tv, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4 is the details description text view and slot 0 is the root LinearLayout. Neither has
     * a public field, so the binding reaches them only through these references.
     */
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks root and fills an 8-slot array before the private constructor casts the
     * entries.
     */
    public AssetDetailsMultipleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AssetDetailsMultipleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and its only slot, 0, is handled in onFieldChange as
        // layoutRating. Slot order: 3 actors, 5 channel image, 1 title, 2 directors, 6 rating
        // include, 7 multipleInfoTv.
        super(bindingComponent, root, 1
                , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[2]
                , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.actors.setTag(null);
        this.channelIv.setTag(null);
        this.detailsTitleTv.setTag(null);
        this.directors.setTag(null);
        setContainedBinding(this.layoutRating);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full binding so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by the single bit 0x200.
            // Every mask tested in executeBindings includes that bit, so all groups are
            // recomputed.
            mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside layoutRating still counts, because executeBindings always
        // ends with executeBindingsOn(layoutRating).
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for any id not listed here; for
     * example, 52 goes to setContent and 192 to setScreen. A value of the wrong type throws
     * ClassCastException. A null passed for id 170 or 254 throws NullPointerException when it is
     * unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        } else if (170 == variableId) {
            setRating((int) variable);
        } else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        } else if (163 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        } else if (208 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        } else if (254 == variableId) {
            setUsersThatHaveRated((int) variable);
        } else if (240 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        } else if (192 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 belongs to the 0x202 and 0x212 groups. A new content therefore refreshes visibility,
     * description text, the channel image description and both person lists.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears only in mask 0x204, so it selects just the layoutRating.setRating call.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes the title and description content descriptions and forwards the ids to
     * layoutRating.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is covered only by mask 0x212, so a new presenter re-runs the DetailsUtils person
     * setters with the current lists.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * Bit 0x20 selects only the forwarding of showUsers to layoutRating.
     */
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Bit 0x40 selects only the forwarding of the rated-user count to layoutRating.
     */
    public void setUsersThatHaveRated(int UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    /**
     * Bit 0x80 selects only the forwarding of the touch listener to layoutRating.
     */
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mScreen.
     */
    @Override
    public void setScreen(@Nullable AssetScreen screen) {
        this.mScreen = screen;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case 0, the layoutRating binding, is the only local field. Any other id is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutRating(((uk.brinerix.template.databinding.LayoutRatingBarBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Only fieldId 0 marks the binding dirty, with bit 0x1, and returning true lets the base
        // class request a rebind. No mask below tests 0x1, so the pass it triggers does its work
        // through executeBindingsOn(layoutRating).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        Contents content = mContent;
        int rating = mRating;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        BasePresenter presenter = mPresenter;
        java.lang.Boolean showUsers = mShowUsers;
        int usersThatHaveRated = mUsersThatHaveRated;
        View.OnTouchListener touchListener = mTouchListener;
        ArrayList<String> contentActors = null;
        ArrayList<String> contentDirectors = null;
        boolean contentActorsJavaLangObjectNull = false;
        boolean contentDirectorsJavaLangObjectNull = false;
        String contentDetailsDescription = null;
        String contentName = null;
        boolean contentDetailsDescriptionJavaLangObjectNull = false;
        String stringValueOfContentDetailsDescription = null;
        String accessibilityIDsAssetTitle = null;
        String accessibilityIDsDescription = null;
        boolean contentDetailsDescriptionEmpty = false;
        boolean contentActorsEmpty = false;
        boolean contentDirectorsEmpty = false;
        boolean contentActorsGone = false;
        boolean contentDirectorsGone = false;
        boolean contentDetailsDescriptionGone = false;
        int contentActorsVisibility = 0;
        int contentDirectorsVisibility = 0;
        int contentDetailsDescriptionVisibility = 0;

        // 0x212 covers content, presenter or a full refresh. The lists are read here because the
        // person setters need them even when only the presenter changed.
        if ((dirtyFlags & 0x212L) != 0) {

            if (content != null) {
                // read content.actors
                contentActors = content.getActors();
                // read content.directors
                contentDirectors = content.getDirectors();
            }

            if ((dirtyFlags & 0x202L) != 0) {
                // read content.actors == null
                contentActorsJavaLangObjectNull = (contentActors) == (null);
                // read content.directors == null
                contentDirectorsJavaLangObjectNull = (contentDirectors) == (null);
                // Bits from 0x400 upward are not setter bits; they record which null branch
                // applies so the isEmpty checks below run only on non-null values. For example,
                // null actors set 0x800 and non-null actors set 0x400.
                if (contentActorsJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if (contentDirectorsJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // With no content, the name and description stay null, so the channel image loses its
            // description and the description view is treated as gone.
            if ((dirtyFlags & 0x202L) != 0) {

                if (content != null) {
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                    // read content.name
                    contentName = content.getName();
                }

                // read content.detailsDescription == null
                contentDetailsDescriptionJavaLangObjectNull = (contentDetailsDescription) == (null);
                // read String.valueOf(content.detailsDescription)
                stringValueOfContentDetailsDescription = java.lang.String.valueOf(contentDetailsDescription);
                // This uses the same branch recording as the lists: 0x10000 lets the isEmpty check
                // below run only on a non-null description.
                if (contentDetailsDescriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0x208 covers new accessibility ids or a full refresh. Null ids leave both content
        // descriptions null.
        if ((dirtyFlags & 0x208L) != 0) {

            if (accessibilityIDs != null) {
                // read accessibilityIDs.assetTitle
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
                // read accessibilityIDs.description
                accessibilityIDsDescription = accessibilityIDs.getDescription();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            if (contentDetailsDescription != null) {
                // read content.detailsDescription.isEmpty()
                contentDetailsDescriptionEmpty = contentDetailsDescription.isEmpty();
            }
        }
        // Worked case: actors is an empty list, so 0x400 was set. contentActorsEmpty then becomes
        // true, contentActorsGone is true and the actors view is set to GONE.
        if ((dirtyFlags & 0x400L) != 0) {

            if (contentActors != null) {
                // read content.actors.isEmpty()
                contentActorsEmpty = contentActors.isEmpty();
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            if (contentDirectors != null) {
                // read content.directors.isEmpty()
                contentDirectorsEmpty = contentDirectors.isEmpty();
            }
        }

        // A value is hidden when it is null or empty, and is VISIBLE otherwise. For example,
        // directors holding two names gives contentDirectorsGone false and VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {

            // read content.actors == null ? true : content.actors.isEmpty()
            contentActorsGone = contentActorsJavaLangObjectNull ? true : contentActorsEmpty;
            // read content.detailsDescription == null ? true : content.detailsDescription.isEmpty()
            contentDetailsDescriptionGone = contentDetailsDescriptionJavaLangObjectNull ? true : contentDetailsDescriptionEmpty;
            // read content.directors == null ? true : content.directors.isEmpty()
            contentDirectorsGone = contentDirectorsJavaLangObjectNull ? true : contentDirectorsEmpty;
            if (contentActorsGone) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            if (contentDetailsDescriptionGone) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (contentDirectorsGone) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }

            contentActorsVisibility = contentActorsGone ? View.GONE : View.VISIBLE;
            contentDirectorsVisibility = contentDirectorsGone ? View.GONE : View.VISIBLE;
            contentDetailsDescriptionVisibility = contentDetailsDescriptionGone ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x202L) != 0) {

            this.actors.setVisibility(contentActorsVisibility);
            this.directors.setVisibility(contentDirectorsVisibility);
            // The text is the String.valueOf result, so a null description shows as "null". In
            // that case contentDetailsDescriptionGone is true, so the view is GONE.
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfContentDetailsDescription);
            this.mboundView4.setVisibility(contentDetailsDescriptionVisibility);
            // Content descriptions are set only when the build SDK level is at least 4. The
            // channel image is described by the content name.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // DetailsUtils fills the clickable actor and director views from the lists and the
            // presenter, and either list may be null here.
            DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentActors, presenter);
            DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentDirectors, presenter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.detailsTitleTv.setContentDescription(accessibilityIDsAssetTitle);
                this.mboundView4.setContentDescription(accessibilityIDsDescription);
            }
            // The included layout receives the same ids object, null included.
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }
        // Each rating-bar value is forwarded only when its own bit or the full-refresh bit 0x200
        // is set. For example, a call to setRating alone sets 0x4, which matches only mask 0x204.
        if ((dirtyFlags & 0x280L) != 0) {

            this.layoutRating.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.layoutRating.setRating(rating);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.layoutRating.setShowUsers(showUsers);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Runs the included binding's pending work in this same pass, after every value above has
        // been forwarded to it.
        executeBindingsOn(layoutRating);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then replaces it with
     * 0x200. After construction it is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
