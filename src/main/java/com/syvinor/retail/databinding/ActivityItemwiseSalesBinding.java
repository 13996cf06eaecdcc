/*
 * Binds the activity_itemwise_sales layout, whose root is a LinearLayout holding a RecyclerView, a
 * Toolbar and three text views. bind finds the five children by id in order and builds the object
 * only after all are found. Both inflate overloads end in bind.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityItemwiseSalesBinding implements ViewBinding {
  /**
   * Its class is fixed by the cast in bind; a layout whose root is not a LinearLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvSectionCount;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private ActivityItemwiseSalesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSectionList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCategoryCount, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvSectionCount) {
    this.rootView = rootView;
    this.rvSectionList = rvSectionList;
    this.toolbar = toolbar;
    this.tvCategoryCount = tvCategoryCount;
    this.tvItemCount = tvItemCount;
    this.tvSectionCount = tvSectionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemwiseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemwiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attach is false so the inflater returns
    // the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_itemwise_sales, parent, false);
    // Attaching happens before bind, so the view stays in the parent even if bind then throws. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemwiseSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If rv_section_list and tv_item_count are both missing, the message names rv_section_list,
    // the first one checked.
    missingId: {
      id = R.id.rv_section_list;
      RecyclerView rvSectionList = rootView.findViewById(id);
      if (rvSectionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      AppCompatTextView tvCategoryCount = rootView.findViewById(id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_section_count;
      AppCompatTextView tvSectionCount = rootView.findViewById(id);
      if (tvSectionCount == null) {
        break missingId;
      }

      return new ActivityItemwiseSalesBinding((LinearLayout) rootView, rvSectionList, toolbar,
          tvCategoryCount, tvItemCount, tvSectionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
