/*
 * Dialog offering three actions for a previous order: print, email or share the receipt. Each row
 * reports its action code (1, 2 or 3) to the DialogItemClickListener given to newInstance, then
 * dismisses the dialog. The listener lives only in a field set by the constructor, so an instance
 * made with the no-argument constructor, including one the framework recreates, just dismisses on
 * click.
 */
package com.syvinor.retail.activities.previous_orders;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.syvinor.retail.R;

public class PreviousOrderActionDialog extends DialogFragment {

    private LinearLayout containerPrintReceipt, containerEmailReceipt, containerShareReceipt;
    /**
     * Codes passed to onDialogItemClick, one for each row of the dialog.
     */
    public static int ITEM_PRINT_RECEIPT = 1, ITEM_EMAIL_RECEIPT = 2, ITEM_SHARE_RECEIPT = 3;

    private DialogItemClickListener dialogItemClickListener;

    public interface DialogItemClickListener{
        void onDialogItemClick(int itemType);
    }


    /**
     * An instance made here has no listener, so its clicks close the dialog and report nothing.
     */
    public static PreviousOrderActionDialog newInstance(){return new PreviousOrderActionDialog();}

    public static PreviousOrderActionDialog newInstance(DialogItemClickListener dialogItemClickListener){
        return new PreviousOrderActionDialog(dialogItemClickListener);
    }

    public PreviousOrderActionDialog() {
    }

    PreviousOrderActionDialog(DialogItemClickListener dialogItemClickListener) {
        this.dialogItemClickListener = dialogItemClickListener;
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_previous_order_actions, container, false);

        // getDialog() is dereferenced here, so this fragment must be shown as a dialog and not
        // embedded in a layout. requestFeature has to run before the dialog gets its content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        containerPrintReceipt = view.findViewById(R.id.container_print_receipt);
        containerEmailReceipt = view.findViewById(R.id.container_email_receipt);
        containerShareReceipt = view.findViewById(R.id.container_share_receipt);

        containerPrintReceipt.setOnClickListener(v -> {
            // The listener, if one was set through newInstance(listener), is called before dismiss().
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onDialogItemClick(ITEM_PRINT_RECEIPT);
            }
            dismiss();
        });
        containerEmailReceipt.setOnClickListener(v -> {
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onDialogItemClick(ITEM_EMAIL_RECEIPT);
            }
            dismiss();
        });
        containerShareReceipt.setOnClickListener(v -> {
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onDialogItemClick(ITEM_SHARE_RECEIPT);
            }
            dismiss();
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Whenever the dialog pauses, including when it is dismissed, the host activity's window
        // is set to keep the soft keyboard hidden. getActivity() must still be attached at this
        // point.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
