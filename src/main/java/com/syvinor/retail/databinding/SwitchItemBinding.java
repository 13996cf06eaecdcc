/*
 * Wraps the switch_item layout, whose root RelativeLayout is its only bound view. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, and pass the root to
 * bind, which simply wraps it.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SwitchItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // bind does no child lookups that would dereference rootView, and casting null succeeds.
    // Without this check, a null argument would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SwitchItemBinding((RelativeLayout) rootView);
  }
}
