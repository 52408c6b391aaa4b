/*
 * Creates the player entirely in onCreate. The intent's address becomes a Uri that is handed to
 * the VideoView. A MediaController is attached to the same view, and playback is asked for at
 * once, so the screen plays as soon as it opens.
 */
package com.galbefen.jopuci.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbefen.jopuci.R;

/**
 * Plays the video at the intent's "url" extra, with controls for play, pause and seek.
 */
public class ActivityVideoPlayer extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        videoView = findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // Anchoring to the video view places the controls over it rather than elsewhere in the
        // window.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // The starting intent must carry "url": with no such extra, getStringExtra gives null and
        // parsing it fails.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
