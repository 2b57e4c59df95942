package app.repository

import app.resources.ResourceStrings
import app.resources.base.ResourceBase

/**
 * Holder of the app's strings for the personalized family-support screen.
 */
class ListRepository(val strings: ResourceStrings) : ResourceBase()
