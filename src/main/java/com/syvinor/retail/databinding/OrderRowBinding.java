/*
 * Wraps the order_row layout: inflate builds the view tree and hands its root to bind. bind looks
 * up six child views by id, in order, and stores them with the root in final public fields. It
 * throws with the missing id's name as soon as one lookup fails, so a returned binding never holds
 * a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class OrderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeFree;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final TextView itemPrice;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View itemSeparator;

  /**
   * Holds the root view itself, which is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout orderListParent;

  /**
   * Private; bind reaches this only after every lookup has returned a view.
   */
  private OrderRowBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeFree,
      @NonNull AppCompatImageView btnDelete, @NonNull TextView itemDesc,
      @NonNull AppCompatTextView itemName, @NonNull TextView itemPrice, @NonNull View itemSeparator,
      @NonNull LinearLayout orderListParent) {
    this.rootView = rootView;
    this.badgeFree = badgeFree;
    this.btnDelete = btnDelete;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSeparator = itemSeparator;
    this.orderListParent = orderListParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root comes back for bind to search. The parent,
    // when given, is used only to build layout params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.order_row, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.badge_free;
      TextView badgeFree = rootView.findViewById(id);
      if (badgeFree == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = rootView.findViewById(id);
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

      // The root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here and never reaches the missing-id message.
      LinearLayout orderListParent = (LinearLayout) rootView;

      return new OrderRowBinding((LinearLayout) rootView, badgeFree, btnDelete, itemDesc, itemName,
          itemPrice, itemSeparator, orderListParent);
    }
    // For example, if only item_separator is absent, id is R.id.item_separator here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
