package app.data

import app.appinfo.AppInfoProvider
import app.resources.ResourceStrings

/**
 * What the about screen reads: the installed version ([appInfo]) and the localized headings
 * ([strings]).
 */
class AboutRepository(val appInfo: AppInfoProvider, val strings: ResourceStrings)
