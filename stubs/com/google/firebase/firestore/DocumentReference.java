// Stand-in for Cloud Firestore: one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    void put(Map<String, ?> data) {
        synchronized (collection.db.collections) {
            collection.docs().put(id, new HashMap<String, Object>(data));
        }
    }

    /**
     * Firestore completes this task once the write commits; here the write is done and the task
     * complete on return.
     */
    public Task<Void> set(Map<String, ?> data) {
        put(data);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (collection.db.collections) {
            collection.docs().remove(id);
        }
        return Tasks.forResult(null);
    }
}
