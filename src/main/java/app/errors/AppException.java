/*
 * Abstract base for checked exceptions that carry only a message string.
 */
package app.errors;

public abstract class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
