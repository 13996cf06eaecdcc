/*
 * Renders filter rows, tracks which one was tapped last and reports its filter id to a listener. A
 * click updates the public selectedItemPos and lastItemSelectedPos and asks RecyclerView to rebind
 * the previous and new rows. It then marks the tapped FilterItem as selected and calls
 * onFilterItemClicked. The mode passed in is stored, and SERVICE_TYPE and PAYMENT_MODE are its
 * named values.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.model.others.FilterItem;

import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.ViewHolder> {
    public static final int SERVICE_TYPE = 1;
    public static final int PAYMENT_MODE = 2;

    private int filterMode;
    private Context context;
    private List<FilterItem> filterItemList;

    /**
     * Both start at NO_POSITION (-1) until the first click.
     */
    public int selectedItemPos = RecyclerView.NO_POSITION;
    public int lastItemSelectedPos = RecyclerView.NO_POSITION;
    public int flag = 0;

    private int serviceFilterID = 0;
    private int paymentFilterID = 0;

    private FilterTypeClickedListener filterTypeClickedListener;

    public FilterItemAdapter(Context context,int mode,List<FilterItem> filterItemList,
                             FilterTypeClickedListener filterTypeClickedListener) {
        this.context = context;
        this.filterMode = mode;
        this.filterItemList = filterItemList;

        this.filterTypeClickedListener = filterTypeClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_type,parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.filterItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A repeat tap on the current row sets flag to 1; nothing in this adapter resets
                // it.
                if (selectedItemPos == position) {
                    flag = 1;
                }
                selectedItemPos = position;


                // On the first click there is no earlier row to redraw, so only the tapped one is
                // notified; later clicks also refresh the prior row, e.g. tapping 1 then 3
                // notifies 1 and then 3.
                if (lastItemSelectedPos == RecyclerView.NO_POSITION) {
                    lastItemSelectedPos = selectedItemPos;
                } else {
                    notifyItemChanged(lastItemSelectedPos);
                    lastItemSelectedPos = selectedItemPos;
                }

                notifyItemChanged(selectedItemPos);

                // Marks the tapped item in the shared list; the flag is only ever set to true
                // here.
                filterItemList.get(position).setFilterSelected(true);

                // selectedItemPos equals position at this point, so the reported id is the tapped
                // row's.
                filterTypeClickedListener.onFilterItemClicked(filterItemList.get(selectedItemPos).getFilterId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return filterItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_container)
        LinearLayout filterItemContainer;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Implemented by the owner to receive the filter id of each tapped row.
     */
    public interface FilterTypeClickedListener {
        void onFilterItemClicked(int filterId);
    }
}
