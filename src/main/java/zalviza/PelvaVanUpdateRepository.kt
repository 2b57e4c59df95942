/*
 * Fetches update entries from a database path under a 5000 time limit and decodes the returned
 * value as JSON into a nullable map of entities. It then filters that map into displayable updates
 * and publishes them through a state flow. Fetch errors, decode errors and an empty result all end
 * with the state flow set to the location provider's default updates instead.
 */
package zalviza

import app.localizable.ColorPalette
import app.location.LocationProvider
import app.resources3.StringResources
import app.session.flow.DatabaseException
import app.session.flow.ParsingFailure
import app.session.flow.TimeoutRunner
import app.ui2.UiHelpers
import app.update.PelvaVanUpdate
import app.update.NoUpdatesFound
import com.zenladex.data.zalviza_area_updates.entity.PelvaVanUpdateEntity
import timeutils.now
import either.Either
import either.Left
import either.Right
import either.getOrNull
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import app.json.JsonConvert
import app.session.flow.logger

class PelvaVanUpdateRepository(
    val api: TimeoutRunner,
    val translator: ColorPalette,
    val defaults: LocationProvider,
    val config: StringResources
) {
    /**
     * Starts empty and is replaced only at the end of loadUpdates, with either built updates or
     * defaults.
     */
    val updates = MutableStateFlow<List<PelvaVanUpdate>>(listOf())

    /**
     * A null or empty map, or one where no entry passes the filter, yields Left.
     */
    suspend fun buildUpdates(updates: Map<String?, PelvaVanUpdateEntity?>?): Either<NoUpdatesFound, List<PelvaVanUpdate>> {
        val updatesList = mutableListOf<PelvaVanUpdate>()
        updates?.forEach { (key, value) ->
            val title = translator.localize(value?.title).getOrNull()
            val description = translator.localize(value?.description).getOrNull()
            // Parse the release date; a date that fails to parse counts as missing
            val parsedDate = value?.releaseDate?.let { dateString ->
                try {
                    // The pattern expects yyyy-MM-dd, so a slash-separated string fails here and
                    // the entry is dropped.
                    java.time.LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).toKotlinLocalDate()
                } catch (e: Throwable) {
                 null
                }
            }
            // An entry is excluded if any element of its exclude list contains "google" in any
            // letter case; a null list excludes nothing.
            val isExcluded =
                value?.exclude?.any { it?.contains("google", ignoreCase = true) == true } ?: false

            // The release date stays valid through its whole day, because it is compared against
            // 23:59:59.999999999 on that date, so an update dated today is kept until midnight.
            val hasPassed =
                (parsedDate != null && LocalDateTime.now() > (
                    LocalDateTime(
                        parsedDate,
                        LocalTime(23, 59, 59, 999999999)
                    )
                ))
            // Every field must be present, and the date must parse and not have passed; otherwise
            // the entry is silently skipped.
            val update = if (!isExcluded && parsedDate != null && !hasPassed && description != null && title != null && key != null) {
                PelvaVanUpdate(key, title, description, parsedDate)
            } else {
                null
            }
            update?.also { updatesList.add(it) }
        }

        if (updatesList.isEmpty()) {
            return Left(NoUpdatesFound.INSTANCE)
        }
        return Right(updatesList)
    }

    suspend fun loadUpdates() {
        val result = try {
            val result =
                api.withTimeout(api.holder.database().reference.child("zalviza-area-whats-new/0"), 5000)
            when (result) {
                is Right -> {
                    val json = JsonConvert.toJsonElement(result.value.value)
                    val updates = api.json.decodeFromJsonElement(
                        MapSerializer(
                            String.serializer().nullable, PelvaVanUpdateEntity.serializer().nullable
                        ).nullable,
                        json
                    )
                    Right(updates)
                }

                is Left ->Left<Any>(result.value)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged and
            // turned into a failure.
            throw e
        } catch (e: Exception) {
            val message = if (e.message != null) e.message!! else "Unknown error"
            val failure = ParsingFailure(message)
            // Any other exception is logged as non-fatal and becomes a Left.
            api.logger.logNonFatalException(
                UiHelpers.getShortClassName(api),
                DatabaseException(message)
            )
            Left<Any>(failure)
        }

        // On Left, getOrNull gives null, so buildUpdates returns Left and the defaults below are
        // used.
        val updates = buildUpdates(result.getOrNull() as Map<String?, PelvaVanUpdateEntity?>?)
        this.updates.value = updates.getOrNull() ?: defaults.defaultUpdates()
    }

}
