/*
 * Returns the shared ModelSerializer.INSTANCE on every call, typed as yg.a_2.
 */
package app.serialization;

public final class SerializerAccess {
  public final yg.a_2 serializer() {
    return ModelSerializer.INSTANCE;
  }
}
