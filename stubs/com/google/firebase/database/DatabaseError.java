// Stand-in for firebase-database's DatabaseError (not served): why a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {

    /**
     * No getCode or getDetails, unlike the real DatabaseError.
     */
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError("The database could not be read: " + e);
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
