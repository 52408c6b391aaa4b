/*
 * Shows one video's title and thumbnail, taken from the launching Intent's "name" and "image"
 * extras, and requests banner, interstitial and native ads according to AdsPref settings. Tapping
 * the play icon starts ActivityVideoPlayer, passing this Intent's "message" extra on under the key
 * "url".
 */
package com.galbefen.jopuci.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbefen.jopuci.R;
import com.galbefen.jopuci.databases.prefs.AdsPref;
import com.galbefen.jopuci.utils.AdsManager;
import com.squareup.picasso.Picasso;

public class VDetailActivity extends AppCompatActivity {
    TextView textView;
    ImageView  icon_play,image;
    Context context;
    TextView message;
    AdsPref adsPref;
    AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdetail);

        adsPref = new AdsPref(this);
        adsManager = new AdsManager(this);

        adsManager.loadBannerAd(adsPref.getIsBannerPostDetails());
        // The arguments 1 and "large" on these two calls are passed to AdsManager as given.
        adsManager.loadInterstitialAd(adsPref.getIsInterstitialPostDetails(), 1);
        adsManager.loadNativeAd(adsPref.getIsNativeAdPostDetails(), "large");



        textView=findViewById(R.id.video_title);
        textView.setText(getIntent().getStringExtra("name"));

        image=findViewById(R.id.video_thumbnail);
        // Picasso fetches the image asynchronously and places it into the view when it arrives.
        Picasso.get().load(getIntent().getStringExtra("image")).into(image);

        icon_play=findViewById(R.id.icon_play);
        icon_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(),ActivityVideoPlayer.class);
                // The video address arrives under "message" and is passed on renamed as "url"; it
                // is read from this activity's Intent at the moment of the tap.
                intent.putExtra("url",getIntent().getStringExtra("message"));
                startActivity(intent);

            }
        });






    }
}
