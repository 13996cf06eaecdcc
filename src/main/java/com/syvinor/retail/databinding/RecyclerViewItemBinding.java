/*
 * Wraps the recycler_view_item layout, whose root is a ConstraintLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up an ImageView and three TextViews by id, in
 * order, and stores them in final public fields. The first lookup that finds nothing stops binding
 * with an exception naming that id, so a returned instance has all four views.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private RecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // If the id belongs to a view that is not an ImageView, the assignment throws
      // ClassCastException.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RecyclerViewItemBinding((ConstraintLayout) rootView, imageView2, textView,
          textView2, textView3);
    }
    // Say textView and imageView2 exist but textView2 does not: id is R.id.textView2 here, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
