/*
 * Holds typed references to the section fragment's root FrameLayout and its four required
 * children: an empty-state container, a ShimmerRecyclerView and two instruction text views.
 * Callers either inflate the layout or hand an already inflated root to bind. Both paths end in
 * bind, which looks up each child and builds the binding, or throws if any child is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.fragment_section.
 */
public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final ShimmerRecyclerView rvSection;

  @NonNull
  public final AppCompatTextView tvInstructionDetails;

  @NonNull
  public final AppCompatTextView tvInstructionHeader;

  private FragmentSectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyStateContainer, @NonNull ShimmerRecyclerView rvSection,
      @NonNull AppCompatTextView tvInstructionDetails,
      @NonNull AppCompatTextView tvInstructionHeader) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.rvSection = rvSection;
    this.tvInstructionDetails = tvInstructionDetails;
    this.tvInstructionHeader = tvInstructionHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching the root. Attaching is done separately
    // below, so bind always receives the layout's root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing child.
    // Children are checked in field order, and the first absent one ends the search.
    int id;
    missingId: {
      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = rootView.findViewById(id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.rv_section;
      ShimmerRecyclerView rvSection = rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tv_instruction_details;
      AppCompatTextView tvInstructionDetails = rootView.findViewById(id);
      if (tvInstructionDetails == null) {
        break missingId;
      }

      id = R.id.tv_instruction_header;
      AppCompatTextView tvInstructionHeader = rootView.findViewById(id);
      if (tvInstructionHeader == null) {
        break missingId;
      }

      return new FragmentSectionBinding((FrameLayout) rootView, emptyStateContainer, rvSection,
          tvInstructionDetails, tvInstructionHeader);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
