/*
 * Binds the quantity stepper layout to typed fields: minus and plus image buttons around a
 * quantity text view. It can be used on its own through inflate. It can also be attached, as
 * ItemRowBinding does, by calling bind on an included view that is already inflated. bind checks
 * all three children before building the binding, so a returned instance always holds non-null
 * views.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class LayoutAddSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final AppCompatTextView tvQty;

  private LayoutAddSubBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMinus,
      @NonNull AppCompatImageView btnPlus, @NonNull AppCompatTextView tvQty) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added to parent only after the
   * inflater has built its layout parameters.
   */
  @NonNull
  public static LayoutAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btn_minus, then btn_plus, then tv_qty. The first null breaks out with id naming
    // that view, and the message carries its full resource name from getResourceName.
    missingId: {
      id = R.id.btn_minus;
      AppCompatImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new LayoutAddSubBinding((LinearLayout) rootView, btnMinus, btnPlus, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
