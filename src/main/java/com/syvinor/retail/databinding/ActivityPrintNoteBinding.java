/*
 * Gives typed access to the views of the activity_print_note layout. Both inflate overloads create
 * the tree and hand it to bind, and bind can also wrap a tree that already exists. bind checks
 * twelve required views in a fixed order and returns a fully populated, immutable binding, or
 * throws as soon as one lookup comes back null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityPrintNoteBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandingContainer;

  @NonNull
  public final AppCompatButton btnPrintNote;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final CheckBox cbBranding;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final AppCompatTextView etNoteSubtitle;

  @NonNull
  public final AppCompatImageView ivBrandingLogo;

  @NonNull
  public final AppCompatTextView ivBrandingTitle;

  @NonNull
  public final ConstraintLayout ivPrintNote;

  @NonNull
  public final AppCompatTextView printNote;

  @NonNull
  public final TextView printPreview;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  /**
   * Private, so every instance comes from bind, and all twelve view arguments are non-null by
   * then.
   */
  private ActivityPrintNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandingContainer, @NonNull AppCompatButton btnPrintNote,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull CheckBox cbBranding,
      @NonNull EditText etNote, @NonNull AppCompatTextView etNoteSubtitle,
      @NonNull AppCompatImageView ivBrandingLogo, @NonNull AppCompatTextView ivBrandingTitle,
      @NonNull ConstraintLayout ivPrintNote, @NonNull AppCompatTextView printNote,
      @NonNull TextView printPreview, @NonNull AppCompatTextView tvPoweredBy) {
    this.rootView = rootView;
    this.brandingContainer = brandingContainer;
    this.btnPrintNote = btnPrintNote;
    this.buttonContainer = buttonContainer;
    this.cbBranding = cbBranding;
    this.etNote = etNote;
    this.etNoteSubtitle = etNoteSubtitle;
    this.ivBrandingLogo = ivBrandingLogo;
    this.ivBrandingTitle = ivBrandingTitle;
    this.ivPrintNote = ivPrintNote;
    this.printNote = printNote;
    this.printPreview = printPreview;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the inflated root itself; when
    // attachToParent is true, the manual addView needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_print_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null result breaks out, and later lookups are skipped. If branding_container and
    // btnPrintNote resolve but button_container does not, id ends as R.id.button_container and
    // that name appears in the exception.
    missingId: {
      id = R.id.branding_container;
      // The search covers rootView itself and every descendant, returning the first view whose id
      // matches.
      LinearLayout brandingContainer = rootView.findViewById(id);
      if (brandingContainer == null) {
        break missingId;
      }

      id = R.id.btnPrintNote;
      AppCompatButton btnPrintNote = rootView.findViewById(id);
      if (btnPrintNote == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cb_branding;
      CheckBox cbBranding = rootView.findViewById(id);
      if (cbBranding == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_note_subtitle;
      AppCompatTextView etNoteSubtitle = rootView.findViewById(id);
      if (etNoteSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_branding_logo;
      AppCompatImageView ivBrandingLogo = rootView.findViewById(id);
      if (ivBrandingLogo == null) {
        break missingId;
      }

      id = R.id.iv_branding_title;
      AppCompatTextView ivBrandingTitle = rootView.findViewById(id);
      if (ivBrandingTitle == null) {
        break missingId;
      }

      id = R.id.iv_printNote;
      ConstraintLayout ivPrintNote = rootView.findViewById(id);
      if (ivPrintNote == null) {
        break missingId;
      }

      id = R.id.print_note;
      AppCompatTextView printNote = rootView.findViewById(id);
      if (printNote == null) {
        break missingId;
      }

      id = R.id.printPreview;
      TextView printPreview = rootView.findViewById(id);
      if (printPreview == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      AppCompatTextView tvPoweredBy = rootView.findViewById(id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a ConstraintLayout.
      return new ActivityPrintNoteBinding((ConstraintLayout) rootView, brandingContainer,
          btnPrintNote, buttonContainer, cbBranding, etNote, etNoteSubtitle, ivBrandingLogo,
          ivBrandingTitle, ivPrintNote, printNote, printPreview, tvPoweredBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time surfaces a layout mismatch at once instead of leaving a
    // field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
