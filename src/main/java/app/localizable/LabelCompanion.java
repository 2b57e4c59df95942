/*
 * Returns the single LocalizableSerializer instance as this companion's kotlinx serializer.
 */
package app.localizable;

public final class LabelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LocalizableSerializer.INSTANCE;
    }
}
