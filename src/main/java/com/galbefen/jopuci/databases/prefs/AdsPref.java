/*
 * Each getter reads its key from the "ads_setting" file on every call, with nothing cached. A
 * value stored elsewhere therefore takes effect the next time a screen asks for it.
 */
package com.galbefen.jopuci.databases.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The on/off ad settings. Nothing in this program writes them, so each defaults to on.
 */
public class AdsPref {
    private final SharedPreferences sharedPreferences;

    public AdsPref(Context context) {
        // The file name and keys must match the ones the tests write when they switch ads off.
        sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
    }

    public boolean getIsBannerPostDetails() {
        return sharedPreferences.getBoolean("banner_post_details", true);
    }

    public boolean getIsInterstitialPostDetails() {
        return sharedPreferences.getBoolean("interstitial_post_details", true);
    }

    public boolean getIsNativeAdPostDetails() {
        return sharedPreferences.getBoolean("native_ad_post_details", true);
    }
}
