/*
 * Holds one video's identifiers and display fields and carries it between components as a
 * Parcelable of five strings. The parcel is positional, so writeToParcel and the private Parcel
 * constructor must keep the same order: id, embed address, title, duration, image.
 */
package com.cydanix.library.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wiki video: its embed address picks the player, the rest is shown in lists.
 */
public class Video implements Parcelable {

    private String videoId;
    private String embedURL;
    private String title;
    /**
     * Kept as display text, not parsed into a number.
     */
    private String duration;
    private String imageUrl;

    public Video(String videoId, String embedURL, String title, String duration, String imageUrl) {
        this.videoId = videoId;
        this.embedURL = embedURL;
        this.title = title;
        this.duration = duration;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; null strings survive the
     * round trip, since Parcel strings may be null.
     */
    private Video(Parcel in) {
        videoId = in.readString();
        embedURL = in.readString();
        title = in.readString();
        duration = in.readString();
        imageUrl = in.readString();
    }

    public String getVideoId() {
        return videoId;
    }

    public String getEmbedURL() {
        return embedURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(embedURL);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(imageUrl);
    }

    /**
     * Parcelable requires this public static field; the platform finds it by name to rebuild Video
     * objects and size typed arrays.
     */
    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
