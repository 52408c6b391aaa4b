/*
 * Each load method maps to one view id in the current activity's layout, or to a dialog, so a
 * layout used with it must contain the ids asked for. The interstitial counter lives in the
 * instance and persists across calls; it restarts only with a new manager.
 */
package com.galbefen.jopuci.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galbefen.jopuci.R;

/**
 * Shows or hides the ad slots of the current screen. The ad network is not part of this build, so
 * each ad is a placeholder: a plain box with the word "Ad", and a dialog for the interstitial.
 */
public class AdsManager {
    private final Activity activity;
    private int interstitialCount;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    public void loadBannerAd(boolean show) {
        showSlot(R.id.ad_banner, show);
    }

    /** Only the "large" style is asked for; the detail layout's native slot is that size. */
    public void loadNativeAd(boolean show, String style) {
        showSlot(R.id.ad_native, show);
    }

    /** Counts the calls and shows the interstitial on every interval-th one. */
    public void loadInterstitialAd(boolean show, int interval) {
        // The count rises even when show is false. interval must be positive: with 3, calls 3, 6
        // and 9 show the dialog; with 1 the first call does; 0 throws ArithmeticException.
        interstitialCount++;
        if (show && interstitialCount % interval == 0) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.ad)
                    .setPositiveButton(R.string.close, null)
                    .show();
        }
    }

    private void showSlot(int id, boolean show) {
        // findViewById gives null when the id is absent from the layout, and setVisibility then
        // throws.
        activity.findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
