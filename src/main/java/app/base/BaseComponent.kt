package app.base

/**
 * Common base of the sheet classes (app.ui.base.BaseSheet, app.ui.compat.BaseSheetCompat). No
 * caller uses a member of it.
 */
abstract class BaseComponent
