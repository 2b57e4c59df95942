package app.storage

import android.content.Context

/**
 * Where the drawings are saved: the "Drawings" folder of [context]'s external files directory
 * (app.drawings.RecentDrawingsViewModel lists it).
 */
class DrawingStorage(val context: Context)
