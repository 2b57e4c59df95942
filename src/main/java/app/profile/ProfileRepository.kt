package app.profile

import app.resources.ResourceStrings
import app.resources.base.ResourceBase

/**
 * Holder of the app's strings for the personalized child-name screen.
 */
class ProfileRepository(val strings: ResourceStrings) : ResourceBase()
