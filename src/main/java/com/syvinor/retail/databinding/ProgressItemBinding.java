/*
 * Wraps the progress_item layout: bind finds its single ProgressBar by id and keeps it, with the
 * LinearLayout root, in final fields.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbar;

  private ProgressItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbar) {
    this.rootView = rootView;
    this.pbar = pbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only way to reach the throw below.
      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      // The root is cast, so a root other than a LinearLayout throws ClassCastException instead.
      return new ProgressItemBinding((LinearLayout) rootView, pbar);
    }
    // The message ends with the pbar id's resource name, found through the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
