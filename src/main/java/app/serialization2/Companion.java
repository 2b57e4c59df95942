/*
 * Returns Serializer.INSTANCE as this type's serializer.
 */
package app.serialization2;

public final class Companion {
   public final yg.a_2 serializer() {
      return Serializer.INSTANCE;
   }
}
