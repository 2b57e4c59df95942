package app.resources3

/** String lookup by resource name; the same class as app.resources.ResourceStrings. */
typealias StringResources = app.resources.ResourceStrings
