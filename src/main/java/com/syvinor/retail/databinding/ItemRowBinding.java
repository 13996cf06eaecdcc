/*
 * Binds a list item row to typed fields: an image button, name, description and price text views,
 * a separator and a nested quantity control. inflate loads the layout and calls bind. bind
 * resolves each child by id and binds the nested quantity layout through LayoutAddSubBinding.bind.
 * It fails with the id of the first view it cannot find. The root LinearLayout is exposed both
 * through getRoot() and as itemListRoot.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddInit;

  @NonNull
  public final TextView itemDesc;

  /**
   * Same object as rootView; bind takes it from the root itself rather than through a lookup.
   */
  @NonNull
  public final LinearLayout itemListRoot;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final View itemSeparator;

  /**
   * Nested binding that holds the minus, plus and quantity views of the included add/sub layout.
   */
  @NonNull
  public final LayoutAddSubBinding qtyTicker;

  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnAddInit,
      @NonNull TextView itemDesc, @NonNull LinearLayout itemListRoot,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull View itemSeparator,
      @NonNull LayoutAddSubBinding qtyTicker) {
    this.rootView = rootView;
    this.btnAddInit = btnAddInit;
    this.itemDesc = itemDesc;
    this.itemListRoot = itemListRoot;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSeparator = itemSeparator;
    this.qtyTicker = qtyTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout parameters, but attaches only when asked; attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one so the exception names the
    // first missing view; for example, if item_desc and item_price are both absent, only item_desc
    // is reported.
    missingId: {
      id = R.id.btn_add_init;
      AppCompatImageView btnAddInit = rootView.findViewById(id);
      if (btnAddInit == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      // No lookup is needed here, so id is left unchanged. The cast throws ClassCastException if
      // the root is not a LinearLayout.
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
      // A missing child inside the nested layout throws from LayoutAddSubBinding.bind with that
      // layout's id, not qty_ticker.
      LayoutAddSubBinding binding_qtyTicker = LayoutAddSubBinding.bind(qtyTicker);

      return new ItemRowBinding((LinearLayout) rootView, btnAddInit, itemDesc, itemListRoot,
          itemName, itemPrice, itemSeparator, binding_qtyTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
