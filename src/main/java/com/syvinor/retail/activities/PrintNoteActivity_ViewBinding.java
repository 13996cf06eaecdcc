/*
 * Binds the seven view fields of PrintNoteActivity from a view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view, so it works only after
 * setContentView. Each findRequiredViewAsType call fails if its ID is missing or the view has a
 * different type, and the quoted field name appears in the error.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class PrintNoteActivity_ViewBinding implements Unbinder {
  private PrintNoteActivity target;

  public PrintNoteActivity_ViewBinding(PrintNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintNoteActivity_ViewBinding(PrintNoteActivity target, View source) {
    this.target = target;

    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.cb_Branding = Utils.findRequiredViewAsType(source, R.id.cb_branding, "field 'cb_Branding'", CheckBox.class);
    target.btnPrintNote = Utils.findRequiredViewAsType(source, R.id.btnPrintNote, "field 'btnPrintNote'", Button.class);
    target.printNote = Utils.findRequiredViewAsType(source, R.id.iv_printNote, "field 'printNote'", ConstraintLayout.class);
    target.tvPrintNote = Utils.findRequiredViewAsType(source, R.id.print_note, "field 'tvPrintNote'", TextView.class);
    target.ivBrandingLogo = Utils.findRequiredViewAsType(source, R.id.iv_branding_logo, "field 'ivBrandingLogo'", ImageView.class);
    target.ivBrandingTitle = Utils.findRequiredViewAsType(source, R.id.iv_branding_title, "field 'ivBrandingTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintNoteActivity target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code in the activity may touch them
    // once unbind has run.
    target.etNote = null;
    target.cb_Branding = null;
    target.btnPrintNote = null;
    target.printNote = null;
    target.tvPrintNote = null;
    target.ivBrandingLogo = null;
    target.ivBrandingTitle = null;
  }
}
