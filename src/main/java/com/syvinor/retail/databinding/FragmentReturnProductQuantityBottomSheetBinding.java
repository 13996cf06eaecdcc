/*
 * Provides typed access to the fragment_return_product_quantity_bottom_sheet layout, whose root is
 * a ConstraintLayout, and to its return button container, two quantity containers and the quantity
 * input field. Both inflate overloads produce a root that is either detached or attached by hand,
 * and pass it to bind. bind resolves the four IDs in order and either builds the object or throws
 * a NullPointerException naming the first ID not found.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public final class FragmentReturnProductQuantityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnReturn;

  @NonNull
  public final LinearLayout containerProductQuantity;

  /**
   * A TextInputLayout, not a LinearLayout, so its type differs from containerProductQuantity
   * despite the similar name.
   */
  @NonNull
  public final TextInputLayout containerQuantity;

  @NonNull
  public final TextInputEditText etProductQuantity;

  /**
   * Private; bind calls it only after all four lookups succeed, so the fields are never null.
   */
  private FragmentReturnProductQuantityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnReturn, @NonNull LinearLayout containerProductQuantity,
      @NonNull TextInputLayout containerQuantity, @NonNull TextInputEditText etProductQuantity) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.containerProductQuantity = containerProductQuantity;
    this.containerQuantity = containerQuantity;
    this.etProductQuantity = etProductQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnProductQuantityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnProductQuantityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the bottom sheet's own root; with
    // attachToRoot true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_return_product_quantity_bottom_sheet, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnProductQuantityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.btn_return;
      RelativeLayout btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.container_product_quantity;
      LinearLayout containerProductQuantity = rootView.findViewById(id);
      if (containerProductQuantity == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      TextInputLayout containerQuantity = rootView.findViewById(id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.et_product_quantity;
      TextInputEditText etProductQuantity = rootView.findViewById(id);
      if (etProductQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentReturnProductQuantityBottomSheetBinding((ConstraintLayout) rootView,
          btnReturn, containerProductQuantity, containerQuantity, etProductQuantity);
    }
    // Converts the failing numeric ID into its resource name so that the exception message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
