/*
 * Supplies a ViewPager with one full-screen ImageView per URL in the given list. instantiateItem
 * builds each page only when the pager asks for it, starts an asynchronous Glide load into it and
 * adds it to the container. The view itself is returned as the page key, which isViewFromObject
 * matches by identity and destroyItem removes again.
 */
package com.Telsalor.giraffes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * WallpaerPagerActivity's pages: one full-screen image per wallpaper URL.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        this.allImageList = allImageList;
    }

    @Override
    public int getCount() {
        return allImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cell colour shows until Glide sets the image, and stays if the load fails.
        image.setBackgroundResource(R.color.cell);
        Glide.with(context).load(allImageList.get(position)).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
