package res.ids;

/*
 * Identifier resource references.
 */
public abstract class IdResources
{
	/**
	 * Not final, so this cannot serve as a switch case label.
	 */
	public static int dataBinding = 2131296392;
}
