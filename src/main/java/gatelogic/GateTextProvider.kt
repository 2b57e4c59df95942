package gatelogic

import app.resources.ResourceStrings
import app.resources.base.ResourceBase

/**
 * Parental gate holder of the app's strings, looked up by resource name.
 */
class GateTextProvider(val stringProvider: ResourceStrings) : ResourceBase()
