/*
 * Holds typed references to the views of the return_item_row layout, so a caller can fill one
 * return row without repeating view lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind can also be called on a root inflated elsewhere. It resolves every
 * required view once and builds the instance through the private constructor. A required view it
 * cannot find stops construction with an exception naming the missing ID.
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

public final class ReturnItemRowBinding implements ViewBinding {
  /**
   * Same object as itemListRoot; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnReturn;

  @NonNull
  public final LinearLayout containerColor;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerSeachItem;

  @NonNull
  public final LinearLayout containerSize;

  @NonNull
  public final LinearLayout cvCatalogLocation;

  @NonNull
  public final TextView itemColor;

  @NonNull
  public final TextView itemColorName;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemListRoot;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemQuantityNum;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemSizeName;

  @NonNull
  public final AppCompatTextView tvProductLocation;

  private ReturnItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnReturn, @NonNull LinearLayout containerColor,
      @NonNull LinearLayout containerQuantity, @NonNull LinearLayout containerSeachItem,
      @NonNull LinearLayout containerSize, @NonNull LinearLayout cvCatalogLocation,
      @NonNull TextView itemColor, @NonNull TextView itemColorName,
      @NonNull RelativeLayout itemListRoot, @NonNull TextView itemName, @NonNull TextView itemPrice,
      @NonNull TextView itemQuantity, @NonNull TextView itemQuantityNum,
      @NonNull View itemSeparator, @NonNull TextView itemSize, @NonNull TextView itemSizeName,
      @NonNull AppCompatTextView tvProductLocation) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.containerColor = containerColor;
    this.containerQuantity = containerQuantity;
    this.containerSeachItem = containerSeachItem;
    this.containerSize = containerSize;
    this.cvCatalogLocation = cvCatalogLocation;
    this.itemColor = itemColor;
    this.itemColorName = itemColorName;
    this.itemListRoot = itemListRoot;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemQuantityNum = itemQuantityNum;
    this.itemSeparator = itemSeparator;
    this.itemSize = itemSize;
    this.itemSizeName = itemSizeName;
    this.tvProductLocation = tvProductLocation;
  }

  /**
   * Narrows the interface's return type to RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams from a
   * container, and the caller must supply them when it adds the view.
   */
  @NonNull
  public static ReturnItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root, which bind needs, rather
    // than parent; a given parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.return_item_row, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnItemRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break.
    int id;
    // Each step sets id before its lookup and breaks on null, so the first missing view ends the
    // search and only it is reported. For example, if btn_return and container_color resolve but
    // container_quantity does not, id still holds container_quantity when control reaches the
    // exception.
    missingId: {
      id = R.id.btn_return;
      // findViewById checks the root and its descendants, and the assignment casts the result, so
      // a view with this ID but another class throws ClassCastException instead of the missing-ID
      // error.
      AppCompatImageView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.container_color;
      LinearLayout containerColor = rootView.findViewById(id);
      if (containerColor == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      LinearLayout containerQuantity = rootView.findViewById(id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.container_seach_item;
      LinearLayout containerSeachItem = rootView.findViewById(id);
      if (containerSeachItem == null) {
        break missingId;
      }

      id = R.id.container_size;
      LinearLayout containerSize = rootView.findViewById(id);
      if (containerSize == null) {
        break missingId;
      }

      id = R.id.cv_catalog_location;
      LinearLayout cvCatalogLocation = rootView.findViewById(id);
      if (cvCatalogLocation == null) {
        break missingId;
      }

      id = R.id.item_color;
      TextView itemColor = rootView.findViewById(id);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.item_color_name;
      TextView itemColorName = rootView.findViewById(id);
      if (itemColorName == null) {
        break missingId;
      }

      // The root is used as is, with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-ID error.
      RelativeLayout itemListRoot = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = rootView.findViewById(id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_quantity_num;
      TextView itemQuantityNum = rootView.findViewById(id);
      if (itemQuantityNum == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = rootView.findViewById(id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_size_name;
      TextView itemSizeName = rootView.findViewById(id);
      if (itemSizeName == null) {
        break missingId;
      }

      id = R.id.tv_product_location;
      AppCompatTextView tvProductLocation = rootView.findViewById(id);
      if (tvProductLocation == null) {
        break missingId;
      }

      return new ReturnItemRowBinding((RelativeLayout) rootView, btnReturn, containerColor,
          containerQuantity, containerSeachItem, containerSize, cvCatalogLocation, itemColor,
          itemColorName, itemListRoot, itemName, itemPrice, itemQuantity, itemQuantityNum,
          itemSeparator, itemSize, itemSizeName, tvProductLocation);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing null was dereferenced, so callers that
    // handle bind failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
