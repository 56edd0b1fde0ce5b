// Stand-in for the Firebase Realtime Database client: a node that is read once, off the main thread,
// and handed to its listener on the main thread, as Firebase does, unless the listener was removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final String nodeUrl;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String nodeUrl) {
        this.nodeUrl = nodeUrl;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        listeners.add(listener);
        new Thread(() -> {
            try (InputStream in = new URL(nodeUrl).openStream()) {
                Object value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                mainThread.post(() -> {
                    if (listeners.contains(listener)) {
                        listener.onDataChange(new DataSnapshot(value));
                    }
                });
            } catch (Exception e) {
                mainThread.post(() -> {
                    if (listeners.contains(listener)) {
                        listener.onCancelled(new DatabaseError(e.toString()));
                    }
                });
            }
        }).start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
