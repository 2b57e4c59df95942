/*
 * Returns the shared FlowSerializer.INSTANCE as a kotlinx.serialization KSerializer.
 */
package app.purchase.flow;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor
{
	public final KSerializer serializer()
	{
		return FlowSerializer.INSTANCE;
	}
}
