/*
 * Copies four views out of a layout root into fields of a SectionFragment, and later clears them.
 * The constructor looks up each view by its resource id and casts it to the expected widget class.
 * unbind() nulls the same four fields, and it may run only once per binding.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SectionFragment_ViewBinding implements Unbinder {
  private SectionFragment target;

  /**
   * Each lookup is required, so a layout lacking one of these ids, or holding a different widget
   * type there, fails inside the constructor rather than leaving a null field.
   */
  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    this.target = target;

    target.tvInstructionHeader = Utils.findRequiredViewAsType(source, R.id.tv_instruction_header, "field 'tvInstructionHeader'", AppCompatTextView.class);
    target.tvInstructionDetails = Utils.findRequiredViewAsType(source, R.id.tv_instruction_details, "field 'tvInstructionDetails'", AppCompatTextView.class);
    target.emptyStateContainer = Utils.findRequiredViewAsType(source, R.id.empty_state_container, "field 'emptyStateContainer'", LinearLayout.class);
    target.rv_section = Utils.findRequiredViewAsType(source, R.id.rv_section, "field 'rv_section'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared first, so a second unbind() call
    // throws IllegalStateException instead of nulling fields again.
    SectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstructionHeader = null;
    target.tvInstructionDetails = null;
    target.emptyStateContainer = null;
    target.rv_section = null;
  }
}
