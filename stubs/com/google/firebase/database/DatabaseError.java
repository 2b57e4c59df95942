// Stand-in for Firebase Realtime Database, which is not served here: the data tree is kept in memory on this machine.
package com.google.firebase.database;

/**
 * Why a read or listener was cancelled.
 */
public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    public static final int UNAVAILABLE = -10;

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
