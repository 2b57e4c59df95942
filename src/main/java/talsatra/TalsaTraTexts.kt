package talsatra

import app.resources.ResourceStrings
import app.resources.base.ResourceBase

/**
 * Holder of the app's strings for the child-explainer screen.
 */
class TalsaTraTexts(val strings: ResourceStrings) : ResourceBase()
