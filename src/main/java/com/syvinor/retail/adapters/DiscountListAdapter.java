/*
 * Displays discounts as selectable rows, with at most one chosen at a time. Each bind builds the
 * discount text from the item's mode and amount, plus a minimum-order line, and shows the
 * indicator only on the row matching selectedIndex. A tap toggles that index and redraws every
 * row. Callers read the choice through getSelectedIndex, which returns UNSELECTED when nothing is
 * picked.
 */
package com.syvinor.retail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.DiscountListItem;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Utils;

import java.util.List;

public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.ViewHolder> {

    private List<DiscountListItem> discountList;
    /**
     * Mode codes compared with DiscountListItem.getMode(); any mode other than PERCENTAGE is shown
     * as a fixed amount.
     */
    public static int PERCENTAGE = 2;
    public static int AMOUNT = 1;
    /**
     * Sentinel for no selection; -1 lies outside any valid adapter position.
     */
    public static int UNSELECTED = -1;
    private int selectedIndex = UNSELECTED;

    public DiscountListAdapter(List<DiscountListItem> discountList){
        this.discountList = discountList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discount_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        DiscountListItem discountListItem = discountList.get(position);


        String discountName = discountListItem.getDiscountName();

        // Mode 2 gives "<amount>% OFF", where %% emits a literal percent sign; any other mode
        // gives "<shop currency><amount> OFF". The amount goes through formatDouble in both cases.
        String discountText = discountListItem.getMode() == PERCENTAGE ?
                String.format("%s%% OFF",Utils.getInstance().formatDouble(discountListItem.getAmount())) :
                String.format("%s%s OFF", AppData.shopCurrency,Utils.getInstance().formatDouble(discountListItem.getAmount()));

        // An exact 0.0 minimum shows "No minimum order"; any other value, including a negative
        // one, is shown with the currency prefix.
        String minimumOrder = discountListItem.getMinimumOrder() == 0.0 ? "No minimum order" :
                String.format("%s%s minimum order",AppData.shopCurrency,Utils.getInstance().formatDouble(discountListItem.getMinimumOrder()));



        // Visibility is set in both branches because recycled holders keep the state of their
        // previous row; INVISIBLE hides the indicator but keeps its space in the layout.
        if(selectedIndex == position){

            holder.viewIndicator.setVisibility(View.VISIBLE);

        } else {

            holder.viewIndicator.setVisibility(View.INVISIBLE);
        }


        holder.tvDiscountText.setText(discountText);
        holder.tvMinOrder.setText(minimumOrder);
        holder.tvTitle.setText(discountName);


        holder.containerRoot.setOnClickListener(view -> {

            // Tapping the selected row clears the selection; tapping any other row moves it there,
            // e.g. with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
            if (selectedIndex == position) {
                selectedIndex = UNSELECTED;
            } else {


                selectedIndex = position;

            }
            // A full refresh rebinds every row, so the old indicator hides and the new one shows.
            notifyDataSetChanged();
        });

    }



    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return discountList.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_min_order)
        AppCompatTextView tvMinOrder;
        @BindView(R.id.tv_discount_text)
        AppCompatTextView tvDiscountText;
        @BindView(R.id.container_root)
        LinearLayoutCompat containerRoot;
        @BindView(R.id.view_indicator)
        View viewIndicator;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }



    }


}
