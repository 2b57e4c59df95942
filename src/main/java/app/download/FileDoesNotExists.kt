package app.download

import app.onboarding.collect.Failure

/** The step's downloaded index.html is not on disk. */
object FileDoesNotExists : Failure("File does not exist")
