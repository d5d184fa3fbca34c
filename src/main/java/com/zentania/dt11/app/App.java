package com.zentania.dt11.app;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;

/**
 * The application: initialises Firebase, logs exceptions and remembers the current fragment.
 */
public class App extends Application {

    private static App instance;
    private Fragment currentFragment;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until onCreate runs; set before Firebase is initialised so getInstance works from
        // here on.
        instance = this;
        FirebaseApp.initializeApp(this);
    }

    /**
     * The report flag is the caller's wish to report the exception; it is only logged here.
     */
    public void logException(Throwable e, Class<?> cls, boolean report) {
        // String.valueOf turns a null exception into the text "null" instead of failing.
        Log.e(cls.getSimpleName(), String.valueOf(e), e);
    }

    public Fragment currentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }
}
