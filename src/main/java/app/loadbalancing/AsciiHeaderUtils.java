/*
 * Creates header keys: a name that starts with ':' is flagged as pseudo, and the key carries the
 * given marshaller.
 */
package app.loadbalancing;

import af.Y1_2;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class AsciiHeaderUtils {
   public static final Charset US_ASCII = Charset.forName("US-ASCII");
   public static final m4.c_2 asciiCodec = Headers.ENCODING;

   public static HeaderKey createKey(String name, Y1_2 marshaller) {
      boolean pseudo;
      // An empty name counts as not pseudo, and isEmpty runs before charAt(0), so there is no
      // index exception.
      if (!name.isEmpty() && name.charAt(0) == ':') {
         pseudo = true;
      } else {
         pseudo = false;
      }

      BitSet validChars = MetadataKey.VALID_CHARS;
      return new HeaderKey(name, pseudo, marshaller);
   }
}
