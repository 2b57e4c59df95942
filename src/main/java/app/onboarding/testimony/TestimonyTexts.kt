package app.onboarding.testimony

import app.resources.ResourceStrings

/**
 * Text source of the testimony screen: its strings are read by name through [strings].
 */
class TestimonyTexts(val strings: ResourceStrings)
