/*
 * Failure type for download errors, passing its message up to Failure.
 */
package app.download

import app.onboarding.collect.Failure

data class FileDownloadFailure(override val errorMessage: String?): Failure(errorMessage)
