/*
 * Creates a new IndexedItem with the fixed index on every call.
 */
package app.pricing.callbacks

class IndexedFactory(private val index: Int):
  () -> app.pricing.callbacks.IndexedItem {
  override operator fun invoke(): app.pricing.callbacks.IndexedItem = IndexedItem(index)
}
