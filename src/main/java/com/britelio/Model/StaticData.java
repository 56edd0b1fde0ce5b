package com.britelio.Model;

/**
 * The "Static_Data" node of the database.
 */
public class StaticData {
    private String notice;

    public StaticData() {
    }

    public String getNotice() {
        return notice;
    }
}
