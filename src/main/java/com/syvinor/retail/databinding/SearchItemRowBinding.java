/*
 * Gives typed access to the views of the search_item_row layout so callers can reach each child
 * without repeated lookups. The inflate overloads always inflate the layout detached, optionally
 * add it to a parent, then hand the root to bind. bind can also be called directly on an existing
 * view. It looks up every required child by id, wraps the qty_ticker child in its own
 * LayoutAddSubBinding, and returns a binding holding those references. If any lookup comes back
 * null, it throws instead.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class SearchItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddInit;

  @NonNull
  public final LinearLayout containerSeachItem;

  @NonNull
  public final LinearLayout cvCatalogLocation;

  @NonNull
  public final TextView itemDesc;

  /**
   * Not a separate child: bind stores the root view itself here, so this and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout itemListRoot;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final View itemSeparator;

  /**
   * Holds the nested binding built from the qty_ticker child, not the raw view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutAddSubBinding qtyTicker;

  @NonNull
  public final AppCompatTextView tvProductLocation;

  /**
   * Private, so bind is the only way to create an instance and every instance has passed all the
   * null checks.
   */
  private SearchItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAddInit, @NonNull LinearLayout containerSeachItem,
      @NonNull LinearLayout cvCatalogLocation, @NonNull TextView itemDesc,
      @NonNull RelativeLayout itemListRoot, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull View itemSeparator,
      @NonNull LayoutAddSubBinding qtyTicker, @NonNull AppCompatTextView tvProductLocation) {
    this.rootView = rootView;
    this.btnAddInit = btnAddInit;
    this.containerSeachItem = containerSeachItem;
    this.cvCatalogLocation = cvCatalogLocation;
    this.itemDesc = itemDesc;
    this.itemListRoot = itemListRoot;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSeparator = itemSeparator;
    this.qtyTicker = qtyTicker;
    this.tvProductLocation = tvProductLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because LayoutInflater would then return
    // the parent rather than the row. bind needs the row's own root, so attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.search_item_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported even if several are absent.
      id = R.id.btn_add_init;
      AppCompatImageView btnAddInit = (AppCompatImageView) rootView.findViewById(id);
      if (btnAddInit == null) {
        break missingId;
      }

      id = R.id.container_seach_item;
      LinearLayout containerSeachItem = (LinearLayout) rootView.findViewById(id);
      if (containerSeachItem == null) {
        break missingId;
      }

      id = R.id.cv_catalog_location;
      LinearLayout cvCatalogLocation = (LinearLayout) rootView.findViewById(id);
      if (cvCatalogLocation == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = (TextView) rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout itemListRoot = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = rootView.findViewById(id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.qty_ticker;
      View qtyTicker = rootView.findViewById(id);
      if (qtyTicker == null) {
        break missingId;
      }
      // The nested binding is created only after the qty_ticker view is known to exist, and before
      // the last lookup.
      LayoutAddSubBinding binding_qtyTicker = LayoutAddSubBinding.bind(qtyTicker);

      id = R.id.tv_product_location;
      AppCompatTextView tvProductLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductLocation == null) {
        break missingId;
      }

      return new SearchItemRowBinding((RelativeLayout) rootView, btnAddInit, containerSeachItem,
          cvCatalogLocation, itemDesc, itemListRoot, itemName, itemPrice, itemSeparator,
          binding_qtyTicker, tvProductLocation);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
