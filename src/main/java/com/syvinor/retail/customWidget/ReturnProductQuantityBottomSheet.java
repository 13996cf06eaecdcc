/*
 * Shows a bottom sheet that takes a return quantity for one stock line of an order, checks it
 * against the invoiced quantity and, when it is valid, opens ConfirmReturnProductDialog with it.
 * newInstance packs stockId, orderId, orderNo and quantity into the arguments, and onViewCreated
 * reads them back into fields and calls init, which wires the text field and the return button. A
 * text watcher keeps newQuantity in step with the field, so the click handler only compares
 * numbers. On show, the sheet is forced to the expanded state and held there. OnProductReturn is a
 * main-thread EventBus subscriber that toasts the outcome and dismisses on success.
 */
package com.syvinor.retail.customWidget;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.databinding.FragmentReturnProductQuantityBottomSheetBinding;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.utils.SimpleTextWatcher;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnProductQuantityBottomSheet extends BottomSheetDialogFragment {

    private static final String PRODUCT_QUANTITY_SHEET = "product_quantity_sheet";
    private FragmentReturnProductQuantityBottomSheetBinding binding;

    /**
     * quantity is the invoiced ceiling read from the arguments; newQuantity holds the last parsed
     * entry and starts at 0, which the button treats as no entry.
     */
    int stockId = 0, quantity = 0, newQuantity = 0;
    long orderId = 0;
    String orderNo = "";

    public ReturnProductQuantityBottomSheet() {
        // Required empty public constructor
    }

    /**
     * Arguments go through a Bundle rather than constructor fields so the framework can rebuild
     * the fragment with the same values; the keys must match those read in onViewCreated.
     */
    public static ReturnProductQuantityBottomSheet newInstance(int stockId, long orderId, String orderNo, int quantity) {
        ReturnProductQuantityBottomSheet fragment = new ReturnProductQuantityBottomSheet();
        Bundle args = new Bundle();
        args.putInt("stockId", stockId);
        args.putLong("orderId", orderId);
        args.putString("orderNo", orderNo);
        args.putInt("quantity", quantity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReturnProductQuantityBottomSheetBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The dialog already exists when onCreateView runs, so the show listener can be attached
        // here.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // Expanding on show makes the whole sheet visible at once instead of opening at its
            // peek height.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            try {
                // getDeclaredField looks only at the runtime class of the dialog; if that class
                // declares no field named behavior, the exception is printed and the sheet keeps
                // its normal drag handling.
                Field behaviorField = d.getClass().getDeclaredField("behavior");
                behaviorField.setAccessible(true);
                final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(d);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Whenever a drag starts, the state is set back to expanded, so the user
                        // cannot pull the sheet down to collapse or hide it.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, init is never called, so neither the field nor the button gets a
        // listener.
        if (getArguments() != null) {
            stockId = getArguments().getInt("stockId");
            orderId = getArguments().getLong("orderId");
            quantity = getArguments().getInt("quantity");
            orderNo = getArguments().getString("orderNo");
            init(stockId, orderId, orderNo, quantity);
        }
    }

    private void init(int stockId, long orderId, String orderNo, int quantity) {
        binding.etProductQuantity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is consumed, after the keyboard is hidden; every
                // other key returns false and reaches the field as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    Utils.getInstance().hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });

        binding.etProductQuantity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An empty field counts as 0, which the button reports as no quantity entered.
                    if (s.toString().isEmpty()) {
                        newQuantity = 0;
                    } else {
                        // If parsing fails, for example on text too large for an int, the
                        // exception is printed and newQuantity is reset to 0.
                        newQuantity = Integer.parseInt(s.toString());
                    }
                } catch (Exception e) {
                    newQuantity = 0;
                    e.printStackTrace();
                }
            }
        });

        binding.btnReturn.setOnClickListener(view -> {
            // With an invoiced quantity of 3: entering 5 gives the too-large error, an empty field
            // gives 0 and the enter-quantity error, -2 parses and gives the negative error, and 2
            // opens the confirmation.
            if (newQuantity <= quantity) {
                if (newQuantity < 0) {
                    binding.containerQuantity.setError("Negative quantity is not acceptable");
                } else if (newQuantity == 0) {
                    binding.containerQuantity.setError("Please enter quantity");
                } else {
                    try {
                        handleReturnOrder(stockId, orderId, orderNo, newQuantity);
                    } catch (NumberFormatException e) {
                        binding.containerQuantity.setError("Please enter a valid quantity");
                        e.printStackTrace();
                    }
                }
            } else if (newQuantity > quantity) {
                binding.containerQuantity.setError("Return qty cannot be greater than invoiced qty");
            }
        });
    }

    private void handleReturnOrder(int stockId, long orderId, String orderNo, int quantity) {
        // The quantity passed here is the entered amount, not the invoiced one, because the
        // parameter shadows the field.
        ConfirmReturnProductDialog confirmReturnProductDialog = new ConfirmReturnProductDialog(getContext(), stockId, orderId, orderNo, quantity);
        confirmReturnProductDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnProductReturn(ResponseAddToCart responseAddToCart) {
        // Status 1 is the only value treated as success; any other value leaves the sheet open so
        // the user can try again.
        if (responseAddToCart.getStatus() == 1) {
            Toasty.success(requireContext(), "Added to cart", Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            Toasty.error(requireContext(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
        }
    }
}
