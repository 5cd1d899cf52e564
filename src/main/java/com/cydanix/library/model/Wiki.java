/*
 * Plain holder with public fields. The five-argument constructor fills the identity and display
 * fields and leaves the counts and wam at 0. The no-argument constructor leaves the id at 0, the
 * not-found marker.
 */
package com.cydanix.library.model;

/**
 * The details of one wiki: its description and image, WAM score and content counts. An id of 0
 * means no wiki was found.
 */
public class Wiki {

    public int id;
    public String title;
    public String url;
    public String description;
    public String imageUrl;
    public int articlesNumber;
    public int imagesNumber;
    public int videosNumber;
    public double wam;

    public Wiki() {
    }

    public Wiki(int id, String title, String url, String desc, String image) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.description = desc;
        this.imageUrl = image;
    }
}
