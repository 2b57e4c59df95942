/*
 * Final AppException subtype whose constructor only forwards its message upward.
 */
package app.error;

import app.errors.AppException;

public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message);
    }
}
