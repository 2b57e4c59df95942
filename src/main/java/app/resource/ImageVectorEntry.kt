/*
 * Pairs an image vector with an int of configuration flags.
 */
package app.resource

import i0.e_2

data class ImageVectorEntry(val imageVector: e_2, val configFlags: Int)
