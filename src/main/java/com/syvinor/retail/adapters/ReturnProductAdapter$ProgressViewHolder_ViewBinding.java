/*
 * Binds the progress bar of a loading row into ReturnProductAdapter.ProgressViewHolder and clears
 * it on unbind(). The source view must contain a ProgressBar with id pbar, or the constructor
 * throws.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class ReturnProductAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
    private ReturnProductAdapter.ProgressViewHolder target;

    @UiThread
    public ReturnProductAdapter$ProgressViewHolder_ViewBinding(ReturnProductAdapter.ProgressViewHolder target,
                                                               View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ReturnProductAdapter.ProgressViewHolder target = this.target;
        // Calling unbind() twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
