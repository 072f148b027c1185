/*
 * Binds a list of image address strings to grid cells. onBindViewHolder loads each image with
 * Glide and attaches a click listener. The listener logs a SELECT_CONTENT analytics event with the
 * address as item id and then starts a detail activity that carries the address. Which detail
 * activity opens depends only on the context the adapter was built with.
 */
package com.zallevel.myphoto.keyboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallevel.myphoto.keyboard.Activities.DesignListActivity;
import com.zallevel.myphoto.keyboard.Activities.DesignViewActivityFree;
import com.zallevel.myphoto.keyboard.Activities.DesignViewActivityPro;
import com.zallevel.myphoto.keyboard.R;

import java.util.ArrayList;

/**
 * A grid cell per image address. A tap opens the image with the "url" extra: designs listed by
 * DesignListActivity open the Pro screen, wallpapers the Free one.
 */
public class AdapterWallpaper extends RecyclerView.Adapter<AdapterWallpaper.ViewHolder> {

    private final ArrayList<String> arrayList;
    private final Context context;
    private final FirebaseAnalytics mFirebaseAnalytics;

    public AdapterWallpaper(ArrayList<String> arrayList, Context context, FirebaseAnalytics mFirebaseAnalytics) {
        this.arrayList = arrayList;
        this.context = context;
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must itself be an ImageView, because ViewHolder casts itemView
        // directly.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the listener can capture it. Each bind replaces the listener, so a recycled
        // cell opens its current address.
        final String url = arrayList.get(position);
        Glide.with(context).load(url).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                // Any context other than DesignListActivity opens the Free screen.
                Intent intent = new Intent(context, context instanceof DesignListActivity
                        ? DesignViewActivityPro.class : DesignViewActivityFree.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException if the inflated root is not an ImageView.
            imageView = (ImageView) itemView;
        }
    }
}
