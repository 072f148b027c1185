/*
 * Feeds a ViewPager from the stored KeyboardData list. instantiateItem inflates a page on demand,
 * adds it to the container and returns the page itself as its key object. isViewFromObject then
 * compares that key by identity, and destroyItem removes it. The list is held by reference, so
 * changes to it appear only after the pager is told the data changed.
 */
package com.zallevel.myphoto.keyboard.Adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.R;

import java.util.ArrayList;

/**
 * A preview page per saved theme: its photo when it has one, else its colour or background image,
 * and a sample key in the theme's key and font colours.
 */
public class AdapterKeyboardViewPager extends PagerAdapter {

    private final Context context;
    private final ArrayList<KeyboardData> keyboardDataArrayList;

    public AdapterKeyboardViewPager(Context context, ArrayList<KeyboardData> keyboardDataArrayList) {
        this.context = context;
        this.keyboardDataArrayList = keyboardDataArrayList;
    }

    @Override
    public int getCount() {
        return keyboardDataArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        KeyboardData keyboardData = keyboardDataArrayList.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_keyboard_page, container, false);

        ImageView background = page.findViewById(R.id.ivKeyboardBg);
        // A saved photo path wins over the colour flag. Otherwise isColor "yes" picks the colour
        // resource, and any other value, including null, picks the background image, because
        // "yes".equals never throws.
        if (keyboardData.getBitmapback() != null) {
            background.setImageBitmap(BitmapFactory.decodeFile(keyboardData.getBitmapback()));
        } else if ("yes".equals(keyboardData.getIsColor())) {
            // keyboardColorCode is used here as a resource id, not as an ARGB int.
            background.setImageResource(keyboardData.getKeyboardColorCode());
        } else {
            background.setImageResource(keyboardData.getKeyboardBgImage());
        }

        TextView key = page.findViewById(R.id.tvKey);
        // keyBgColor, by contrast, is a colour value.
        key.setBackgroundColor(keyboardData.getKeyBgColor());
        // parseColor expects text such as "#FFFFFF" and throws IllegalArgumentException on text it
        // cannot parse.
        key.setTextColor(Color.parseColor(keyboardData.getFontColor()));

        // The page must be added to the container before it is returned, because the pager does
        // not attach it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
