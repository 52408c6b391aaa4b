/*
 * The adapter holds the caller's list by reference and reads it on every bind. onCreateViewHolder
 * inflates a row and the ViewHolder looks up its two views once. onBindViewHolder fills those
 * views and sets the tap listener. Picasso loads thumbnails asynchronously into the cached image
 * view. Changing the list shows on screen only after the usual RecyclerView change notifications.
 */
package com.galbefen.jopuci.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbefen.jopuci.R;
import com.galbefen.jopuci.activities.VDetailActivity;
import com.galbefen.jopuci.models.RowModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each row's title and thumbnail. A tap opens VDetailActivity with the row's title
 * ("name"), thumbnail address ("image") and video address ("message").
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    Context context;
    List<RowModel> modelList;

    public CustomAdapter(Context context, List<RowModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row layout's size attributes apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener below captures this model, so a tap reports the row that was bound at this
        // moment.
        final RowModel model = modelList.get(position);
        holder.title.setText(model.getTitle());
        Picasso.get().load(model.getThumbnailUrl()).into(holder.thumbnail);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row, so recycled rows never open a stale item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VDetailActivity.class);
                intent.putExtra("name", model.getTitle());
                intent.putExtra("image", model.getThumbnailUrl());
                intent.putExtra("message", model.getVideoUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sets how many positions RecyclerView asks to bind; every position passed to
        // onBindViewHolder is below this size.
        return modelList.size();
    }

    /**
     * Caches the two looked-up views so that rebinding a recycled row does not search its
     * hierarchy again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            thumbnail = itemView.findViewById(R.id.row_thumbnail);
        }
    }
}
