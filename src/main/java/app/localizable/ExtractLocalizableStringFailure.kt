package app.localizable

import app.onboarding.collect.Failure

/**A failure type that represents an error during localizable string extraction.*/
data class ExtractLocalizableStringFailure(val message: String) : Failure(message)
