/*
 * Gives typed access to the price-entry views of the fragment_barcode_product_price_variable
 * layout, whose root is a ConstraintLayout. inflate creates the tree and passes its root to bind.
 * bind looks up four children by id and throws a NullPointerException naming the first one not
 * found, so no binding holds a null view. The add-to-cart control is held as a RelativeLayout and
 * the unit price as a TextInputEditText.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public final class FragmentBarcodeProductPriceVariableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAddToCart;

  @NonNull
  public final TextInputLayout containerCustomPrice;

  @NonNull
  public final LinearLayout containerUnitPrice;

  @NonNull
  public final TextInputEditText etUnitPrice;

  private FragmentBarcodeProductPriceVariableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddToCart, @NonNull TextInputLayout containerCustomPrice,
      @NonNull LinearLayout containerUnitPrice, @NonNull TextInputEditText etUnitPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.containerCustomPrice = containerCustomPrice;
    this.containerUnitPrice = containerUnitPrice;
    this.etUnitPrice = etUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeProductPriceVariableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeProductPriceVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, when asked, happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode_product_price_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeProductPriceVariableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_add_to_cart;
      RelativeLayout btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.container_custom_price;
      TextInputLayout containerCustomPrice = rootView.findViewById(id);
      if (containerCustomPrice == null) {
        break missingId;
      }

      // The id must match the layout's container_unitPrice exactly, case included. Otherwise
      // findViewById returns null and bind throws.
      id = R.id.container_unitPrice;
      LinearLayout containerUnitPrice = rootView.findViewById(id);
      if (containerUnitPrice == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      TextInputEditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentBarcodeProductPriceVariableBinding((ConstraintLayout) rootView,
          btnAddToCart, containerCustomPrice, containerUnitPrice, etUnitPrice);
    }
    // id still holds the failed lookup's id. For example, it is et_unit_price if only the first
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
