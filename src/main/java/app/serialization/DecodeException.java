/*
 * An AppException subtype that passes its message straight to the parent constructor.
 */
package app.serialization;

import app.errors.AppException;

public final class DecodeException extends AppException {
  public DecodeException(String message) {
    super(message);
  }
}
