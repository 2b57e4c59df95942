package app.location

import app.update.PelvaVanUpdate

/**
 * The updates shown when none could be loaded (zalviza.PelvaVanUpdateRepository). No update text
 * ships with the app, so the news section then has no entry.
 */
class LocationProvider {
    fun defaultUpdates(): List<PelvaVanUpdate> = emptyList()
}
