/*
 * Concrete binding for the related-videos popup. It finds the layout's views once through
 * mapBindings and hands them to the abstract parent. It also keeps a dirty-flag word that
 * invalidateAll sets and executeBindings clears. The four setters only store their values and
 * executeBindings writes nothing to the views, so hasPendingBindings is true only between an
 * invalidateAll and the next executeBindings run.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

@SuppressWarnings("unchecked")
public class PopupRelatedVideosPlayerEBindingImpl extends PopupRelatedVideosPlayerEBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // indices 1 to 6 here must stay in line with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.top_guideline, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.close_popup_bt, 5);
    sViewsWithIds.put(R.id.related_videos_rv, 6);
  }

  public PopupRelatedVideosPlayerEBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root container plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopupRelatedVideosPlayerEBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because this binding observes no objects, which is why onFieldChange
    // returns false for every call.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    // Clears the tag that mapBindings read from the root container, then setRootTag records this
    // binding on root so a later lookup of the view's binding can find it.
    this.popupContainer.setTag(null);
    setRootTag(root);
    // Sets the flags nonzero so a rebind is scheduled and the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this lock, keeping hasPendingBindings and
    // executeBindings consistent with each other.
    synchronized(this) {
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
    // Dispatches by variable id; an unknown id changes nothing and returns false, while a value of
    // the wrong type fails its cast with ClassCastException.
    if (239 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setAction((java.lang.String) variable);
    }
    else if (148 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (60 == variableId) {
      setDescription((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
  }

  public void setAction(@Nullable String Action) {
    this.mAction = Action;
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
  }

  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags to zero; no view is updated afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
