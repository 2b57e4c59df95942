package app.about

/**
 * The click handlers of the grown-up area's legal section (LegalInfo): privacy policy, terms,
 * credits and support.
 */
typealias AboutCallbacks = Callbacks
