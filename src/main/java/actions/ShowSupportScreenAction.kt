/*
 * A ShopChangeAction that carries the subject text for the support screen.
 */
package actions

data class ShowSupportScreen(val subject: String) : ShopChangeAction()
