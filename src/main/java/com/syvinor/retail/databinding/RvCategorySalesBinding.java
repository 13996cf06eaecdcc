/*
 * Binds the rv_category_sales layout, whose LinearLayout root holds a RecyclerView and two text
 * views, so callers can reach them without repeated lookups. The inflate overloads create the
 * layout and pass its root to bind. bind checks the three ID-based views in order and either
 * builds the instance or throws with the first missing ID.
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

public final class RvCategorySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not an ID lookup: bind stores the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout containerRoot;

  /**
   * No adapter or layout manager is set here; the caller supplies them before the list can show
   * items.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvCategorySale;

  private RvCategorySalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull RecyclerView rvProductList,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvCategorySale) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.rvProductList = rvProductList;
    this.tvCategoryName = tvCategoryName;
    this.tvCategorySale = tvCategorySale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the row is added below when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_category_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategorySalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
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

      return new RvCategorySalesBinding((LinearLayout) rootView, containerRoot, rvProductList,
          tvCategoryName, tvCategorySale);
    }
    // id holds whichever of the three lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
