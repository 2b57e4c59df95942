/*
 * Draws the legal and support block of the grown-up area as a full-width column: a black headline
 * title, then four blue full-width links, each wired to its own method of the Callbacks object
 * passed as onNavigateBack. Dividers gives sections one shared rule by calling the news package's
 * separator.
 */
package app.pelvavan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.about.Callbacks
import app.about.LegalInfo
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The legal and support links of the grown-up area.
 */
internal object LegalInfoComponents {

    /** Title, then privacy policy, terms of service, credits and support, each a link. */
    @Composable
    fun LegalInfoSection(uiState: LegalInfo, onNavigateBack: Callbacks) {
        // The 16.dp spacing sits between the title and each link, and between links.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = uiState.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            // Each link's text and its callback are paired on the same line, so moving a line
            // moves both together.
            Link(uiState.privacyPolicy) { onNavigateBack.onPrivacyPolicyClicked() }
            Link(uiState.termsOfService) { onNavigateBack.onTermsOfServiceClicked() }
            Link(uiState.credits) { onNavigateBack.onCreditsClicked() }
            Link(uiState.support) { onNavigateBack.onSupportClicked() }
        }
    }

    /**
     * Because fillMaxWidth comes before clickable, the tap area spans the whole row, not just the
     * text.
     */
    @Composable
    private fun Link(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            color = colorResource(R.color.pokpok_blue),
            style = AppTypography.titleSmall,
        )
    }
}

/**
 * The rule drawn between two sections.
 */
internal object Dividers {
    @Composable
    fun SectionDivider() {
        app.news.separator()
    }
}
