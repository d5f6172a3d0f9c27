// Stand-in for the Firebase Realtime Database client: a path in the in-memory tree.
package com.google.firebase.database;

import java.util.*;

public class DatabaseReference {
    private static final Map<String, Object> VALUES = new HashMap<>();
    private static final Map<String, List<ValueEventListener>> LISTENERS = new HashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addValueEventListener(ValueEventListener listener) {
        LISTENERS.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        // Delivers synchronously; the real client delivers later, on the main thread.
        listener.onDataChange(new DataSnapshot(VALUES.get(path)));
    }

    public void setValue(Object value) {
        VALUES.put(path, value);
        for (ValueEventListener listener : LISTENERS.getOrDefault(path, List.of())) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }
}
