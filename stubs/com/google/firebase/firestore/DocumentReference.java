// Stand-in written for this project for Cloud Firestore's DocumentReference: one document of an
// in-memory collection. Not the vendor's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore db, String path, String id) {
        this.db = db;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Object data) {
        db.docs(path).put(id, FirebaseFirestore.toMap(data));
        return FirebaseFirestore.done(null);
    }

    // SetOptions.merge() is the only option: top-level fields are written over the stored ones.
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> stored = db.docs(path).get(id);
        if (stored == null) {
            return set(data);
        }
        stored.putAll(FirebaseFirestore.toMap(data));
        return FirebaseFirestore.done(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> stored = db.docs(path).get(id);
        if (stored == null) {
            return FirebaseFirestore.failed("NOT_FOUND: No document to update: " + path + "/" + id);
        }
        if (value instanceof FieldValue) {
            long by = ((FieldValue) value).increment;
            Object old = stored.get(field);
            value = old instanceof Double ? (Object) ((Double) old + by)
                    : old instanceof Number ? (Object) (((Number) old).longValue() + by) : (Object) by;
        } else {
            value = FirebaseFirestore.plain(value);
        }
        // The field name is stored as one top-level key even when it has dots, whereas Firestore
        // reads a dotted name as a path into nested maps.
        stored.put(field, value);
        return FirebaseFirestore.done(null);
    }

    public Task<Void> delete() {
        db.docs(path).remove(id);
        return FirebaseFirestore.done(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> stored = db.docs(path).get(id);
        return FirebaseFirestore.done(new DocumentSnapshot(id, stored == null ? null : FirebaseFirestore.toMap(stored)));
    }
}
