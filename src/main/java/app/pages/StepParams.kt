/*
 * Holds the nullable step id that StepPageLoader looks up.
 */
package app.pages

data class StepParams(val stepId: String?) {
    override fun toString(): String = "Params(stepId=$stepId)"
}
