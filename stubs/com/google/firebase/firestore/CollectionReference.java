// Stand-in written for this project for Cloud Firestore's CollectionReference: one in-memory
// collection. Not the vendor's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, Collections.emptyMap());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path, id);
    }

    public Task<DocumentReference> add(Object data) {
        // Auto ids here are 20 hex digits, not Firestore's letters and digits.
        DocumentReference document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        db.docs(path).put(document.getId(), FirebaseFirestore.toMap(data));
        return FirebaseFirestore.done(document);
    }
}
