/*
 * Binds the fragment_product_spec layout: a RelativeLayout root with twenty-two child view
 * references and one nested binding for the quantity holder. The child views include chip groups,
 * containers, a price input, a progress bar, a scroll view and several text views. inflate hands
 * its inflated root to bind, which looks up each ID in a fixed order. On the first miss, bind
 * breaks to the error path and reports the resource name in a NullPointerException; otherwise it
 * passes every reference, in constructor order, to the private constructor. Instances are
 * immutable once built.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public final class FragmentProductSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddToCart;

  @NonNull
  public final ChipGroup cgBundle;

  @NonNull
  public final ChipGroup cgColor;

  @NonNull
  public final ChipGroup cgSize;

  @NonNull
  public final LinearLayout containerBundle;

  @NonNull
  public final LinearLayout containerColor;

  @NonNull
  public final TextInputLayout containerCustomPrice;

  @NonNull
  public final LinearLayout containerData;

  /**
   * Typed as RelativeLayout, unlike the other containers. findViewById's result is cast on
   * assignment, so if the layout's view type changes without this type changing, bind throws
   * ClassCastException rather than taking the missing-ID path.
   */
  @NonNull
  public final RelativeLayout containerLoading;

  @NonNull
  public final LinearLayout containerQtyTicker;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerSize;

  @NonNull
  public final TextInputEditText etUnitPrice;

  /**
   * Holds a LayoutAddSubBinding rather than a View, so callers reach the quantity holder's inner
   * views through this object.
   */
  @NonNull
  public final LayoutAddSubBinding layoutQtyHolder;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final NestedScrollView productLayout;

  @NonNull
  public final TextView tvBundle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so each field is
   * set and never null.
   */
  private FragmentProductSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddToCart, @NonNull ChipGroup cgBundle,
      @NonNull ChipGroup cgColor, @NonNull ChipGroup cgSize,
      @NonNull LinearLayout containerBundle, @NonNull LinearLayout containerColor,
      @NonNull TextInputLayout containerCustomPrice, @NonNull LinearLayout containerData,
      @NonNull RelativeLayout containerLoading, @NonNull LinearLayout containerQtyTicker,
      @NonNull LinearLayout containerQuantity, @NonNull LinearLayout containerSize,
      @NonNull TextInputEditText etUnitPrice, @NonNull LayoutAddSubBinding layoutQtyHolder,
      @NonNull ProgressBar pbar, @NonNull NestedScrollView productLayout, @NonNull TextView tvBundle,
      @NonNull TextView tvColor, @NonNull AppCompatTextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvSize, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.cgBundle = cgBundle;
    this.cgColor = cgColor;
    this.cgSize = cgSize;
    this.containerBundle = containerBundle;
    this.containerColor = containerColor;
    this.containerCustomPrice = containerCustomPrice;
    this.containerData = containerData;
    this.containerLoading = containerLoading;
    this.containerQtyTicker = containerQtyTicker;
    this.containerQuantity = containerQuantity;
    this.containerSize = containerSize;
    this.etUnitPrice = etUnitPrice;
    this.layoutQtyHolder = layoutQtyHolder;
    this.pbar = pbar;
    this.productLayout = productLayout;
    this.tvBundle = tvBundle;
    this.tvColor = tvColor;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_product_spec, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the ID that failed. For
    // example, if cg_color is absent, id equals R.id.cg_color when control leaves the block, and
    // the cg_size lookup and every later one are skipped.
    missingId: {
      id = R.id.btn_add_to_cart;
      RelativeLayout btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cg_bundle;
      ChipGroup cgBundle = rootView.findViewById(id);
      if (cgBundle == null) {
        break missingId;
      }

      id = R.id.cg_color;
      ChipGroup cgColor = rootView.findViewById(id);
      if (cgColor == null) {
        break missingId;
      }

      id = R.id.cg_size;
      ChipGroup cgSize = rootView.findViewById(id);
      if (cgSize == null) {
        break missingId;
      }

      id = R.id.container_bundle;
      LinearLayout containerBundle = rootView.findViewById(id);
      if (containerBundle == null) {
        break missingId;
      }

      id = R.id.container_color;
      LinearLayout containerColor = rootView.findViewById(id);
      if (containerColor == null) {
        break missingId;
      }

      id = R.id.container_custom_price;
      TextInputLayout containerCustomPrice = rootView.findViewById(id);
      if (containerCustomPrice == null) {
        break missingId;
      }

      id = R.id.container_data;
      LinearLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      RelativeLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_qtyTicker;
      LinearLayout containerQtyTicker = rootView.findViewById(id);
      if (containerQtyTicker == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      LinearLayout containerQuantity = rootView.findViewById(id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.container_size;
      LinearLayout containerSize = rootView.findViewById(id);
      if (containerSize == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      TextInputEditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.layout_qty_holder;
      // Fetched as a plain View because it is wrapped in its own binding on the next line, not
      // stored directly.
      View layoutQtyHolder = rootView.findViewById(id);
      if (layoutQtyHolder == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before pbar and the later IDs are checked.
      LayoutAddSubBinding binding_layoutQtyHolder = LayoutAddSubBinding.bind(layoutQtyHolder);

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.product_layout;
      NestedScrollView productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.tv_bundle;
      TextView tvBundle = rootView.findViewById(id);
      if (tvBundle == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      AppCompatTextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The nested binding, not the raw
      // view, fills the layoutQtyHolder slot, and the cast requires the root to be a
      // RelativeLayout.
      return new FragmentProductSpecBinding((RelativeLayout) rootView, btnAddToCart, cgBundle,
          cgColor, cgSize, containerBundle, containerColor, containerCustomPrice, containerData,
          containerLoading, containerQtyTicker, containerQuantity, containerSize, etUnitPrice,
          binding_layoutQtyHolder, pbar, productLayout, tvBundle, tvColor, tvProductName,
          tvQuantity, tvSize, tvTotalPrice, tvUnitPrice);
    }
    // Reached only through a break. The message names the last ID tried, which is the first one
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
