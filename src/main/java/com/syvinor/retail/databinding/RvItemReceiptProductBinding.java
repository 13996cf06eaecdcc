/*
 * Binds the rv_item_receipt_product layout, a LinearLayout root with four text views, so a caller
 * can fill one receipt line without repeated lookups. inflate creates the layout and passes its
 * root to bind. bind finds each text view by ID and builds the instance, or throws naming the
 * first missing ID.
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

public final class RvItemReceiptProductBinding implements ViewBinding {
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

  private RvItemReceiptProductBinding(@NonNull LinearLayout rootView,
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
  public static RvItemReceiptProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the row's own root, which bind
    // expects, while still giving it parent-based LayoutParams.
    View root = inflater.inflate(R.layout.rv_item_receipt_product, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReceiptProductBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the exception below names the view that was not found.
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

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every ID has been found.
      return new RvItemReceiptProductBinding((LinearLayout) rootView, tvProductDescription,
          tvProductPrice, tvProductQuantity, tvProductTitle);
    }
    // Reached only through a break; the message carries the package:type/entry name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
