package app.localizable;

public final class LabelCompanion {
    /**
     * Returns the same LocalizableSerializer instance on every call.
     */
    public final yg.a_2 serializer() {
        return LocalizableSerializer.INSTANCE;
    }
}
