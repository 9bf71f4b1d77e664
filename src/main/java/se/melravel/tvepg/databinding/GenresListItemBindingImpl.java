/*
 * Keeps a genre chip's views in step with its GenresItemViewModel. A setter or an observed field
 * change sets a dirty bit and asks for a rebind; executeBindings later reads and clears the bits
 * under the lock, re-registers the observables and writes only the views whose inputs changed. The
 * observables sit in local field slots 0 (bSelected) and 1 (nameField), so swapping the view model
 * moves both listeners to the new model's fields.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.viewmodel.GenresItemViewModel;

/**
 * Binds a genre chip: the text is genresItemViewModel.nameField and the chip is selected while
 * genresItemViewModel.bSelected holds. Dirty bits: 0x1 bSelected, 0x2 nameField, 0x4 view
 * model, 0x8 full rebind.
 */
public class GenresListItemBindingImpl extends GenresListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped views is tab_text; slot 0 is the root layout.
    sViewsWithIds.put(R.id.tab_text, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-rebind
   * bit before the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GenresListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private GenresListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots the base class tracks: bSelected and nameField.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.genresItemViewModel == variableId) {
      setGenresItemViewModel((GenresItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setGenresItemViewModel(@Nullable GenresItemViewModel GenresItemViewModel) {
    this.mGenresItemViewModel = GenresItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.genresItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change notice counts; returning false for any other property id means no
    // rebind is asked for.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Slot 0 marks bSelected dirty; any other slot marks nameField.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return localFieldId == 0 || localFieldId == 1;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenresItemViewModel genresItemViewModel = mGenresItemViewModel;
    ObservableBoolean genresItemViewModelBSelected = null;
    ObservableField<String> genresItemViewModelNameField = null;
    boolean genresItemViewModelBSelectedGet = false;
    String genresItemViewModelNameFieldGet = null;

    // 0xd is bSelected, view model or full rebind: after setGenresItemViewModel the flags are 0x4,
    // and 0x4 & 0xd is non-zero, so the new model's bSelected is read and registered in slot 0.
    if ((dirtyFlags & 0xdL) != 0) {
      if (genresItemViewModel != null) {
        genresItemViewModelBSelected = genresItemViewModel.bSelected;
      }
      // Registering null drops the listener on the previous field, so an old view model no longer
      // triggers rebinds.
      updateRegistration(0, genresItemViewModelBSelected);
      if (genresItemViewModelBSelected != null) {
        genresItemViewModelBSelectedGet = genresItemViewModelBSelected.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (genresItemViewModel != null) {
        genresItemViewModelNameField = genresItemViewModel.nameField;
      }
      updateRegistration(1, genresItemViewModelNameField);
      if (genresItemViewModelNameField != null) {
        genresItemViewModelNameFieldGet = genresItemViewModelNameField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With no view model or no bSelected the default false is written, so both views show
      // unselected.
      this.mboundView0.setSelected(genresItemViewModelBSelectedGet);
      this.tabText.setSelected(genresItemViewModelBSelectedGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, genresItemViewModelNameFieldGet);
    }
  }
}
