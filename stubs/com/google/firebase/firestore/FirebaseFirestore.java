// Stand-in written for this project for Cloud Firestore's FirebaseFirestore: a small in-memory
// database in place of the database server. Not the vendor's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    // FirebaseApp.equals compares names, so the app is matched by identity: a new app gets a new store.
    private static WeakReference<FirebaseApp> app;
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (app == null || app.get() != current) {
            app = new WeakReference<>(current);
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    Map<String, Map<String, Object>> docs(String path) {
        // Insertion order is kept; Firestore returns query results ordered by document id.
        return collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
    }

    // Plain copy of an object as Maps, Lists, Strings, Booleans, Longs and Doubles.
    static Object plain(Object value) {
        // Gson drops null fields, so they are never stored; Firestore stores them as null.
        return GSON.fromJson(GSON.toJsonTree(value), Object.class);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object value) {
        return (Map<String, Object>) plain(value);
    }

    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    static <T> Task<T> failed(String message) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new FirebaseFirestoreException(message));
        return source.getTask();
    }
}
