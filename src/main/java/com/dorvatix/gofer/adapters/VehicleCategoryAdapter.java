/*
 * Shows vehicle categories as recycler view rows with a name and an image, and reports a tapped
 * row's name and id to a listener. Each holder inflates the row layout and hides its two amount
 * views. Each bind fills the name, loads the image with Glide and sets the row's click handler.
 */
package com.dorvatix.gofer.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dialler.rider.R;
import com.dorvatix.gofer.datamodels.VehicleCategory;

import java.util.ArrayList;
import java.util.List;

public final class VehicleCategoryAdapter extends RecyclerView.Adapter {
    List<VehicleCategory> vehicleCategories = new ArrayList<>();
    public VehicleCategoryListener listener;
    public Context context;

    /**
     * Keeps the caller's list itself instead of the empty default, so the count and each bind read
     * that same list.
     */
    public VehicleCategoryAdapter(Context context, List<VehicleCategory> vehicleCategories) {
        this.context = context;
        this.vehicleCategories = vehicleCategories;
    }

    @Override
    public final int getItemCount() {
        return vehicleCategories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_details, parent, false);
        return new VehicleCategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VehicleCategoryViewHolder viewHolder = (VehicleCategoryViewHolder) holder;
        viewHolder.nameView.setText(vehicleCategories.get(position).getName());
        // Loads the category image into the row's image view
        Glide.with(context)
                .load(vehicleCategories.get(position).getImage())
                .into(viewHolder.photo);
        // The listener field must be set before a row is tapped. The id is passed as text, so an
        // id of 7 arrives as "7".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategorySelected(vehicleCategories.get(position).getName(), String.valueOf(vehicleCategories.get(position).getId()));
            }
        });
    }

    public final class VehicleCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView minAmountView;
        private TextView amountView;
        public ImageView photo;

        public VehicleCategoryViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.car_name);
            minAmountView = view.findViewById(R.id.car_min);
            amountView = view.findViewById(R.id.car_amount);
            photo = view.findViewById(R.id.car_image);
            // Category rows show only a name and an image, so both amount views are removed from
            // the layout once, when the holder is built.
            minAmountView.setVisibility(View.GONE);
            amountView.setVisibility(View.GONE);
        }
    }

    public interface VehicleCategoryListener {
        void onCategorySelected(String category, String id);
    }
}
