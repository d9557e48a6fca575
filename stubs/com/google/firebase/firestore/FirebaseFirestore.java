// Stand-in for Cloud Firestore (a cloud service, not servable here): collections of documents kept in memory.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        synchronized (collections) {
            if (!collections.containsKey(path)) collections.put(path, new LinkedHashMap<>());
        }
        return new CollectionReference(this, path);
    }
}
