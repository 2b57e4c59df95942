package app.serialization3;

public final class SerializerHolder {
    public final yg.a_2 serializer() {
        // Returns the shared instance every time. No serializer is created per call.
        return FirestoreTokenUserIdEntitySerializer.instance;
    }
}
