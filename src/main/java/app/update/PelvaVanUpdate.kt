/*
 * Update entry compared by value over all four fields, so instances with the same id, title,
 * description and date are equal and hash alike.
 */
package app.update

import kotlinx.datetime.LocalDate

class PelvaVanUpdate(
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    val date: LocalDate,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PelvaVanUpdate) return false
		if (id != other.id) return false
		if (title != other.title) return false
		if (description != other.description) return false
		if (date != other.date) return false
		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// Each step multiplies by 31, so field order counts: swapping the title and description
		// values changes the hash.
		result = 31 * result + title.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + date.hashCode()
		return result
	}

	override fun toString(): String {
		return "PelvaVanUpdate(id=$id, title=$title, description=$description, date=$date)"
	}
}
