/*
 * Binds the fragment_home layout, whose LinearLayout root holds two RelativeLayout search
 * containers, their two icons and a barcode-search label. The inflate overloads create the views
 * from the layout and pass the root to bind. Bind resolves each child by id and calls the private
 * constructor only after all five lookups succeed, so every public field of a returned binding is
 * non-null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerBarcodeSearch;

  @NonNull
  public final RelativeLayout containerCatalogSearch;

  @NonNull
  public final ImageView ivBarcodeSearch;

  @NonNull
  public final ImageView ivCatalogSearch;

  @NonNull
  public final TextView tvBarcodeSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerBarcodeSearch,
      @NonNull RelativeLayout containerCatalogSearch, @NonNull ImageView ivBarcodeSearch,
      @NonNull ImageView ivCatalogSearch, @NonNull TextView tvBarcodeSearch) {
    this.rootView = rootView;
    this.containerBarcodeSearch = containerBarcodeSearch;
    this.containerCatalogSearch = containerCatalogSearch;
    this.ivBarcodeSearch = ivBarcodeSearch;
    this.ivCatalogSearch = ivCatalogSearch;
    this.tvBarcodeSearch = tvBarcodeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. That way inflate returns the
    // layout's own root rather than parent, which bind needs for its lookups and its cast of the
    // root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. When several ids are
      // missing, only the earliest in this sequence is reported, starting with
      // container_barcode_search.
      id = R.id.container_barcode_search;
      RelativeLayout containerBarcodeSearch = rootView.findViewById(id);
      if (containerBarcodeSearch == null) {
        break missingId;
      }

      id = R.id.container_catalog_search;
      RelativeLayout containerCatalogSearch = rootView.findViewById(id);
      if (containerCatalogSearch == null) {
        break missingId;
      }

      id = R.id.iv_barcode_search;
      ImageView ivBarcodeSearch = rootView.findViewById(id);
      if (ivBarcodeSearch == null) {
        break missingId;
      }

      id = R.id.iv_catalog_search;
      ImageView ivCatalogSearch = rootView.findViewById(id);
      if (ivCatalogSearch == null) {
        break missingId;
      }

      id = R.id.tv_barcode_search;
      TextView tvBarcodeSearch = rootView.findViewById(id);
      if (tvBarcodeSearch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, containerBarcodeSearch,
          containerCatalogSearch, ivBarcodeSearch, ivCatalogSearch, tvBarcodeSearch);
    }
    // Reaching this line means a break fired. Id still holds the lookup that failed, so
    // getResourceName turns it into a readable name such as package:id/iv_catalog_search rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
