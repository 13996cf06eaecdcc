/*
 * Binds a product row layout with a LinearLayout root and four text views for description, price,
 * quantity and title. Both inflate overloads end in bind, which looks up the four views in that
 * order. bind either returns a binding holding all of them or throws a NullPointerException naming
 * the first one not found.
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

/**
 * {@link ViewBinding} implementation for R.layout.item_order_dish_row.
 */
public final class ItemOrderDishRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductQuantity;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  private ItemOrderDishRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvProductDescription, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductQuantity, @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.tvProductDescription = tvProductDescription;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDishRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDishRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The check below does it with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_dish_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDishRowBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block. For example, with
    // description and price present but quantity missing, the break leaves id at
    // tv_product_quantity, and tv_product_title is never searched.
    int id;
    missingId: {
      id = R.id.tv_product_description;
      AppCompatTextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      AppCompatTextView tvProductQuantity = rootView.findViewById(id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ItemOrderDishRowBinding((LinearLayout) rootView, tvProductDescription,
          tvProductPrice, tvProductQuantity, tvProductTitle);
    }
    // This line is reached only through a break. When every view is found, the return inside the
    // block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
