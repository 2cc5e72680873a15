/*
 * Fills SecongPage's grid with one ImageView cell per URL; cells are built in code rather than
 * inflated, and Glide loads each one on bind. Every bind sets a new click listener tied to that
 * position, so a recycled cell never keeps an old index. A tap first calls showInterstitial on the
 * hosting SecongPage, then opens WallpaerPagerActivity with the whole list under "list" and the
 * tapped index under "pos".
 */
package com.Telsalor.giraffes;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * SecongPage's grid: one image cell per wallpaper URL; a tap counts toward the interstitial and
 * opens WallpaerPagerActivity at that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp: at density 2.0 a cell is 400 px tall with 4 px margins on every side.
        float density = context.getResources().getDisplayMetrics().density;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(200 * density));
        int margin = Math.round(2 * density);
        params.setMargins(margin, margin, margin, margin);
        ImageView image = new ImageView(context);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.color.cell);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.image);
        // The listener casts the context to SecongPage, so an adapter built with any other context
        // throws ClassCastException on the first tap.
        holder.image.setOnClickListener(view -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            intent.putStringArrayListExtra("list", imgArrylist);
            intent.putExtra("pos", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
