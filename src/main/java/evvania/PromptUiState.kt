/*
 * Value-compared pair of a prompt's text and its PromptColor.
 */
package evvania

public data class PromptUiState(
    val prompt: String,
    val color: PromptColor,
)
