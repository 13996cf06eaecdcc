/*
 * Gives typed access to the list and the label of the dialog_which_one layout. inflate builds the
 * tree and passes the root to bind. bind requires both the RecyclerView and the TextView by id and
 * throws naming the first one missing, and getRoot returns the RelativeLayout root. The
 * RecyclerView is only looked up here, and no adapter or layout manager is set on it.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogWhichOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWhichOne;

  @NonNull
  public final TextView tvWhichOne;

  private DialogWhichOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWhichOne, @NonNull TextView tvWhichOne) {
    this.rootView = rootView;
    this.rvWhichOne = rvWhichOne;
    this.tvWhichOne = tvWhichOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhichOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhichOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_which_one, parent, false);
    // With attachToParent true a null parent fails here, which is why the no-parent overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhichOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.rv_which_one;
      RecyclerView rvWhichOne = rootView.findViewById(id);
      if (rvWhichOne == null) {
        break missingId;
      }

      // This step is reached only when rv_which_one was found. id now holds tv_which_one, so a
      // missing label is reported by its own name.
      id = R.id.tv_which_one;
      TextView tvWhichOne = rootView.findViewById(id);
      if (tvWhichOne == null) {
        break missingId;
      }

      return new DialogWhichOneBinding((RelativeLayout) rootView, rvWhichOne, tvWhichOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
