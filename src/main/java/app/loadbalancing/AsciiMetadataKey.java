/*
 * Metadata key whose values travel as text. A Marshaller turns values into strings and back, and
 * both directions use the same charset constant.
 */
package app.loadbalancing;

import fh.d_2;

public final class AsciiMetadataKey extends MetadataKey {
   public final Marshaller marshaller;

   public AsciiMetadataKey(String name, Marshaller marshaller) {
      super(marshaller, name, false);
      // Names ending in "-bin" are rejected with IllegalArgumentException before the marshaller is
      // checked or stored.
      if (name.endsWith("-bin")) {
         throw new IllegalArgumentException(m0.c_2.H("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
      } else {
         d_2.q(marshaller, "marshaller");
         this.marshaller = marshaller;
      }
   }

   @Override
   public final Object parseValue(byte[] serialized) {
      // Decodes with the same charset as toBytes, so values round-trip whenever the marshaller's
      // two methods invert each other.
      String asciiString = new String(serialized, k4.b_2.a);
      return this.marshaller.parseAsciiString(asciiString);
   }

   @Override
   public final byte[] toBytes(Object value) {
      String ascii = this.marshaller.toAsciiString(value);
      d_2.q(ascii, "null marshaller.toAsciiString()");
      return ascii.getBytes(k4.b_2.a);
   }
}
