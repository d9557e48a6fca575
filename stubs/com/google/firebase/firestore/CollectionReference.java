// Stand-in for Cloud Firestore: a collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    final FirebaseFirestore db;
    final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    Map<String, Map<String, Object>> docs() {
        return db.collections.get(path);
    }

    /**
     * Firestore completes this task later and lists documents by ID; in this stub it is already
     * done, in insertion order.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (db.collections) {
            for (Map.Entry<String, Map<String, Object>> e : docs().entrySet())
                result.add(new QueryDocumentSnapshot(e.getKey(), new HashMap<>(e.getValue())));
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    public Task<DocumentReference> add(Map<String, ?> data) {
        DocumentReference ref = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        ref.put(data);
        return Tasks.forResult(ref);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(this, id);
    }
}
