// Stand-in for the Firebase Realtime Database client, which no registry here serves: it reads the
// database through its REST form, one node at <url>/<path>.json, and holds only what the app calls.
package com.google.firebase.database;

public class FirebaseDatabase {

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(url + "/" + path + ".json");
    }
}
