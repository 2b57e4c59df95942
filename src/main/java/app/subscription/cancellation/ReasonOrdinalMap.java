/*
 * Builds a table once, at class load, that maps CancellationReason ordinals 0 to 4 to case numbers
 * 1 to 5. Any further ordinals keep 0. Each write sits in its own NoSuchFieldError guard.
 */
package app.subscription.cancellation;

// Switch table for CancellationReason, indexed by ordinal.
public abstract class ReasonOrdinalMap {
  public static final int[] $SwitchMap$app$subscription$cancellation$CancellationReason;

  static {
    int[] map = new int[CancellationReason.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[4] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$subscription$cancellation$CancellationReason = map;
  }
}
