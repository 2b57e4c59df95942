/*
 * Converts values to ASCII strings and back for AsciiMetadataKey.
 */
package app.loadbalancing;

public interface Marshaller {
   Object parseAsciiString(String value);

   String toAsciiString(Object value);
}
