/*
 * A PelvaVanEvent that carries the text of a logged-out message.
 */
package app.pelvavan

data class ShowLoggedOutMessage(val message: String) : PelvaVanEvent
