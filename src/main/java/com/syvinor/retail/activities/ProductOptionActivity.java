/*
 * Shows a product's stock variants as single-choice size and color chips and returns the stock ID
 * that matches the user's choice. The variant list arrives as a serializable intent extra. setUI
 * gathers the distinct non-null size and color names in first-seen order and builds one chip group
 * for each inside the options container. On Done, getStockId matches the checked chip texts
 * against the variants, and a match finishes the activity with RESULT_OK and the ID under the
 * "stockid" extra.
 */
package com.syvinor.retail.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;

import java.util.ArrayList;
import java.util.List;

public class ProductOptionActivity extends AppCompatActivity {
    /**
     * This is filled from the "variants" extra and iterated directly by setUI and getStockId, so
     * the extra must be present.
     */
    List<ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem> variants;
    LinearLayout parentLinearLayout;
    List<String> namesOfColor;
    List<String> namesOfSize;
    ChipGroup sizeGroup;
    ChipGroup colorGroup;
    /**
     * A sentinel for no matching variant. OnDoneClick stays on screen when it gets this value.
     */
    int DEFAULT_STOCK_ID = -1;
    @BindView(R.id.container_options)
    LinearLayout containerOptions;
    @BindView(R.id.btn_done)
    AppCompatButton btnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_option);
        ButterKnife.bind(this);
        // This is the same view as containerOptions, looked up again by ID. Every dynamic heading,
        // separator and chip group is added to it.
        parentLinearLayout= findViewById(R.id.container_options);
        variants = (List<ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem>) getIntent().getSerializableExtra("variants");
        setUI();
    }

    private void setUI() {
        sizeGroup= new ChipGroup(this);
        // Single selection means at most one chip per group is checked, and getSelectedSize and
        // getSelectedColor depend on that.
        sizeGroup.setSingleSelection(true);
        sizeGroup.setChipSpacing(16);

        colorGroup= new ChipGroup(this);
        colorGroup.setSingleSelection(true);
        colorGroup.setChipSpacing(16);

        namesOfSize= new ArrayList<>();
        namesOfColor= new ArrayList<>();

        // Duplicates and nulls are skipped. For example, variants (M,Red), (M,Blue) and (L,Red)
        // give sizes [M, L] and colors [Red, Blue].
        for (ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem item:variants){
            String stringSize= item.getSizeName();
            if (stringSize!=null && !isInSizeList(stringSize)){
                namesOfSize.add(stringSize);
            }
        }
        for (ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem item:variants){
            String stringColor= item.getColorName();
            if (stringColor!=null && !isInColorList(stringColor)){
                namesOfColor.add(stringColor);
            }
        }
        if (namesOfSize.size()>0){
            parentLinearLayout.addView(getOptionView("Size"));
        }
        for (String s:namesOfSize){
            Chip chip= new Chip(this);
            chip.setCheckable(true);
            chip.setText(s);
            sizeGroup.addView(chip);
        }

        // The separators and the group are added even when namesOfSize is empty. Only the "Size"
        // heading depends on there being names.
        parentLinearLayout.addView(getSeparatorView());
        parentLinearLayout.addView(sizeGroup);
        parentLinearLayout.addView(getSeparatorView());



        if (namesOfColor.size()>0) {
            parentLinearLayout.addView(getOptionView("Color"));
        }
        for(String s:namesOfColor){
            Chip chip= new Chip(this);
            chip.setCheckable(true);
            chip.setText(s);
            colorGroup.addView(chip);
        }
        parentLinearLayout.addView(getSeparatorView());
        parentLinearLayout.addView(colorGroup);
    }

    public LinearLayout.LayoutParams getTextViewParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so this spacing does not scale with screen density.
        params.setMargins(0, 12, 0, 12);
        return params;
    }
    public LinearLayout.LayoutParams getSeparatorLayoutParams() {
        // A full-width line one pixel high, with 10 px of space above and below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.topMargin = 10;
        params.bottomMargin = 10;
        return params;
    }

    public TextView getOptionView(String object) {
        TextView textView = new TextView(this);
        textView.setText(object);
        textView.setLayoutParams(getTextViewParams());
        // The float form of setTextSize is in sp.
        textView.setTextSize(24f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    public View getSeparatorView() {
        View v = new View(this);
        v.setBackgroundColor(getResources().getColor(android.R.color.white));
        v.setLayoutParams(getSeparatorLayoutParams());
        return v;
    }

    /**
     * A linear, case-sensitive search. "m" and "M" count as different sizes.
     */
    private Boolean isInSizeList(String string){
        Boolean ans= false;
        for (String s:namesOfSize){
            if (string.equals(s)){
                ans= true;
                break;
            }
        }
        return ans;
    }
    private Boolean isInColorList(String string){
        Boolean ans= false;
        for (String s:namesOfColor){
            if (string.equals(s)){
                ans= true;
                break;
            }
        }
        return ans;
    }


    @OnClick(R.id.btn_done)
    void OnDoneClick(){
        String sizeSelected = getSelectedSize();
        String colorSelected= getSelectedColor();
        // A dimension is required only if it has names. A product with colors but no sizes needs
        // only a color, while one with both blocks Done until both are picked.
        if((sizeSelected.isEmpty() && namesOfSize.size()>0) || (colorSelected.isEmpty() && namesOfColor.size()>0)){
            Toast.makeText(this, "You  must select size and color", Toast.LENGTH_SHORT).show();
        }else{
            // If no variant matches, nothing happens and the activity stays open with no message.
            int id= getStockId(sizeSelected, colorSelected);
            if (id!= DEFAULT_STOCK_ID){
                Intent intent= new Intent();
                intent.putExtra("stockid",id);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * The fields compared depend on which selections are non-empty. With both set, both must
     * match. With one set, only that one is compared. For example, size "" and color "Red" against
     * (M,Red) and (L,Red) returns the ID of (M,Red), the first match. With both empty, no branch
     * runs and -1 is returned.
     */
    private int getStockId(String selectedSize, String selectedColor) {
        int stockId= DEFAULT_STOCK_ID;
        for(ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem item:variants){
            if (!selectedColor.isEmpty() && !selectedSize.isEmpty()){
                if (selectedColor.equals(item.getColorName()) && selectedSize.equals(item.getSizeName())){
                    stockId= item.getProductStockId();
                    break;
                }
            }else if(!selectedColor.isEmpty()){
                if (selectedColor.equals(item.getColorName())){
                    stockId= item.getProductStockId();
                    break;
                }
            }else if (!selectedSize.isEmpty()){
                if (selectedSize.equals(item.getSizeName())){
                    stockId= item.getProductStockId();
                    break;
                }
            }
        }
        return stockId;

    }

    private String getSelectedColor() {
        int colorCount= colorGroup.getChildCount();
        String ans="";
        // Returns the text of the last checked chip, or "" if none is checked. With single
        // selection there is at most one.
        for(int i=0; i< colorCount; i++){
            Chip chip= (Chip) colorGroup.getChildAt(i);
            if (chip.isChecked()){
                ans= chip.getText().toString();
            }
        }
        return ans;
    }

    private String getSelectedSize() {
        int sizeCount= sizeGroup.getChildCount();
        String ans="";
        for(int i=0; i<sizeCount; i++){
            Chip chip= (Chip) sizeGroup.getChildAt(i);
            if (chip.isChecked()){
                ans= chip.getText().toString();
            }
        }
        return ans;
    }
}
