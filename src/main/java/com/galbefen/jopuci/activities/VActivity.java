/*
 * Shows a gate screen with a scrolling list of video rows, and sends the user on to MainActivity
 * once a matching key has been typed. onCreate reads a saved "Loginn" flag from private
 * preferences and, if it is set, opens MainActivity and finishes. Otherwise a text watcher
 * compares the field's text with two keys from AppConfig on every change. On a match it opens
 * MainActivity, saves the flag and finishes, so later launches skip the gate. The list is filled
 * with fixed RowModel entries and handed to CustomAdapter, and a banner ad is requested through
 * AdsManager using a setting from AdsPref.
 */
package com.galbefen.jopuci.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbefen.jopuci.R;
import com.galbefen.jopuci.adapters.CustomAdapter;
import com.galbefen.jopuci.config.AppConfig;
import com.galbefen.jopuci.databases.prefs.AdsPref;
import com.galbefen.jopuci.models.RowModel;
import com.galbefen.jopuci.utils.AdsManager;

import java.util.ArrayList;
import java.util.List;

public class VActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    List<RowModel> modelList;
    CustomAdapter myAdapter;
    EditText loeditext;
    AdsPref adsPref;
    AdsManager adsManager;
    /**
     * Copy of the saved flag, read once in onCreate; the watcher writes the preference directly
     * and never updates this field.
     */
    boolean Loginn;
    /**
     * Name of the private preferences file holding the "Loginn" flag; both the read in onCreate
     * and the write in the watcher go through this same file.
     */
    private static final String puci = "my_puci";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vactivity);
        recyclerView = findViewById(R.id.recyclerView);
        loeditext = findViewById(R.id.edittextlog);
        modelList = new ArrayList<>();

        adsPref = new AdsPref(this);
        adsManager = new AdsManager(this);

        SharedPreferences prefs = getSharedPreferences(puci, Context.MODE_PRIVATE);
        // The editor is created here as a local so the anonymous watcher below can capture it and
        // write the flag on a match.
        SharedPreferences.Editor editor = prefs.edit();
        Loginn = prefs.getBoolean("Loginn", false);
        // The banner request runs before the login check, so it is made even when the screen is
        // about to close straight away.
        adsManager.loadBannerAd(adsPref.getIsBannerPostDetails());

        // finish() only schedules the activity to close and does not return from onCreate, so the
        // watcher and the list below are still set up in this case.
        if (Loginn) {
            Intent intent = new Intent(VActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        loeditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used in this case
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change with the whole current text, so a match fires as soon as
                // the field equals a key exactly; the comparison is case-sensitive with no
                // trimming, so for example a key typed with a trailing space never matches.
                if (loeditext.getText().toString().equals(AppConfig.getKey2())) {
                    Intent intent = new Intent(VActivity.this, MainActivity.class);
                    startActivity(intent);
                    // commit() writes synchronously before finish(), so the flag is already stored
                    // when the next launch reads it in onCreate.
                    editor.putBoolean("Loginn", true).commit();
                    finish();
                } else if (loeditext.getText().toString().equals(AppConfig.getKey22())) {
                    Intent intent = new Intent(VActivity.this, MainActivity.class);
                    startActivity(intent);
                    editor.putBoolean("Loginn", true).commit();
                    finish();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this case
            }
        });

        // Rows are laid out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Each RowModel is built from a title, a video address and a thumbnail address, in that
        // order.
        modelList.add(new RowModel(
                "Shwe Pyi Nan Funny",
                "https://videos.files.wordpress.com/8FMCYSrd/fb_video_165060757156115btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEhZfjQhZ9FuNmtXIrPeZyW6NC-16TJg5tlGf3GFvzkaGg0axsVNVN-baGbnKHulswGC4Qd1y7NIpV3xvJQlMAowaLDUddOme8G466gdeXnBu1UcaZ5WVtzE-XJ5Z2fJr1Ds9WD4opeyvEeDMlAmlzmC38d-gvRX3ZKF_zg832mgzOfkZzViiRl0ltr-/s320/hqdefault%20(1).jpg"
        ));

        modelList.add(new RowModel(
                "Moe D M",
                "https://videos.files.wordpress.com/DMj0YypB/fb_video_165060757156115btrim25d.mp4",
                "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEjLyjm47HXjX0rpcK3g8pdotiaLL20pvLHyEvmoat26l0guIckYa3iq5aoo2em9ThCsOMx-uUvCyHa-9ntEkY6yySHjpQRNt355ZHdBNAkaWPyePrhYlerX1UkeiXRhjFyLWZ5HB7LsLWnZJ0UtgDbyUQoNpRR3R0vWJUPM8Spo29lwTEX0293TOA_g/s320/hqdefault.jpg"
        ));

        modelList.add(new RowModel(
                "MM Funny",
                "https://videos.files.wordpress.com/CTP4ThyB/fb_video_165060762692015btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEjqNVWL3Pg1DzyjAYPtDHWFlxj2tUp5UicDmC1v-eivQ_QqHYKKA8QNUvhhXX1P_r2XSDHg8GfHg51lQ8xB7nOXmSAqxLlFFn-2nMZ7ZagCfxa162Mzg1nC2oYgzvib31SRYwpYegfjjeg1hSJoHmrLVRE9OEmzV8xnos5cWLvQwwMKjskLx2MPzcdC/s320/maxresdefault.jpg"
        ));

        modelList.add(new RowModel(
                "ka yin gyi funny",
                "https://videos.files.wordpress.com/kv7T0sh2/fb_video_165060738065015btrim25d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEh0h8gKJx_DzuI-X3oS7tbtSMHFiNUb5b8zGEGsrcSonIYiFAIaGj2Bd4BJsE7orS2HE1p2oJISY4Z4HUxyNmt-DrjH0975OboS3DmTlm8bXzBLfvlgu_OlMh4RWZzPylks9M2ZWBZMwxpHymJjAs4Tu3iOATfoyFeFduq7pE0Wdfs4h2mHqMxysY10iQ"
        ));

        modelList.add(new RowModel(
                "Sone nant thar",
                "https://videos.files.wordpress.com/tmoDXulP/fb_video_165060738065015btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEisEpvhUN2IlRlwHGOx0qYY9uqxYMM8sUu_7wd8JXph9-tfSHZXJq2EIxT2Gs5CRRFlcxuSYOzuzVil2ta1m_zikiY_PH_AerRNjFte03CW3VSoxfjQ5-lKLh-eEPlP1ehNQ1GANrZqSPE0FM9hqLwx4_DBOXW6AyeQLlum8qhwXZqPRwdVPpA_7mB2RQ=s320"
        ));

        modelList.add(new RowModel(
                "Rose funny 1",
                "https://videos.files.wordpress.com/xCAVgHQY/poechit.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEjwoQ7PPl5av0g9CkcTULvcYE9rDkhuNL5Hx5vO4VBT0suv9_ksOxkhgW9NAVP-dRZi_0XywtaI5ak_FEzHpKfDAur6eyPKl_knQewSYiL9SP0NGzyEJQ9fVVEsFdDlgmGIhTgzR5I9pcA1hE_BWE-_u4nZyAtAWlu9vWJ84-PggbSIX-vEqVZ-1MelmA=s320"
        ));

        modelList.add(new RowModel(
                "Rose funny 2",
                "https://videos.files.wordpress.com/OoOnkMYZ/fb_video_165060762x692015btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEh1d6Cx5RDGXfRg4ohSfjtnDnOVC6BKJmZD7E-E890B2Y_BUcD85Evzt7aWYFVhUQ7htW55lKTK_4OtzuWm394L-qrPYD65-4ZlAQw6KBIbG2Ss3zYNk3m5TMVRF5ZZVS8CP2Q6UEj87RwRBvM96qYHmHBbkRqi0diYLrv6jXV-VmpB3rukdWkgaPt3TA=s320"
        ));

        modelList.add(new RowModel(
                "moe d",
                "https://videos.files.wordpress.com/z1K9xiwv/fb_video_1650607c38065015btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEgAnkeavr8tTqmn_4tZu4f-_y5wlv9d452oExAYt-yW6loqCCX0w9QVKjejgoPd1VjYGwjEgDhBTDRybut-vJtPvIimkv2JTtawAVuKUqCzZDIFuwhAzq7kub5Bib5q4Tfb5CbzgGoDGCpbXtvLD3a1CbROzYg5MvxF6JQuwlmHNI8oRRd_spKPvcwoyg=s320"
        ));

        modelList.add(new RowModel(
                "moe d 2",
                "https://videos.files.wordpress.com/Y0x503Qj/fb_video_165060801031915bt2rim5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEgpvDJV_Bu4owQsLqmAl3kGQHgU4DSfivdIG3-JTCCbhSN88JFZVhaDgDLmOAS_COAARBeahDzJrrUfFE6E5dHC6CkZ4v8X4KW91pZTTUfanls87ozQpMTUWKDUtABdGPX5jVPQhTv27lYhxunGZ8V874qUEX3xQHetKzD78u7R5zmUCbmqi_zmUweJUQ"
        ));

        // This title repeats an earlier row's title; rows are told apart only by their position in
        // the list, not by their titles.
        modelList.add(new RowModel(
                "Sone nant thar",
                "https://videos.files.wordpress.com/WuLOCATU/fb_video_165060801031915btrim5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEgMRfAo51tju7mvfEn3cH3i0HMTx9sLOM1yBSJmdta6RWVhlh7Xkz5JzbVNtBO71pvonI2GFWQ5PDDi_mU8gXRgQDHbtLmUZkdtRdDX8XwHDajXsOCjvlsrGexa7O3P_rV96yBglcKlLPjsDDCLfnb-ncm2vqn03bSo4nJ0ZhX5mrnm1SONbs2Ru8kfKQ=s320"
        ));

        modelList.add(new RowModel(
                "Nyein chan funny",
                "https://videos.files.wordpress.com/XcMhMUA1/fb_video_165060801031915btri3m5d.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEhgMfl9Tmp14A5hekscjAroli86-htCBEIQoISztGA-OFA5dYBISzKQcONC8yxU8DjwL-7LZtgaFJZQ3uduwuUWvoNcjBliqvKCnuc7FXwhm9g5bqW2BNGMwYdo1U3oQyV9a63AjPrLKlEQm51bx1Ffa5yCgM8rhAtIQ8f_E6_VMvZALtzHsTKDuoEMsA=s320"
        ));

        modelList.add(new RowModel(
                "ka yin gyi 2",
                "https://videos.files.wordpress.com/0SpSnskx/fb_video_165060762692015btrim5d5.mp4",
                "https://blogger.googleusercontent.com/img/a/AVvXsEh07ydblaoto8CM2z2LCjgDvB0ibsggRo0XGIdSXZx9-xos7lBKKpWwW7I9MbVcg_vB2tSXVI_3DeehjO5avt3wyGr_v6YJZ_YXJeOjXEks8h6xbQNypYlv2uTJThxe9bYUNzoxqNSR5ahioqB-IiMCeYj_WlqM69SAe_mT23ksKFE_1uM3f0khHlBqLw=s320"
        ));

        // The adapter receives the list once, after every row has been added, so no change
        // notification is needed afterwards.
        myAdapter = new CustomAdapter(this, modelList);
        recyclerView.setAdapter(myAdapter);
    }
}
