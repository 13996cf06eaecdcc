/*
 * A bottom sheet asks for a unit price for a scanned barcode whose price varies, then adds that
 * barcode at that price to the open temporary order. newInstance puts the barcode in the
 * arguments, and onViewCreated reads it back and wires the price field and the add button through
 * init. A text watcher keeps priceText as the last price that parsed. The button parses priceText
 * again and calls handleOrder, which sends the request and closes the sheet. The EventBus
 * subscriber methods and the UpdateCartListener callbacks react to cart responses on the main
 * thread, and each can show toasts or close the sheet.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.R;
import com.syvinor.retail.databinding.FragmentBarcodeProductPriceVariableBinding;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseUpdateCart;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.SimpleTextWatcher;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarcodeProductPriceVariable extends BottomSheetDialogFragment implements ApiController.UpdateCartListener {
    private static final String FREE_ITEM_FRAGMENT = "fragment_free_item";

    private FragmentBarcodeProductPriceVariableBinding binding;
    /**
     * Read only by the add button's click handler. Empty means the field is blank or does not hold
     * a number.
     */
    String priceText = "";
    private boolean priceVariable = false;
    /**
     * Stays empty until onViewCreated copies it from the arguments.
     */
    String barcode = "";

    public BarcodeProductPriceVariable() {
    }

    /**
     * The key "barcode" must match the key that onViewCreated reads. Keeping the value in the
     * arguments lets it survive when the system recreates the fragment.
     */
    public static BarcodeProductPriceVariable newInstance(String barcode) {
        BarcodeProductPriceVariable fragment = new BarcodeProductPriceVariable();
        Bundle args = new Bundle();
        args.putString("barcode", barcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBarcodeProductPriceVariableBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The sheet can only be expanded once the dialog is showing, because design_bottom_sheet
        // is the material library's container for the sheet content.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            // Keep the sheet expanded: reach the dialog's private behavior field to intercept drags
            try {
                Field behaviorField = d.getClass().getDeclaredField("behavior");
                behaviorField.setAccessible(true);
                final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(d);
                BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // A drag is turned straight back into the expanded state, so the user
                        // cannot swipe the sheet down to collapse or hide it.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                };
                behavior.setBottomSheetCallback(callback);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment built with the empty constructor has no arguments, so init never runs and the
        // button has no click handler.
        if (getArguments() != null) {
            barcode = getArguments().getString("barcode");
            init(barcode);
        }
    }

    private void init(String barcode) {
        // Enter on key-down hides the keyboard and consumes the event, so the field gets no
        // newline and no focus change; every other key is left to the default handling.
        binding.etUnitPrice.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Utils.getInstance().hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        // priceText keeps the current text when it parses. Empty or invalid input throws and
        // clears priceText, so the click handler shows the enter-price error.
        binding.etUnitPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double newPrice = Double.parseDouble(s.toString());
                    priceText = Utils.getInstance().prettyDouble(newPrice);
                } catch (Exception e) {
                    priceText = "";
                    e.printStackTrace();
                }
            }
        });

        binding.btnAddToCart.setOnClickListener(v -> {
            if (!priceText.isEmpty()) {
                try {
                    // priceText is the prettyDouble output, not the raw input, so it is parsed
                    // again here; if that format does not parse, the field shows the valid-amount
                    // error instead.
                    double price = Double.parseDouble(priceText);
                    handleOrder(price, barcode);
                } catch (NumberFormatException e) {
                    binding.containerCustomPrice.setError("Please enter a valid amount");
                    e.printStackTrace();
                }
            } else {
                binding.containerCustomPrice.setError("Please enter price");
            }
        });
    }

    private void handleOrder(double price, String barcode) {
        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        // The request goes out only when a temporary order id above 0 exists. Otherwise nothing is
        // sent and the sheet stays open with no message. The sheet closes right after the call,
        // without waiting for the response.
        if (AppData.tempOrderId > 0) {
            ApiController.getInstance().addToCartByBarcodePriceVaries(getContext(), token, AppData.tempOrderId, price, barcode);
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(ResponseAddToCart responseAddToCart) {
        binding.btnAddToCart.setVisibility(View.VISIBLE);
        if (responseAddToCart.getStatus() == 1) {
            Toasty.success(requireContext(), "Added to cart", Toast.LENGTH_SHORT).show();
            this.dismiss();
        } else {
            Toasty.error(requireContext(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartUpdated(ResponseUpdateCart response) {
        try {
            if (response.getStatus() == 1 || response.getStatus() == 2) {
                if (response.getFreeItemList() != null) {
                    int size = response.getFreeItemList().size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(List<List<Product>> products) {
        // Acts only while the sheet is visible. Any exception from the cart refresh is ignored, so
        // the dismiss below still runs.
        if (isVisible()) {
            try {
                ApiController.getInstance().getCartItems(getActivity(), AppData.token, AppData.tempOrderId);
                if (products != null) {
                    int size = products.size();
                }
            } catch (Exception ignored) {
            }
            this.dismiss();
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
