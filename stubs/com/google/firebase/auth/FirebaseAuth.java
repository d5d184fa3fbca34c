// Stand-in written for this project for Firebase Authentication's FirebaseAuth: a local sign-in
// service that accepts any non-empty email and password. Not the vendor's code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    // FirebaseApp.equals compares names, so the app is matched by identity: a new app starts signed out.
    private static WeakReference<FirebaseApp> app;
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (app == null || app.get() != current) {
            app = new WeakReference<>(current);
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            source.setException(new IllegalArgumentException("Given String is empty or null"));
        } else {
            // Any password is accepted and the uid is the email's name-based UUID; Firebase checks
            // credentials on its server.
            String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
            currentUser = new FirebaseUser(uid, email);
            source.setResult(new AuthResult(currentUser));
        }
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
