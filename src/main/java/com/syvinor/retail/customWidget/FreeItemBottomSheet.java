/*
 * Shows a bottom sheet where the shopper picks a size and a color for each group of free products,
 * then sends the matching stock ids and free quantities to the server. The groups arrive through
 * the fragment arguments, and setUI builds one section per group, with a size ChipGroup and a
 * color ChipGroup stored at that group's index in sizeGroup and colorGroup. When Done is pressed,
 * checkEmptyField validates the chips. Each group's checked chip texts are then matched against
 * its products, and the results are joined into comma-separated strings for the request sent
 * through ApiController. The server reply comes back as a ResponseAddFreeItem on the EventBus and
 * is handled only while the fragment sits between onStart and onStop.
 */
package com.syvinor.retail.customWidget;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syvinor.retail.R;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.requests.RequestAddFreeItem;
import com.syvinor.retail.model.responses.ResponseAddFreeItem;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeItemBottomSheet extends BottomSheetDialogFragment {
    /**
     * Each inner list is one group of variants of a single product. setUI reads element 0 of every
     * group, and handleDoneClick reads element 0 of the first group, so no group may be empty.
     */
    private List<List<Product>> listOfFreeItems;
    private LinearLayout parentLinearLayout, containerFreeLayout;
    private AppCompatButton btnDone, btnSkip;
    private List<String> namesOfSize, namesOfColor;
    /**
     * Indexed by group position, so the list of groups may hold at most 100 entries.
     */
    private ChipGroup sizeGroup[] = new ChipGroup[100];
    private ChipGroup colorGroup[] = new ChipGroup[100];

    /**
     * Returned by getStockId and getFreeQuantity when no product matches, and then sent in the
     * request as -1.
     */
    int DEFAULT_STOCK_ID = -1;
    int DEFAULT_QUANTITY_NUMBER = -1;
    int DEFAULT_OFFER_ID = -1;
    /**
     * allStockId and allFreeQuantity are rebuilt from "" on every Done press.
     */
    String allStockId = "";
    String allFreeQuantity = "";
    String allOfferId = "";

    /**
     * Filled by checkEmptyField with one entry per group, each "empty", "" or a chip's text.
     */
    String[] selectedSize = new String[100];
    String[] selectedColor = new String[100];


    int zeroSize = 1;
    int zeroColor = 1;

    public static FreeItemBottomSheet newInstance(List<List<Product>> list) {
        FreeItemBottomSheet bottomSheetFragment = new FreeItemBottomSheet();
        // Cleared before the sheet opens, and cleared again in OnFreeItemAdded after a successful
        // add.
        AppData.flagAddedCartToast = false;
        Bundle args = new Bundle();

        // The cast throws ClassCastException if the given List implementation is not Serializable.
        args.putSerializable("free_items", (Serializable) list);

        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_item, container, false);
        parentLinearLayout = view.findViewById(R.id.container_options);
        containerFreeLayout = view.findViewById(R.id.container_free);

        // The listener runs when the dialog is shown, after the sheet container exists, so it can
        // be looked up there.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // The Material library's id for the container that wraps the sheet content.
                View bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);

                // The sheet is forced open at show time only when the landscape setting is on;
                // otherwise the behavior's default state applies.
                if (SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                // Keep the sheet expanded by cancelling any drag
                try {
                    // Reads the dialog's private "behavior" field by reflection. If the field is
                    // absent or inaccessible, the exception is printed and the sheet can be
                    // dragged as usual.
                    Field behaviorField = d.getClass().getDeclaredField("behavior");
                    behaviorField.setAccessible(true);
                    final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(d);
                    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }

                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {

                        }
                    });
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }


            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // newInstance always sets the arguments. Without them listOfFreeItems stays null and
            // setUI would fail on its first size() call.
            listOfFreeItems = (List<List<Product>>) getArguments().getSerializable("free_items");
        }
        btnDone = view.findViewById(R.id.btn_done);
        btnSkip = view.findViewById(R.id.btn_skip);

        // Skip only closes the sheet, and no request is made.
        btnSkip.setOnClickListener(v -> dismiss());
        btnDone.setOnClickListener(v -> handleDoneClick());

        setUI();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Unregistered in onStop, so a reply that arrives while the sheet is stopped never reaches
        // OnFreeItemAdded.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setUI() {
        /*Building one options section per free item group*/

        for (int i = 0; i < listOfFreeItems.size(); i++) {

            // Single selection lets at most one chip per group be checked, which the getSelected
            // methods rely on to report one value.
            sizeGroup[i] = new ChipGroup(getActivity());
            sizeGroup[i].setSingleSelection(true);
            // Chip spacing is given in pixels.
            sizeGroup[i].setChipSpacing(16);

            colorGroup[i] = new ChipGroup(getActivity());
            colorGroup[i].setSingleSelection(true);
            colorGroup[i].setChipSpacing(16);

            // Reset for each group, so after the loop these lists hold only the last group's
            // names.
            namesOfSize = new ArrayList<>();
            namesOfColor = new ArrayList<>();

            List<Product> freeItems = listOfFreeItems.get(i);

            TextView childTvFreeItem = new TextView(getActivity());
            // The heading uses the first product's free quantity: 1 gives "You've got 1 free
            // item", and 3 gives "You've got 3 free items".
            String freeQuantity = String.valueOf(listOfFreeItems.get(i).get(0).getFreeQuantity());
            if (Integer.parseInt(freeQuantity) == 1) {
                childTvFreeItem.setText("You've got " + freeQuantity + " free item");
            } else {
                childTvFreeItem.setText("You've got " + freeQuantity + " free items");
            }
            childTvFreeItem.setTextColor(getResources().getColor(R.color.colorAccent));
            childTvFreeItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // This one params object is shared by the heading and the product name, giving both a
            // bottom margin of 16 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 16);

            childTvFreeItem.setLayoutParams(params);

            TextView productName = new TextView(getActivity());
            productName.setText(freeItems.get(0).getTitle());
            productName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            productName.setTypeface(Typeface.DEFAULT_BOLD);
            productName.setLayoutParams(params);
            parentLinearLayout.addView(childTvFreeItem);
            parentLinearLayout.addView(productName);

            // Collects distinct non-null size names in first-seen order. For example, products
            // sized M, L, M and null give two chips, M then L.
            for (Product product : freeItems) {
                String name = product.getSizeName();
                if (name != null && !isInSizeList(name)) {
                    namesOfSize.add(name);
                }
            }

            // Same collection for color names, using isInColorList to skip repeats.
            for (Product product : freeItems) {
                String name = product.getColorName();
                if (name != null && !isInColorList(name)) {
                    namesOfColor.add(name);
                }
            }
            // The label appears only when there are sizes. The chip group is still added, and when
            // it has no chips getSelectedSize reports "empty".
            if (namesOfSize.size() > 0) {
                parentLinearLayout.addView(getOptionView("Size"));
            }

            for (String size : namesOfSize) {
                Chip chip = new Chip(getActivity());
                chip.setCheckable(true);
                chip.setText(size);
                sizeGroup[i].addView(chip);
            }

            parentLinearLayout.addView(sizeGroup[i]);
            if (namesOfColor.size() > 0) {
                parentLinearLayout.addView(getOptionView("Color"));
            }

            for (String color : namesOfColor) {
                Chip chip = new Chip(getActivity());
                chip.setCheckable(true);
                chip.setText(color);
                colorGroup[i].addView(chip);
            }

            parentLinearLayout.addView(colorGroup[i]);
            // Separators go between groups and never after the last one.
            if (i != listOfFreeItems.size() - 1) {
                parentLinearLayout.addView(getSeparatorView());
            }

        }

    }


    /**
     * Margins are in pixels and give the option labels space above and below.
     */
    private LinearLayout.LayoutParams getTextViewParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 12, 0, 7);
        return params;
    }

    private LinearLayout.LayoutParams getSeparatorLayoutParams() {
        // A full-width line one pixel high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.topMargin = 20;
        params.bottomMargin = 20;
        return params;
    }

    private TextView getOptionView(String text) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setLayoutParams(getTextViewParams());
        // The one-argument setTextSize is in scaled pixels.
        textView.setTextSize(18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    private View getSeparatorView() {
        View view = new View(getActivity());
        view.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        view.setLayoutParams(getSeparatorLayoutParams());
        return view;
    }

    /**
     * Scans namesOfSize, which during setUI holds only the current group's names, so duplicates
     * are removed per group.
     */
    private Boolean isInSizeList(String s) {
        for (String str : namesOfSize) {
            if (s.equals(str)) {
                return true;
            }
        }
        return false;
    }

    private Boolean isInColorList(String color) {
        for (String str : namesOfColor) {
            if (color.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "empty" means the group offers no such option and becomes "". With both options blank the
     * group's first product is taken. Only the given group is scanned. A null size or color name
     * on a product does not match.
     */
    private int getStockId(int group, String size, String color) {
        if (size.equals("empty")) {
            size = "";
        }
        if (color.equals("empty")) {
            color = "";
        }


        int productStockId = DEFAULT_STOCK_ID;

        List<Product> items = listOfFreeItems.get(group);

        try {
            for (Product product : items) {
                // Example: size "M" with color "" takes the first product whose size is M,
                // whatever its color. With both blank, the first product is taken outright.
                if (!color.isEmpty() && !size.isEmpty()) {
                    if (color.equals(product.getColorName()) && size.equals(product.getSizeName())) {
                        productStockId = product.getProductStockId();
                        break;
                    }
                } else if (!color.isEmpty()) {
                    if (color.equals(product.getColorName())) {
                        productStockId = product.getProductStockId();
                        break;
                    }
                } else if (!size.isEmpty()) {
                    if (size.equals(product.getSizeName())) {
                        productStockId = product.getProductStockId();
                        break;
                    }
                } else {
                    productStockId = product.getProductStockId();
                    break;
                }
            }
        } catch (NullPointerException ignored) {
        }

        return productStockId;
    }

    /**
     * Uses the same matching order and rules as getStockId, so for the same inputs both describe
     * the same product.
     */
    private int getFreeQuantity(int group, String size, String color) {
        if (size.equals("empty")) {
            size = "";
        }
        if (color.equals("empty")) {
            color = "";
        }

        int productFreeQuantity = DEFAULT_QUANTITY_NUMBER;

        List<Product> items = listOfFreeItems.get(group);

        try {
            for (Product product : items) {
                if (!color.isEmpty() && !size.isEmpty()) {
                    if (color.equals(product.getColorName()) && size.equals(product.getSizeName())) {
                        productFreeQuantity = product.getFreeQuantity();
                        break;
                    }
                } else if (!color.isEmpty()) {
                    if (color.equals(product.getColorName())) {
                        productFreeQuantity = product.getFreeQuantity();
                        break;
                    }
                } else if (!size.isEmpty()) {
                    if (size.equals(product.getSizeName())) {
                        productFreeQuantity = product.getFreeQuantity();
                        break;
                    }
                } else {
                    productFreeQuantity = product.getFreeQuantity();
                    break;
                }
            }
        } catch (NullPointerException ignored) {
        }
        return productFreeQuantity;
    }


    /*For getting individual picked up options*/
    private String getSelectedColor(int pos) {
        // No chips means the group offers no colors, reported as "empty". Chips with none checked
        // give "".
        int chipCount = colorGroup[pos].getChildCount();
        if (chipCount == 0) {
            return "empty";
        }
        String selectedColor = "";
        for (int i = 0; i < chipCount; i++) {
            Chip chip = (Chip) colorGroup[pos].getChildAt(i);
            if (chip.isChecked()) {
                selectedColor = chip.getText().toString();
            }
        }
        return selectedColor;
    }

    private String getSelectedSize(int pos) {
        int chipCount = sizeGroup[pos].getChildCount();
        if (chipCount == 0) {
            return "empty";
        }

        String selectedSize = "";
        for (int i = 0; i < chipCount; i++) {
            Chip chip = (Chip) sizeGroup[pos].getChildAt(i);
            if (chip.isChecked()) {
                selectedSize = chip.getText().toString();
            }
        }
        return selectedSize;
    }


    /*get final product stock ids, quantity number from above functions using for loop*/
    private String getFinalProductStockIds() {
        // Reset so that repeated Done presses do not append. Three groups resolving to 12, -1 and
        // 7 give "12,-1,7".
        allStockId = "";
        for (int i = 0; i < listOfFreeItems.size(); i++) {
            // Reads the live chip state again rather than the arrays filled by checkEmptyField.
            int stockId = getStockId(i, getSelectedSize(i), getSelectedColor(i));
            if (i != listOfFreeItems.size() - 1) {
                allStockId = allStockId + stockId + ",";
            } else {
                allStockId = allStockId + stockId;
            }
        }

        return allStockId;
    }

    private String getFinalQuantityNumbers() {

        allFreeQuantity = "";
        for (int i = 0; i < listOfFreeItems.size(); i++) {
            int freeQuantity = getFreeQuantity(i, getSelectedSize(i), getSelectedColor(i));
            if (i != listOfFreeItems.size() - 1) {
                allFreeQuantity = allFreeQuantity + freeQuantity + ",";
            } else {
                allFreeQuantity = allFreeQuantity + freeQuantity;
            }

        }

        return allFreeQuantity;
    }

    /**
     * Returns 1 only if every group has a checked chip for each option it offers. When a group
     * offers both options, a blank in either clears sizeFlag. Otherwise a blank clears colorFlag,
     * so size "empty" with color "" fails, while "empty" with "empty" passes. Either flag at 0
     * gives 0.
     */
    private int checkEmptyField() {



        int colorFlag = 1;
        int sizeFlag = 1;
        for (int i = 0; i < listOfFreeItems.size(); i++) {
            selectedSize[i] = getSelectedSize(i);
            selectedColor[i] = getSelectedColor(i);

            if (!(selectedSize[i].equals("empty")) && !(selectedColor[i].equals("empty"))) {

                if (selectedSize[i].isEmpty() || selectedColor[i].isEmpty()) {
                    sizeFlag = 0;
                }

            } else {
                if (selectedSize[i].isEmpty() || selectedColor[i].isEmpty()) {
                    colorFlag = 0;
                }
            }
        }

        if (colorFlag == 1 && sizeFlag == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    private void handleDoneClick() {

        RequestAddFreeItem requestAddFreeItem = new RequestAddFreeItem();
        int flag = checkEmptyField(); /*Here flag = 1 is valid, 0 = invalid*/
        // The ids and quantities are looked up even when validation fails, but they are used only
        // on the send path.
        requestAddFreeItem.setProductStockIds(getFinalProductStockIds());
        requestAddFreeItem.setQuantityNumbers(getFinalQuantityNumbers());
        // The offer id of the first group's first product stands for the whole request.
        requestAddFreeItem.setOfferId(listOfFreeItems.get(0).get(0).getOfferId());
        requestAddFreeItem.setTemporaryOrderId(AppData.tempOrderId);


        // The toast appears whenever validation failed, and nothing is sent then.
        if (flag == 0) {
            Toasty.error(getActivity(), "You must select size and color", Toast.LENGTH_SHORT).show();
        } else {
            // The result arrives later as a ResponseAddFreeItem event, handled in OnFreeItemAdded.
            ApiController.getInstance().addFreeItem(getActivity(), requestAddFreeItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFreeItemAdded(ResponseAddFreeItem responseAddFreeItem) {
        // On status 1 the cart is reloaded with the shared token and temporary order id, and the
        // sheet closes. Any other status shows the server's message and leaves the sheet open to
        // retry.
        if (responseAddFreeItem.getStatus() == 1) {
            Toasty.success(getActivity(), "Free Item Added", Toast.LENGTH_SHORT).show();
            AppData.flagAddedCartToast = false;
            ApiController.getInstance().getCartItems(getActivity(), AppData.token, AppData.tempOrderId);
            dismiss();
        } else {
            Toasty.error(getActivity(), responseAddFreeItem.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

}
