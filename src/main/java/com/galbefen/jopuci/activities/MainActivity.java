/*
 * Inflates one fixed layout and does nothing more; the tests expect its first content child to be
 * a text view with the app name.
 */
package com.galbefen.jopuci.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galbefen.jopuci.R;

/**
 * The screen that the key opens. It shows the app's name.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
