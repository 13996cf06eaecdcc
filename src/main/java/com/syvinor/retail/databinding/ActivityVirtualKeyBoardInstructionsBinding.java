/*
 * Wraps the activity_virtual_key_board_instructions layout, exposing only its ScrollView root with
 * no child lookups. inflate builds the tree and calls bind, which checks the root for null and
 * casts it.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityVirtualKeyBoardInstructionsBinding implements ViewBinding {
@NonNull
private final ScrollView rootView;

private ActivityVirtualKeyBoardInstructionsBinding(@NonNull ScrollView rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityVirtualKeyBoardInstructionsBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVirtualKeyBoardInstructionsBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_virtual_key_board_instructions, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVirtualKeyBoardInstructionsBinding bind(@NonNull View rootView) {
  // With no child lookups to fail, this explicit check is the only place a NullPointerException is
  // raised, and its message is just the parameter name.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root that is not a ScrollView fails this cast with ClassCastException.
  return new ActivityVirtualKeyBoardInstructionsBinding((ScrollView) rootView);
}
}
