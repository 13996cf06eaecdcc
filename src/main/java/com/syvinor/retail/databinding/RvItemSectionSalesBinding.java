/*
 * Binds the rv_item_section_sales layout, a LinearLayout root holding a RecyclerView and two text
 * views, so callers can reach them directly. Both inflate overloads pass the inflated root to
 * bind. bind takes the root as containerRoot and looks up the other three views by ID in order. It
 * then either builds the instance or throws with the first missing ID.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class RvItemSectionSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with the root itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerRoot;

  /**
   * Unlike RvCategorySalesBinding, the nested list uses the rv_section_list ID; it gets no adapter
   * or layout manager here.
   */
  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvCategorySale;

  private RvItemSectionSalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull RecyclerView rvSectionList,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvCategorySale) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.rvSectionList = rvSectionList;
    this.tvCategoryName = tvCategoryName;
    this.tvCategorySale = tvCategorySale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSectionSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSectionSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.rv_item_section_sales, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSectionSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, with no lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any ID check.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.rv_section_list;
      RecyclerView rvSectionList = rootView.findViewById(id);
      if (rvSectionList == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_sale;
      AppCompatTextView tvCategorySale = rootView.findViewById(id);
      if (tvCategorySale == null) {
        break missingId;
      }

      return new RvItemSectionSalesBinding((LinearLayout) rootView, containerRoot, rvSectionList,
          tvCategoryName, tvCategorySale);
    }
    // Converts the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
