/*
 * Returns the shared FirestoreTokenUserIdEntitySerializer instance as a KSerializer.
 */
package app.serialization3;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return FirestoreTokenUserIdEntitySerializer.INSTANCE;
    }
}
