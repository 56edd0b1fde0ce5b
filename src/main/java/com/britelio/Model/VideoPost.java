package com.britelio.Model;

import java.io.Serializable;

/**
 * One child of "Videos". It travels to AllVideoActivity inside an Intent, so it is Serializable.
 * The date is a yyyy-MM-dd string, so comparing two dates as strings orders them by time.
 */
public class VideoPost implements Serializable {
    private String videoId;
    private String date;

    public VideoPost() {
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDate() {
        return date;
    }
}
