/*
 * Builds the complete credits state and writes it into the view model's aboutState. The class is a
 * suspend function taking a CoroutineScope, so it can be passed where such a block is expected,
 * but it ignores the scope and just runs load. load combines the app version from services.appInfo
 * and localized strings looked up by resource name in services.strings with fixed name lists.
 */
package app.about2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CreditsLoader(private val uiState: AboutViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // update retries its lambda via compare-and-set, so under contention the lambda can run
        // more than once. The previous state is discarded and every field is replaced.
        uiState.aboutState.update {
            // Because this lookup is inside the lambda, the version is fetched again on each
            // retry.
            val about = uiState.services.appInfo.appInfo()

                // StaticText arguments are positional and must follow its declaration order.
                // versionText is app_name, a space, then the version, so a name "X" and version
                // "1.2" give "X 1.2". The team section has a null title, so only its names appear
                // under the team title line.
                AboutUiState(
                    StaticText(
                        uiState.services.strings.getStringByName("credits"),
                        uiState.services.strings.getStringByName("app_name") + " " + about.version,
                        uiState.services.strings.getStringByName("screen_credits_thank_you"),
                        uiState.services.strings.getStringByName("screen_credits_team_credit_header"),
                        Section( null , listOf(
                        "Nora Lindqvist",
                        "Pieter Olsen",
                        "Greta Holm",
                        "Marco Teixeira",
                        "Owen hartley",
                        "Tom Raghavan",
                        "Ben Carter",
                        "Kyle Holm",
                        "Casey Weinstock",
                        "Dean Fraser",
                        "Etienne Brandt",
                        "Vikram",
                        "Paolo Ricci",
                        "Mia",
                        "Zoe",
                        "Oscar",
                        "Priya Raghavan",
                        "Ravi Desai",
                        "Kaia",
                        "Tom Andreou",
                        "Ian Northcott",
                        "Luke Parry",
                        "Hanna"
                        )),
                        Section(
                            uiState.services.strings.getStringByName("special_thanks"), listOf(
                            "Hanna Doyle",
                            "Declan Hughes",
                            "Dewi Santoso",
                            "Daniel Brenner",
                            "Lieke De Smet",
                            "Noah & Leo",
                            "Claire Morton",
                            "Dr. Meera Iyer",
                            "Fiona Blake",
                            "Emma Rossi",
                            "Gavin Price",
                            "Casey Lerner",
                            "The team at Example Studio"
                            )),
                        Section(uiState.services.strings.getStringByName("localization"),
                        listOf(
                            "Example Localization"
                            )),
                        Section(uiState.services.strings.getStringByName("quality_assurance"),
                         listOf(
                             "Sample Testing Studio"
                             ))
                        ,
                        uiState.services.strings.getStringByName("screen_credits_third_party_acknowledgment")
                        ))
            }
    }
}
