/*
 * Gives direct, typed access to the views of the return_item_row_upgrated layout, whose root is a
 * LinearLayout, so a caller can fill one return row without searching the tree again. Both inflate
 * overloads create the layout and pass its root to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the required views in a fixed order. It then either builds the instance
 * through the private constructor or throws, naming the first ID it could not find. The fields are
 * final, so an instance belongs to a single view tree for its whole life.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * Compared with ReturnItemRowBinding, the return control is a Button and the root a LinearLayout.
 * This row adds a CardView, freeBadge, and category and section text views, but has no separator
 * or location text view.
 */
public final class ReturnItemRowUpgratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the same btn_return ID as in ReturnItemRowBinding, but this layout must hold a
   * Button under it.
   */
  @NonNull
  public final Button btnReturn;

  @NonNull
  public final LinearLayout containerColor;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerSeachItem;

  /**
   * bind casts the lookup to CardView, so the view with this ID in the layout must be one.
   */
  @NonNull
  public final CardView containerSearchView;

  @NonNull
  public final LinearLayout containerSize;

  @NonNull
  public final LinearLayout cvCatalogLocation;

  /**
   * Required like every other view here: removing it from the layout makes bind throw, so it can
   * only be hidden through its visibility.
   */
  @NonNull
  public final TextView freeBadge;

  @NonNull
  public final TextView itemColor;

  @NonNull
  public final TextView itemColorName;

  /**
   * Filled with the root view itself rather than an ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemListRoot;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemQuantityNum;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemSizeName;

  @NonNull
  public final AppCompatTextView tvProductCategory;

  @NonNull
  public final AppCompatTextView tvProductSection;

  private ReturnItemRowUpgratedBinding(@NonNull LinearLayout rootView, @NonNull Button btnReturn,
      @NonNull LinearLayout containerColor, @NonNull LinearLayout containerQuantity,
      @NonNull LinearLayout containerSeachItem, @NonNull CardView containerSearchView,
      @NonNull LinearLayout containerSize, @NonNull LinearLayout cvCatalogLocation,
      @NonNull TextView freeBadge, @NonNull TextView itemColor, @NonNull TextView itemColorName,
      @NonNull LinearLayout itemListRoot, @NonNull TextView itemName, @NonNull TextView itemPrice,
      @NonNull TextView itemQuantity, @NonNull TextView itemQuantityNum, @NonNull TextView itemSize,
      @NonNull TextView itemSizeName, @NonNull AppCompatTextView tvProductCategory,
      @NonNull AppCompatTextView tvProductSection) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.containerColor = containerColor;
    this.containerQuantity = containerQuantity;
    this.containerSeachItem = containerSeachItem;
    this.containerSearchView = containerSearchView;
    this.containerSize = containerSize;
    this.cvCatalogLocation = cvCatalogLocation;
    this.freeBadge = freeBadge;
    this.itemColor = itemColor;
    this.itemColorName = itemColorName;
    this.itemListRoot = itemListRoot;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemQuantityNum = itemQuantityNum;
    this.itemSize = itemSize;
    this.itemSizeName = itemSizeName;
    this.tvProductCategory = tvProductCategory;
    this.tvProductSection = tvProductSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a container; the caller sets
   * them when adding the view.
   */
  @NonNull
  public static ReturnItemRowUpgratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnItemRowUpgratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, not parent; a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.return_item_row_upgrated, parent, false);
    // With attachToParent true, parent must not be null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnItemRowUpgratedBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception below can read the last ID tried.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so several missing views still
    // produce one message. If everything up to free_badge resolves and item_color is missing, id
    // holds item_color at the throw.
    missingId: {
      id = R.id.btn_return;
      // The result is cast to Button on assignment, so a differently typed view with this ID fails
      // with ClassCastException, not the missing-ID message.
      Button btnReturn = rootView.findViewById(id);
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

      id = R.id.container_search_view;
      CardView containerSearchView = rootView.findViewById(id);
      if (containerSearchView == null) {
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

      id = R.id.free_badge;
      TextView freeBadge = rootView.findViewById(id);
      if (freeBadge == null) {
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

      // Requires the root to be a LinearLayout; any other type throws ClassCastException at this
      // cast, after the earlier lookups have already succeeded.
      LinearLayout itemListRoot = (LinearLayout) rootView;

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

      id = R.id.tv_product_category;
      AppCompatTextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_section;
      AppCompatTextView tvProductSection = rootView.findViewById(id);
      if (tvProductSection == null) {
        break missingId;
      }

      return new ReturnItemRowUpgratedBinding((LinearLayout) rootView, btnReturn, containerColor,
          containerQuantity, containerSeachItem, containerSearchView, containerSize,
          cvCatalogLocation, freeBadge, itemColor, itemColorName, itemListRoot, itemName, itemPrice,
          itemQuantity, itemQuantityNum, itemSize, itemSizeName, tvProductCategory,
          tvProductSection);
    }
    // Turns the failing numeric ID into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, which callers of bind need to catch if they
    // want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
