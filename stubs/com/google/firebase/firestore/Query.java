// Stand-in written for this project for Cloud Firestore's Query: equality filters over one
// in-memory collection. Not the vendor's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore db, String path, Map<String, Object> filters) {
        this.db = db;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, FirebaseFirestore.plain(value));
        return new Query(db, path, more);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : db.docs(path).entrySet()) {
            boolean matches = true;
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                // Objects.equals keeps a Long from matching an equal Double, which Firestore
                // compares numerically. Results keep insertion order, not Firestore's document-id
                // order.
                matches &= Objects.equals(doc.getValue().get(filter.getKey()), filter.getValue());
            }
            if (matches) {
                found.add(new DocumentSnapshot(doc.getKey(), FirebaseFirestore.toMap(doc.getValue())));
            }
        }
        return FirebaseFirestore.done(new QuerySnapshot(found));
    }
}
