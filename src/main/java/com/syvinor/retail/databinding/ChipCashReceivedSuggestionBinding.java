/*
 * Wraps a layout whose root is a single TextView, so the binding has no child fields and exposes
 * only that root. inflate builds the view and hands it to bind, which wraps it after a null check.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ChipCashReceivedSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChipCashReceivedSuggestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipCashReceivedSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipCashReceivedSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the parent only supplies layout parameters; attaching
    // happens on the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.chip_cash_received_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipCashReceivedSuggestionBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unchanged and leave the binding holding a null root despite
    // its NonNull annotation, so it is rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ChipCashReceivedSuggestionBinding((TextView) rootView);
  }
}
