/*
 * Shows a bottom sheet where a product's size, color and quantity are chosen, along with a typed
 * unit price when the arguments ask for one, and adds that choice to the cart. onViewCreated loads
 * the product by id, builds a ProductSpecification from the response and hands it to init, which
 * builds the chips and wires the buttons. The chosen chip texts are matched against the product's
 * stock rows to find a stock id, and the quantity and total shown are read from the shared list
 * AppData.productsInCart. On add, an existing cart row is updated, or a new row is added under
 * AppData.tempOrderId, or an order id is requested first and the add finishes when EventBus
 * delivers it between onStart and onStop.
 */
package com.syvinor.retail.customWidget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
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
import com.google.android.material.chip.Chip;
import com.orhanobut.logger.Logger;
import com.syvinor.retail.R;
import com.syvinor.retail.databinding.FragmentProductSpecBinding;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.ProductSpecification;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.SimpleTextWatcher;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The UpdateCartListener callbacks at the end of the class reload the cart and close the sheet on
 * success, or show the reason as an error toast on failure.
 */
public class ProductSpecDialog extends BottomSheetDialogFragment implements ApiController.UpdateCartListener {

    private static final String FREE_ITEM_FRAGMENT = "fragment_free_item";
    /**
     * Returned by getIndexInCart when no non-free cart row has the stock id; it has the same value
     * as UNAVAILABLE, so compare each result with the constant of the method that produced it.
     */
    private static final int NOT_IN_CART = -1;
    /**
     * Returned by getStockId when no stock row matches the chosen size and color; handleOrder does
     * nothing with that case except, on the price path, show the data view again.
     */
    private static final int UNAVAILABLE = -1;
    private FragmentProductSpecBinding binding;
    /**
     * Holds the checked chip's text, including the two spaces of padding on each side; an empty
     * string means nothing is chosen, which matches stock rows whose size or color name is null or
     * empty.
     */
    String selectedSize = "";
    String selectedColor = "";
    /**
     * Set in init; the quantity, price and stock lookups read it, so they must not run before the
     * product details have arrived.
     */
    private ProductSpecification productSpec;

    /**
     * The pending values keep an add request while a temporary order id is fetched;
     * OnTempIdReceived reads them, and OnCartAddition sets the stock id and quantity back to 0
     * after a successful add.
     */
    private int pendingStockId;
    private int pendingQty;
    private double pendingPrice;
    /**
     * Both are copied from the arguments in onViewCreated; priceVariable stays false when there
     * are no arguments.
     */
    private int productId;
    private boolean priceVariable;

    public ProductSpecDialog() {

    }

    /**
     * Creates a sheet for a fixed-price product, so the custom price section is hidden.
     */
    public static ProductSpecDialog newInstance(int productId) {
        ProductSpecDialog specDialog = new ProductSpecDialog();

        Bundle args = new Bundle();
        args.putInt("productId", productId);
        args.putBoolean("isPriceVariable", false);
        specDialog.setArguments(args);

        return specDialog;
    }

    /**
     * The keys written here must match the ones onViewCreated reads back.
     */
    public static ProductSpecDialog newInstance(int productId, boolean isPriceVariable) {
        ProductSpecDialog specDialog = new ProductSpecDialog();

        Bundle args = new Bundle();
        args.putInt("productId", productId);
        args.putBoolean("isPriceVariable", isPriceVariable);
        specDialog.setArguments(args);

        return specDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("PrivateResource")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductSpecBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The listener runs once the dialog is shown, after the sheet view exists, so the behavior
        // can be looked up and expanded.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            // design_bottom_sheet is the container id from the material library's own layout;
            // using that library resource is what the PrivateResource suppression covers.
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            try {
                // The dialog's private behavior field is read by reflection; if it is missing or
                // cannot be read, the error is printed and the sheet stays expanded but can still
                // be dragged.
                Field behaviorField = d.getClass().getDeclaredField("behavior");
                behaviorField.setAccessible(true);
                final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(d);
                BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Any drag is turned straight back to the expanded state, so the sheet
                        // cannot be collapsed or hidden by swiping.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) { /* Un-used*/ }
                };
                behavior.setBottomSheetCallback(mBottomSheetCallback);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view stays up until the product details request answers.
        showLoadingContainer();


        // With no arguments no request is made, so the loading view stays up.
        if (getArguments() != null) {
            productId = getArguments().getInt("productId");
            priceVariable = getArguments().getBoolean("isPriceVariable");

            // The data view is shown only on success. On failure the error is shown and the dialog
            // closes.
            ApiController.getInstance().getProductDetailsById(AppData.token, productId, new NetworkListener.ProductDetailsListener() {
                @Override
                public void onSuccess(ResponseCategorynProduct.CategoryListItem.ProductListItem product) {
                    showDataContainer();
                    // Sizes, colors, bundles and stock rows come from the response, while the
                    // price-variable flag comes from the arguments.
                    ProductSpecification productSpec = new ProductSpecification.Builder()
                            .withName(product.getTitle())
                            .withSizes(product.getSizeList())
                            .withColors(product.getColorList())
                            .withBundles(product.getBundleQuantityList())
                            .withStockIds(product.getProductStockList())
                            .withPriceVariable(priceVariable)
                            .build();

                    init(productSpec);
                }

                @Override
                public void onFailure(String error) {
                    Logger.d(error);
                    // String.valueOf shows the text "null" when no error message is given.
                    Toasty.error(view.getContext(), String.valueOf(error)).show();
                    dismiss();
                }
            });
        }

        // This runs at once, without waiting for the request, because the flag comes from the
        // arguments.
        if (priceVariable) {
            binding.containerCustomPrice.setVisibility(View.VISIBLE);
        } else {
            binding.containerCustomPrice.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the quantity, finds the stock id for the chosen size and color, then picks a path: a
     * stock id already in the cart is updated at its cart position, a new one is added under the
     * current order id, and with no order id yet the request is stored and an id is asked for. For
     * example, with AppData.tempOrderId 0, size M and quantity 2, pendingStockId and pendingQty
     * are set and getTempOrderId is called; the sheet stays open until OnCartAddition closes it.
     */
    private void handleOrder(ProductSpecification productSpec) {
        // tvQty always holds an integer text written by refreshQuantity, the plus and minus
        // buttons or a bundle chip; other text would make parseInt throw.
        int newQuantity = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString().trim());

        int stockId = getStockId(productSpec, selectedSize, selectedColor);

        //CheckIfExistsInCart
        int cartIndex = getIndexInCart(stockId);
        int inCartQty = getQtyInCart(stockId);

        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        int orderId = AppData.tempOrderId;

        if (stockId != UNAVAILABLE) {
            if (cartIndex == NOT_IN_CART) {
                if (AppData.tempOrderId > 0) {
                    ApiController.getInstance().addToCart(getContext(),
                            SharedPrefUtil.getInstance().getApiToken(getContext()), stockId, newQuantity, orderId);
                    dismiss();

                } else {
                    pendingQty = newQuantity;
                    pendingStockId = stockId;
                    ApiController.getInstance().getTempOrderId(getContext(), SharedPrefUtil.getInstance().getApiToken(getContext()));
                }
            } else {
                // updateCart gets the position returned by getIndexInCart, not the stock id, so it
                // depends on the order of AppData.productsInCart.
                ApiController.getInstance().updateCart(getContext(), token, cartIndex, newQuantity, orderId);
                dismiss();
            }
        }

    }

    /**
     * Same flow as handleOrder(ProductSpecification), with the typed unit price passed to the cart
     * calls. On the no-order-id path the price is kept with the stock id and quantity, and
     * OnTempIdReceived adds the item at that price. With no matching stock row the data view comes
     * back, so that another size or color can be chosen.
     */
    private void handleOrder(ProductSpecification productSpec, double negPrice) {
        // The steps and branches match the fixed-price version; only the unit price passed on and
        // the extra else branch differ.
        int newQuantity = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString().trim());

        int stockId = getStockId(productSpec, selectedSize, selectedColor);

        //CheckIfExistsInCart
        int cartIndex = getIndexInCart(stockId);
        int inCartQty = getQtyInCart(stockId);

        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        int orderId = AppData.tempOrderId;

        if (stockId != UNAVAILABLE) {
            if (cartIndex == NOT_IN_CART) {
                if (AppData.tempOrderId > 0) {
                    ApiController.getInstance().addToCart(getContext(), token, stockId, negPrice,
                            newQuantity, orderId);
                    dismiss();

                } else {
                    pendingQty = newQuantity;
                    pendingStockId = stockId;
                    // Kept so that OnTempIdReceived, which picks the price overload when
                    // priceVariable is true, adds the item at the typed price.
                    pendingPrice = negPrice;
                    ApiController.getInstance().getTempOrderId(getContext(), token);
                }
            } else {
                ApiController.getInstance().updateCart(getContext(), token, cartIndex, newQuantity, negPrice, orderId);
                dismiss();
            }
        } else {
            showDataContainer();
        }

    }

    /**
     * Scans the stock rows in order and returns the first id whose size and color names equal the
     * trimmed choice, ignoring case; a null name counts as empty. For example, the chip text "  M
     * " becomes "M" and matches a row named "m" that has no color name when the product has no
     * colors.
     */
    private int getStockId(ProductSpecification product, String size, String color) {
        size = size.trim();
        color = color.trim();

        List<ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem> stockIdList = product.getStockIdList();
        int stockId = UNAVAILABLE;

        for (ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem stockIdItem : stockIdList) {
            String productSize = stockIdItem.getSizeName() != null ? stockIdItem.getSizeName() : "";
            String productColor = stockIdItem.getColorName() != null ? stockIdItem.getColorName() : "";

            if (productSize.equalsIgnoreCase(size) && productColor.equalsIgnoreCase(color)) {
                stockId = stockIdItem.getProductStockId();
                break;
            }
        }
        return stockId;
    }

    /**
     * Uses the same matching as getStockId but returns the whole stock row, which carries the unit
     * price, or null when no row matches.
     */
    private ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem getProductBySizeAndColor(ProductSpecification product, String size, String color) {
        size = size.trim();
        color = color.trim();

        List<ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem> stockIdList = product.getStockIdList();
        ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem productItem = null;

        for (ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem stockIdItem : stockIdList) {
            String productSize = stockIdItem.getSizeName() != null ? stockIdItem.getSizeName() : "";
            String productColor = stockIdItem.getColorName() != null ? stockIdItem.getColorName() : "";

            if (productSize.equalsIgnoreCase(size) && productColor.equalsIgnoreCase(color)) {
                productItem = stockIdItem;
                break;
            }
        }

        return productItem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so an order id or add result posted while the sheet is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId tempOrderId) {

        // A pendingStockId of 0, either the starting value or the value cleared after a successful
        // add, means no add is waiting, so an order id that arrives for another reason adds
        // nothing.
        if (tempOrderId.getTemporaryOrderId() > 0 && pendingStockId > 0) {
            if (priceVariable) {
                ApiController.getInstance().addToCart(getContext(), AppData.token, pendingStockId,
                        pendingPrice, pendingQty, tempOrderId.getTemporaryOrderId());
            } else {
                ApiController.getInstance().addToCart(getContext(), AppData.token, pendingStockId,
                        pendingQty, tempOrderId.getTemporaryOrderId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(ResponseAddToCart cart) {
        // The data view and button come back on either status, so after a failure the user can try
        // again.
        showDataContainer();
        binding.btnAddToCart.setVisibility(View.VISIBLE);

        // A status of 1 counts as success: the pending request is cleared and the sheet closes;
        // any other status keeps it open.
        if (cart.getStatus() == 1) {
            pendingStockId = 0;
            pendingQty = 0;
            Toasty.success(requireContext(), "Added to cart", Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            Toasty.error(requireContext(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
        }
    }


    private void init(ProductSpecification product) {
        productSpec = product;

        // At this point no chip is chosen, so the quantity and price come from a stock row with no
        // size and color, if there is one.
        refreshQuantity();

        setUpSizes(product.getSizes());
        setUpColors(product.getColors());

        setupBundles(product.getBundleQuantityList());

        binding.tvProductName.setText(product.getProductName());

        binding.layoutQtyHolder.btnPlus.setOnClickListener(view1 -> handleIncrement());

        binding.layoutQtyHolder.btnMinus.setOnClickListener(v -> handleDecrement());

        // Recomputes the total as typed unit price times quantity on every edit, e.g. 2.5 with
        // quantity 4 shows 10; text that fails to parse shows the currency with "-". The watcher
        // writes only the total, so setText calls on the price field elsewhere do not loop.
        binding.etUnitPrice.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    Double unitPrice = Double.parseDouble(s.toString());
                    int qty = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString().trim());
                    double totalPrice = unitPrice * qty;

                    String prettyTotal = Utils.getInstance().prettyDouble(totalPrice);
                    binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, prettyTotal));

                } catch (Exception e) {
                    binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, "-"));
                    e.printStackTrace();
                }
            }
        });

        binding.btnAddToCart.setOnClickListener(v -> {
            // Both missing choices are reported together first, then size, then color; a list with
            // no entries needs no choice.
            if (selectedSize.isEmpty() && product.getSizes().size() > 0 &&
                    selectedColor.isEmpty() && product.getColors().size() > 0) {
                Toasty.error(getContext(), "You must select size and color").show();
            } else if (selectedSize.isEmpty() && product.getSizes().size() > 0) {
                Toasty.error(getContext(), "You must select size").show();
            } else if (selectedColor.isEmpty() && product.getColors().size() > 0) {
                Toasty.error(getContext(), "You must select color").show();
            } else {
                if (product.isPriceVariable()) {
                    String negStr = binding.etUnitPrice.getText().toString();
                    // An empty or unparsable price sets an error on the price container and the
                    // sheet stays on the data view.
                    if (!negStr.isEmpty()) {
                        try {
                            double negotiatedPrice = Double.parseDouble(negStr);
                            // The loading view goes up before the order; the data view returns
                            // when no stock row matches or when OnCartAddition arrives.
                            showLoadingContainer();
                            handleOrder(product, negotiatedPrice);
                        } catch (NumberFormatException e) {
                            binding.containerCustomPrice.setError("Please enter a valid amount");
                            e.printStackTrace();
                        }
                    } else {
                        binding.containerCustomPrice.setError("Please enter price");
                    }

                } else {
                    handleOrder(product);
                }
            }
        });
    }

    /**
     * Lowers the quantity by one but never below 1 (3 becomes 2, 1 stays 1), then recomputes the
     * total from the typed price on the price path and finally through refreshPrice.
     */
    private void handleDecrement() {
        int stockId = getStockId(productSpec, selectedSize, selectedColor);
        ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem productItem =
                getProductBySizeAndColor(productSpec, selectedSize, selectedColor);

        String sQty = binding.layoutQtyHolder.tvQty.getText().toString().trim();

        int newQuantity = Integer.parseInt(sQty);

        System.out.println(" >>  Decrement New Quantity:  " + newQuantity);

        if (newQuantity != 1) {
            newQuantity = newQuantity - 1;
            binding.layoutQtyHolder.tvQty.setText(String.valueOf(newQuantity));
        }

        // A price that is not above 0 clears the price field, and a price that fails to parse
        // clears both the price and the total.
        if (productSpec.isPriceVariable()) {
            try {
                String unitPriceStr = binding.etUnitPrice.getText().toString().trim();
                double price = Double.parseDouble(unitPriceStr);
                double totalPrice = newQuantity * price;

                String prettyTotal = Utils.getInstance().prettyDouble(totalPrice);

                if (price > 0 && !Double.isNaN(price)) {
                    binding.etUnitPrice.setText(String.format("%s", Utils.getInstance().prettyDouble(price)));
                } else {
                    binding.etUnitPrice.setText(null);
                }

                if (!Double.isNaN(price)) {
                    binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, prettyTotal));
                }
            } catch (Exception e1) {
                binding.etUnitPrice.setText("");
                binding.tvTotalPrice.setText("");
            }
        }

        refreshPrice();
    }

    /**
     * Raises the quantity by one with no upper limit and no stock check, then recomputes the total
     * the same way as handleDecrement.
     */
    private void handleIncrement() {
        int stockId = getStockId(productSpec, selectedSize, selectedColor);
        ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem productItem =
                getProductBySizeAndColor(productSpec, selectedSize, selectedColor);

        String sQty = binding.layoutQtyHolder.tvQty.getText().toString().trim();

        int newQuantity = Integer.parseInt(sQty);
        newQuantity = newQuantity + 1;

        double totalPriceInCart = getPriceInCart(stockId);
        int qtyInCart = getQtyInCart(stockId);

        binding.layoutQtyHolder.tvQty.setText(String.valueOf(newQuantity));

        if (productSpec.isPriceVariable()) {
            try {
                String unitPriceStr = binding.etUnitPrice.getText().toString().trim();
                double price = Double.parseDouble(unitPriceStr);
                double totalPrice = newQuantity * price;

                String prettyTotal = Utils.getInstance().prettyDouble(totalPrice);

                if (price > 0 && !Double.isNaN(price)) {
                    binding.etUnitPrice.setText(String.format("%s", Utils.getInstance().prettyDouble(price)));
                } else {
                    binding.etUnitPrice.setText(null);
                }

                if (!Double.isNaN(price)) {
                    binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, prettyTotal));
                }
            } catch (Exception e1) {
                binding.etUnitPrice.setText("");
                binding.tvTotalPrice.setText("");
            }
        }

        refreshPrice();
    }

    // refresh price
    private void refreshPrice() {
        ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem productItem =
                getProductBySizeAndColor(productSpec, selectedSize, selectedColor);

        // The typed unit price is used when the price is variable or no stock row matches;
        // otherwise the total is the row price times the quantity, e.g. 12.5 times 3 shows 37.5.
        if (priceVariable || productItem == null) {
            handleNegotiablePrice();
        } else {

            double unitPrice = productItem.getPrice();
            int qty = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString());

            double totalPrice = unitPrice * qty;
            binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(totalPrice)));
        }
    }

    /**
     * Multiplies the typed price by the quantity and rewrites the price field in the form
     * prettyDouble returns; a price that is not above 0 is cleared, and an empty field throws on
     * parsing, which clears both the price and the total.
     */
    private void handleNegotiablePrice() {
        try {
            double price = Double.parseDouble(binding.etUnitPrice.getText().toString().trim());
            int qty = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString());

            double totalPrice = qty * price;
            String prettyTotal = Utils.getInstance().prettyDouble(totalPrice);

            if (price > 0 && !Double.isNaN(price)) {
                binding.etUnitPrice.setText(String.format("%s",
                        Utils.getInstance().prettyDouble(price)));
            } else {
                binding.etUnitPrice.setText(null);
            }

            if (!Double.isNaN(price)) {
                binding.tvTotalPrice.setText(String.format("%s %s",
                        AppData.shopCurrency, prettyTotal));
            }
        } catch (Exception e1) {
            binding.etUnitPrice.setText("");
            binding.tvTotalPrice.setText("");
        }
    }

    /**
     * Adds one checkable chip per size with ids 1 to n and allows one selection at a time; an
     * empty list hides the size label and container, and any exception, such as from a null list,
     * is caught and ignored.
     */
    private void setUpSizes(List<String> sizes) {

        try {
            if (sizes.size() > 0) {
                binding.cgSize.setSingleSelection(true);
                int i = 0;
                for (String size : sizes) {
                    Chip chip = new Chip(getActivity());
                    // The padding spaces end up in selectedSize; getStockId and
                    // getProductBySizeAndColor trim them off before comparing.
                    chip.setText(String.format("  %s  ", size));
                    chip.setId(i + 1);
                    chip.setCheckable(true);
                    binding.cgSize.addView(chip);
                    i++;
                }

                // When the chip is unchecked, checkedId matches no chip, findViewById returns null
                // and the choice goes back to empty.
                binding.cgSize.setOnCheckedChangeListener((chipGroup, checkedId) -> {
                    Chip checkedChip = chipGroup.findViewById(checkedId);
                    if (checkedChip != null) {
                        selectedSize = checkedChip.getText().toString();
                    } else {
                        selectedSize = "";
                    }
                    // The quantity is reloaded from the cart for the new choice before the total
                    // is recomputed from it.
                    refreshQuantity();
                    refreshPrice();
                });
            } else {
                binding.tvSize.setVisibility(View.GONE);
                binding.containerSize.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Works like setUpSizes, with ids 1 to n in the color group; findViewById is called on the
     * group itself, so equal ids in the size group do not clash.
     */
    private void setUpColors(List<String> colors) {
        try {
            if (colors.size() > 0) {
                binding.cgColor.setSingleSelection(true);
                int i = 0;
                for (String color : colors) {
                    Chip chip = new Chip(getActivity());
                    chip.setText(String.format("  %s  ", color));
                    chip.setId(i + 1);
                    chip.setCheckable(true);
                    binding.cgColor.addView(chip);
                    i++;
                }

                binding.cgColor.setOnCheckedChangeListener((chipGroup, checkedId) -> {
                    Chip checkedChip = chipGroup.findViewById(checkedId);
                    if (checkedChip != null) {
                        selectedColor = checkedChip.getText().toString();
                    } else {
                        selectedColor = "";
                    }
                    refreshQuantity();
                    refreshPrice();
                });
            } else {
                binding.tvColor.setVisibility(View.GONE);
                binding.cgColor.setVisibility(View.GONE);
                binding.containerColor.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the cart quantity for the chosen stock id, or 1, then the total. On the variable-price
     * or no-row path the unit price is the cart total divided by the quantity, e.g. a total of 30
     * for 3 items puts 10 in the price field and shows 30; with nothing in the cart the unit price
     * is 0 and the field keeps its text. Otherwise the row price times the quantity is shown,
     * along with the unit price.
     */
    private void refreshQuantity() {
        int stockId = getStockId(productSpec, selectedSize, selectedColor);
        int qtyInCart = getQtyInCart(stockId);
        double totalPriceInCart = getPriceInCart(stockId);
        ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem productItem =
                getProductBySizeAndColor(productSpec, selectedSize, selectedColor);

        // A stock id that is not in the cart gives 0, which is shown as 1.
        binding.layoutQtyHolder.tvQty.setText(String.format("%s", qtyInCart == 0 ? 1 : qtyInCart));
        binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(totalPriceInCart)));

        int quantity = Integer.parseInt(binding.layoutQtyHolder.tvQty.getText().toString().trim());

        if (priceVariable || productItem == null) {
            binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(totalPriceInCart)));

            double unitPrice = totalPriceInCart / quantity;
            double newTotal = quantity * unitPrice;
            if (unitPrice > 0) {
                binding.etUnitPrice.setText(String.format("%s", Utils.getInstance().prettyDouble(unitPrice)));
            }

            binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(newTotal)));
        } else {
            double unitPrice = productItem.getPrice();
            double totalPrice = quantity * unitPrice;
            binding.tvTotalPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(totalPrice)));
            binding.tvUnitPrice.setText(String.format("%s %s", AppData.shopCurrency, Utils.getInstance().prettyDouble(unitPrice)));
        }

    }

    /**
     * Returns the total price of the last non-free cart row with this stock id, since the loop
     * does not stop at a match, or 0 when there is none or the list is null.
     */
    private double getPriceInCart(int productstockID) {
        List<Product> productList = AppData.productsInCart;
        double price = 0;

        if (productList != null) {
            for (Product product : productList) {
                if (product.getProductStockId() == productstockID) {
                    if (!product.isFreeItem()) {
                        price = product.getTotalPrice();
                    }
                }
            }
        }
        return price;
    }

    /**
     * Returns the quantity of the first non-free row with this stock id; a free item with the same
     * stock id is skipped, and 0 means not in the cart.
     */
    private int getQtyInCart(int productStockID) {
        List<Product> productList = AppData.productsInCart;

        if (productList != null) {
            for (Product product : productList) {
                if (product.getProductStockId() == productStockID) {
                    if (!product.isFreeItem()) {
                        return product.getQuantity();
                    }
                }
            }
        }
        return 0;
    }

    // returns product index or position in cart
    private int getIndexInCart(int productStockID) {
        int index = NOT_IN_CART;

        List<Product> productList = AppData.productsInCart;

        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                Product product = productList.get(i);

                if (!product.isFreeItem() && product.getProductStockId() == productStockID) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Swaps the button for the progress bar; hideProgressbar below does the reverse.
     */
    private void showProgressbar() {
        binding.pbar.setVisibility(View.VISIBLE);
        binding.btnAddToCart.setVisibility(View.INVISIBLE);
    }

    private void hideProgressbar() {
        binding.pbar.setVisibility(View.INVISIBLE);
        binding.btnAddToCart.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a "1" chip before the first bundle chip, then one chip per bundle size, so bundles 6
     * and 12 give chips 1, 6 and 12. Tapping a chip writes its trimmed text into the quantity and
     * recomputes the total, and a null or empty list hides the bundle container.
     */
    private void setupBundles(List<Integer> bundles) {

        try {
            if (bundles != null && bundles.size() > 0) {
                int i = 0;
                for (int bundle : bundles) {
                    Chip chip = new Chip(getActivity());

                    if (i == 0) {
                        Chip chip1 = new Chip(getActivity());
                        chip1.setId(i);
                        chip1.setText("  1  ");
                        chip1.setOnClickListener(v -> {
                            String qty = ((Chip) v).getText().toString().trim();
                            binding.layoutQtyHolder.tvQty.setText(qty);
                            refreshPrice();
                        });
                        binding.cgBundle.addView(chip1);
                    }

                    // The id ends up as the bundle value because of the next setId; i only counts
                    // so that the "1" chip is added once, at the start.
                    chip.setId(++i);
                    chip.setText(String.format("  %s  ", bundle));
                    chip.setId(bundle);
                    chip.setOnClickListener(v -> {
                        String qty = ((Chip) v).getText().toString().trim();
                        binding.layoutQtyHolder.tvQty.setText(qty);
                        refreshPrice();
                    });
                    binding.cgBundle.addView(chip);
                }
            } else {
                binding.containerBundle.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The data and loading views are swapped against each other so that only one is visible at a
     * time.
     */
    private void showDataContainer() {
        binding.containerData.setVisibility(View.VISIBLE);
        binding.containerLoading.setVisibility(View.GONE);
    }

    private void showLoadingContainer() {
        binding.containerLoading.setVisibility(View.VISIBLE);
        binding.containerData.setVisibility(View.GONE);
    }

    /**
     * Acts only while the sheet is visible: it reloads the cart for the current order id and then
     * closes; an exception from the reload is ignored and the sheet still closes.
     */
    @Override
    public void onSuccess(List<List<Product>> arrayLists) {
        if (isVisible()) {
            try {
                ApiController.getInstance().getCartItems(getActivity(), AppData.token, AppData.tempOrderId);

                if (arrayLists != null) {
                    arrayLists.size();
                }
            } catch (Exception ignored) {
            }

            dismiss();

        }
    }

    @Override
    public void onFailure(String reason) {
        // The failure reason is only shown as an error toast, and the sheet stays open.
        Toasty.error(getActivity(), reason).show();
    }
}
