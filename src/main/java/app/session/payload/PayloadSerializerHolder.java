package app.session.payload;

import kotlinx.serialization.KSerializer;

/** Exposes the generated {@link ProfileEntitySerializer#INSTANCE}. */
public final class PayloadSerializerHolder {

  /**
   * Always returns the one shared instance, so no serializer is built per call.
   */
  public final KSerializer serializer() {
    return ProfileEntitySerializer.INSTANCE;
  }
}
