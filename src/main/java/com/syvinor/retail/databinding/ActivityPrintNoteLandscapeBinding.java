/*
 * Gives typed access to the views of the activity_print_note_landscape layout. Both inflate
 * overloads create the tree and pass it to bind, and bind can also wrap an existing tree. bind
 * looks up eleven required views one after another and returns an immutable binding only when all
 * of them are present; otherwise it throws with the name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityPrintNoteLandscapeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandingContainer;

  @NonNull
  public final AppCompatButton btnPrintNote;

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
   * Only bind calls this, after confirming each of the eleven views is non-null.
   */
  private ActivityPrintNoteLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandingContainer, @NonNull AppCompatButton btnPrintNote,
      @NonNull CheckBox cbBranding, @NonNull EditText etNote,
      @NonNull AppCompatTextView etNoteSubtitle, @NonNull AppCompatImageView ivBrandingLogo,
      @NonNull AppCompatTextView ivBrandingTitle, @NonNull ConstraintLayout ivPrintNote,
      @NonNull AppCompatTextView printNote, @NonNull TextView printPreview,
      @NonNull AppCompatTextView tvPoweredBy) {
    this.rootView = rootView;
    this.brandingContainer = brandingContainer;
    this.btnPrintNote = btnPrintNote;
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
  public static ActivityPrintNoteLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintNoteLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; addView below does the attaching, and it
    // throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_print_note_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintNoteLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break lands after this block with id set to the failing lookup. For example, a tree
    // missing cb_branding stops after branding_container and btnPrintNote, and the exception names
    // cb_branding.
    missingId: {
      id = R.id.branding_container;
      LinearLayout brandingContainer = rootView.findViewById(id);
      if (brandingContainer == null) {
        break missingId;
      }

      id = R.id.btnPrintNote;
      AppCompatButton btnPrintNote = rootView.findViewById(id);
      if (btnPrintNote == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityPrintNoteLandscapeBinding((ConstraintLayout) rootView, brandingContainer,
          btnPrintNote, cbBranding, etNote, etNoteSubtitle, ivBrandingLogo, ivBrandingTitle,
          ivPrintNote, printNote, printPreview, tvPoweredBy);
    }
    // getResourceName maps the int id to its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
