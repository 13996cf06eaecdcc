/*
 * RecyclerView adapter that lists Bluetooth devices by name and MAC address for printer selection.
 * Each row shows one BTDevice from the list. addDevice appends a device and notifies the view of
 * the insert. Tapping a row hands that device's name and address to the hosting
 * PrinterSelectionActivity.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.activities.PrinterSelectionActivity;
import com.syvinor.retail.model.others.BTDevice;

import java.util.List;

public class BTListAdapter extends RecyclerView.Adapter<BTListAdapter.ViewHolder> {

    private Context context;
    private List<BTDevice> btDeviceList;

    /**
     * The list is kept by reference, not copied, so addDevice also changes the caller's list.
     * Changes made to the list elsewhere need their own notify call.
     */
    public BTListAdapter(Context context, List<BTDevice> btDeviceList) {
        this.context = context;
        this.btDeviceList = btDeviceList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bluetooth_device_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvDeviceName.setText(btDeviceList.get(position).getDeviceName());
        holder.tvBtAddress.setText(btDeviceList.get(position).getMacAddress());
        holder.itemListRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrinterSelectionActivity) context).setPrinterName(btDeviceList.get(position).getDeviceName(), btDeviceList.get(position).getMacAddress());
            }
        });

    }


    public void addDevice(BTDevice device) {
        btDeviceList.add(device);
        // The new device is last, so its index is size - 1. For example, adding to a list of 3
        // devices notifies position 3.
        notifyItemInserted(btDeviceList.size() - 1);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return (btDeviceList == null) ? 0 : btDeviceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_printer)
        AppCompatImageView ivPrinter;
        @BindView(R.id.tv_deviceName)
        AppCompatTextView tvDeviceName;
        @BindView(R.id.tv_btAddress)
        AppCompatTextView tvBtAddress;
        @BindView(R.id.item_list_root)
        CardView itemListRoot;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
