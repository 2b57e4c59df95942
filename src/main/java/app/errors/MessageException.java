/*
 * Concrete checked exception carrying only a message; it does not extend AppException.
 */
package app.errors;

public final class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
