// Stand-in for the Singular attribution SDK, which is not served here: events are only logged on this machine.
package com.singular.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import org.json.JSONObject;

/**
 * The SDK's static entry points that the app calls. Accepted events are written to the log
 * instead of going to the attribution service.
 */
public final class Singular {
    private static final String TAG = "Singular";
    /** Longest accepted name plus JSON text of one event. */
    private static final int MAX_EVENT_LENGTH = 3746;

    private static SingularConfig config;

    private Singular() {
    }

    /**
     * Starts the SDK with the given key and secret; returns whether it is initialized.
     */
    public static synchronized boolean init(Context context, SingularConfig config) {
        try {
            if (config == null || TextUtils.isEmpty(config.apiKey) || TextUtils.isEmpty(config.secret)) {
                throw new IllegalArgumentException("Singular SDK key and secret are required");
            }
            Singular.config = config;
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to init() Singular SDK", e);
            Singular.config = null;
        }
        if (!isInitialized()) {
            Log.w(TAG, "Singular not initialized. You must call Singular.init() ");
        }
        return isInitialized();
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /**
     * Records a custom event with its attributes; returns whether the event was accepted.
     */
    public static boolean eventJSON(String name, JSONObject args) {
        if (!isInitialized()) {
            Log.w(TAG, "Singular not initialized. You must call Singular.init() ");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            Log.w(TAG, "Event name can not be null or empty");
            return false;
        }
        String json = args == null ? "{}" : args.toString();
        int length = name.length() + json.length();
        if (length > MAX_EVENT_LENGTH) {
            Log.w(TAG, String.format("Event discarded! payload length = %d", length));
            return false;
        }
        if (config.enableLogging) {
            Log.d(TAG, "event: " + name + " " + json);
        }
        return true;
    }

}
