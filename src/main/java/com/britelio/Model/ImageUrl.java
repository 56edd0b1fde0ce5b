package com.britelio.Model;

/**
 * One child of "Slider_Images": the address of a slide's image.
 */
public class ImageUrl {
    private String imageUrl;

    public ImageUrl() {
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
