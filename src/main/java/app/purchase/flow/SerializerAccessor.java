package app.purchase.flow;

public final class SerializerAccessor
{
	/**
	 * Always hands back the one shared FlowSerializer instance, never a new one.
	 */
	public final yg.a_2 serializer()
	{
		return FlowSerializer.INSTANCE;
	}
}
