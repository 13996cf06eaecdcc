/*
 * Binds the rv_product_sales layout, a LinearLayout root with three text views, so a caller can
 * set their text directly. inflate creates the layout and hands its root to bind. bind finds each
 * text view by ID and builds the instance, or throws naming the first ID it could not find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class RvProductSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private RvProductSalesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemCount, @NonNull AppCompatTextView tvItemPrice,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProductSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProductSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated row rather than parent depends on attachToRoot being false; parent
    // only shapes LayoutParams.
    View root = inflater.inflate(R.layout.rv_product_sales, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProductSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so a break leaves the failing ID here. If tv_item_count and
      // tv_item_price resolve but tv_item_title does not, the message names tv_item_title.
      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      AppCompatTextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new RvProductSalesBinding((LinearLayout) rootView, tvItemCount, tvItemPrice,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
