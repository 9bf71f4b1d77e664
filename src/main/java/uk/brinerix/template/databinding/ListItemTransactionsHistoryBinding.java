/*
 * Wraps the list_item_transactions_history layout, whose LinearLayout root holds eight TextViews:
 * amount, date, description and method, plus a preview TextView for each of the four. inflate
 * creates the view tree and hands it to bind. bind looks each TextView up by ID in a fixed order
 * and constructs the holder only when all eight are present. The fields are final and set once, so
 * a holder stays tied to the tree it was bound from.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.brinerix.template.R;

public final class ListItemTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches both the lookup order in bind and the constructor's parameter order.
   */
  @NonNull
  public final TextView itemTransactionAmountTv;

  @NonNull
  public final TextView itemTransactionDateTv;

  @NonNull
  public final TextView itemTransactionDescriptionTv;

  @NonNull
  public final TextView itemTransactionMethodTv;

  @NonNull
  public final TextView itemTransactionPreviewAmountTv;

  @NonNull
  public final TextView itemTransactionPreviewDateTv;

  @NonNull
  public final TextView itemTransactionPreviewDescriptionTv;

  @NonNull
  public final TextView itemTransactionPreviewMethodTv;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ListItemTransactionsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTransactionAmountTv, @NonNull TextView itemTransactionDateTv,
      @NonNull TextView itemTransactionDescriptionTv, @NonNull TextView itemTransactionMethodTv,
      @NonNull TextView itemTransactionPreviewAmountTv,
      @NonNull TextView itemTransactionPreviewDateTv,
      @NonNull TextView itemTransactionPreviewDescriptionTv,
      @NonNull TextView itemTransactionPreviewMethodTv) {
    this.rootView = rootView;
    this.itemTransactionAmountTv = itemTransactionAmountTv;
    this.itemTransactionDateTv = itemTransactionDateTv;
    this.itemTransactionDescriptionTv = itemTransactionDescriptionTv;
    this.itemTransactionMethodTv = itemTransactionMethodTv;
    this.itemTransactionPreviewAmountTv = itemTransactionPreviewAmountTv;
    this.itemTransactionPreviewDateTv = itemTransactionPreviewDateTv;
    this.itemTransactionPreviewDescriptionTv = itemTransactionPreviewDescriptionTv;
    this.itemTransactionPreviewMethodTv = itemTransactionPreviewMethodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, not a new one.
    return rootView;
  }

  @NonNull
  public static ListItemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes the layout parameters, and addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.list_item_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through amount, date, description and method, then the four preview views in the
    // same order. The first miss leaves the block, so the views after it are never searched.
    missingId: {
      id = R.id.item_transaction_amount_tv;
      TextView itemTransactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionAmountTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_date_tv;
      TextView itemTransactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionDateTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_description_tv;
      TextView itemTransactionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_method_tv;
      TextView itemTransactionMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionMethodTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_preview_amount_tv;
      TextView itemTransactionPreviewAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPreviewAmountTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_preview_date_tv;
      TextView itemTransactionPreviewDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPreviewDateTv == null) {
        break missingId;
      }

      id = R.id.item_transaction_preview_description_tv;
      TextView itemTransactionPreviewDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPreviewDescriptionTv == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all eight views exist.
      id = R.id.item_transaction_preview_method_tv;
      TextView itemTransactionPreviewMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionPreviewMethodTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ListItemTransactionsHistoryBinding((LinearLayout) rootView,
          itemTransactionAmountTv, itemTransactionDateTv, itemTransactionDescriptionTv,
          itemTransactionMethodTv, itemTransactionPreviewAmountTv, itemTransactionPreviewDateTv,
          itemTransactionPreviewDescriptionTv, itemTransactionPreviewMethodTv);
    }
    // Example: if only item_transaction_preview_date_tv is missing, the first five lookups succeed
    // and id still holds that view's ID when the block is left, so the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
