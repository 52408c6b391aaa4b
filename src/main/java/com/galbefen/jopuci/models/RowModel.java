/*
 * The three strings are set once in the constructor and only read afterwards. Nothing checks them,
 * so null or empty values pass straight through to the views that display them.
 */
package com.galbefen.jopuci.models;

/**
 * One video row: its title, the address of the video and the address of its thumbnail.
 */
public class RowModel {
    private final String title;
    private final String videoUrl;
    private final String thumbnailUrl;

    public RowModel(String title, String videoUrl, String thumbnailUrl) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
