/*
 * Groups the four actions the parental gate screen calls in response to the user.
 */
package app.settings2

data class Callbacks(
    val onSubmitClicked: SubmitAction,
    val consumeStateEvent: Action,
    val onCloseClicked: Action,
    val skipParentalGate: Action,
)
