/*
 * Binds the item_order_return_product_shimmer layout: a LinearLayout root exposed both through
 * getRoot() and as itemListRoot, plus one child LinearLayout with the id cv_catalog_location that
 * bind must find. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming cv_catalog_location when that child is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemOrderReturnProductShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvCatalogLocation;

  /**
   * Refers to the root itself, the same object returned by getRoot().
   */
  @NonNull
  public final LinearLayout itemListRoot;

  private ItemOrderReturnProductShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCatalogLocation, @NonNull LinearLayout itemListRoot) {
    this.rootView = rootView;
    this.cvCatalogLocation = cvCatalogLocation;
    this.itemListRoot = itemListRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_return_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnProductShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only id looked up, so every missing-view failure from this binding names
      // cv_catalog_location.
      id = R.id.cv_catalog_location;
      LinearLayout cvCatalogLocation = rootView.findViewById(id);
      if (cvCatalogLocation == null) {
        break missingId;
      }

      // The cast comes after the lookup. A missing child therefore surfaces as
      // NullPointerException first, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemListRoot = (LinearLayout) rootView;

      return new ItemOrderReturnProductShimmerBinding((LinearLayout) rootView, cvCatalogLocation,
          itemListRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
