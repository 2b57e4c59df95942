package appinfo

/** Provides the app version and device information. */
typealias VersionProvider = app.appinfo.AppInfoProvider
