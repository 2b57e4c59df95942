package app.ui.lambdas

/** Builder of the app's Material alert dialogs. */
typealias DialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
