/*
 * Gives typed access to the which_one_row layout. Its LinearLayout root is exposed both as
 * getRoot() and as parentVariant, and four TextViews are looked up by id. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and then call bind. bind throws
 * NullPointerException naming the first id whose view is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class WhichOneRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns the cast root view here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout parentVariant;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  private WhichOneRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentVariant, @NonNull TextView tvCurrencySymbol,
      @NonNull TextView tvDetails, @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.parentVariant = parentVariant;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDetails = tvDetails;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhichOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhichOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attachToRoot false keeps the row
    // itself as the returned view for bind.
    View root = inflater.inflate(R.layout.which_one_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhichOneRowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id check
      // runs.
      LinearLayout parentVariant = (LinearLayout) rootView;

      // Each lookup sets id first, so after a break id names exactly the view that was not found.
      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = (TextView) rootView.findViewById(id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = (TextView) rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new WhichOneRowBinding((LinearLayout) rootView, parentVariant, tvCurrencySymbol,
          tvDetails, tvItemPrice, tvItemTitle);
    }
    // For example, if tv_details is absent, lookups stop there and the message ends with that id's
    // resource name, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
