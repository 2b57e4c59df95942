/*
 * Renders the onboarding welcome screen in Jetpack Compose from the OnboardingWelcomeUiState held
 * by the content object. WelcomeContent layers background art under a column whose scrollable
 * upper area shows the header and six bullets, with the primary call-to-action button kept below
 * it. BulletsLayout splits the bullets into two columns of three, and BulletItem draws each one as
 * an optional icon beside a title and subtitle. No tap is handled here: the CTA and its auth text
 * button forward to the supplied callbacks.
 */
package app.onboarding.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource as appColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.feature.welcome.WelcomeCallbacks as Callbacks
import app.ui.TextComposables
import app.ui.auth.BlobBackground
import app.ui.components.OnboardingHeader as WelcomeStaticText
import app.ui.components.PrimaryButton as PrimaryCtaButton
import app.ui.ScreenContent
import app.ui.theme2.AppTypography

/**
 * WelcomeContent and BulletsLayout read text, bullets and the auth label straight from this state
 * rather than taking them as parameters.
 */
class OnboardingWelcomeContent(
    val uiState : OnboardingWelcomeUiState
) : ScreenContent() {
    /**
     * Keeps no state of its own and routes both button taps to the given callbacks.
     */
    @Composable
    fun WelcomeContent(
        callbacks : Callbacks
    ) {
        // Box stacks its children in call order, so the two background layers called first sit
        // beneath the centered column.
        Box (
            Modifier.background(appColor(ColorResIds.pokpok_white)),
            contentAlignment = Alignment.Center
        ) {
            BlobBackground()
            WelcomeBackgroundDecoration()
            // The inner column's weight makes it take whatever height is left after the 8dp gap
            // and the button, which keeps the button at the bottom.
            Column (
                Modifier
                    .padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding)),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only this upper area scrolls, so long header or bullet text scrolls here while
                // the CTA stays below it.
                Column (
                    Modifier
                        .fillMaxSize(1f)
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Header title and subtitle come from the state's static text.
                    WelcomeStaticText(uiState.staticText.headerTitle, uiState.staticText.headerSubtitle)
                    Spacer(Modifier.height(8.dp))
                    Spacer(Modifier.weight(1f))
                    BulletsLayout()
                    Spacer(Modifier.weight(1f))
                }
                // Sits outside the scroll area, so this gap between the bullets and the button
                // stays in place while the content scrolls.
                Spacer(Modifier.height(8.dp))
                // The sign-in/sign-out text button goes with the CTA, below its label.
                PrimaryCtaButton(
                    text = uiState.staticText.ctaText,
                    bottomContent = {
                        TextComposables.Text(callbacks.onAuthButtonClicked, uiState.authButtonText)
                    },
                    onClick = callbacks.onCtaClicked
                )
            }
        }
    }

    /**
     * Lays the six bullets out as two side-by-side columns: bullets 1 to 3 on the left and 4 to 6
     * on the right.
     */
    @Composable
    fun BulletsLayout() {
        // Height is capped at 600dp, and the two columns are centered vertically against each
        // other.
        Row (
            modifier = Modifier.heightIn(max = 600.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Width weights 1, 0.1 and 1 total 2.1, so on a 360dp-wide row each column gets about
            // 171dp and the middle spacer about 17dp.
            Column (
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                    alignment = Alignment.Bottom
                ),
                horizontalAlignment = Alignment.Start
            ) {
                BulletItem(uiState.bullet1)
                BulletItem(uiState.bullet2)
                BulletItem(uiState.bullet3)
            }
            Spacer(Modifier.weight(.1f))
            // The inner column fills this column's width, so bullets 4 to 6 start at its left edge
            // just like bullets 1 to 3.
            Column (
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Column (
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        space = 8.dp,
                        alignment = Alignment.Bottom
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    BulletItem(uiState.bullet4)
                    BulletItem(uiState.bullet5)
                    BulletItem(uiState.bullet6)
                }
            }
        }
    }
    @Composable
    fun BulletItem(bullet : WelcomeInfoBullet) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when localImage is set; its value is used as a drawable
            // resource id, and the null content description marks the icon as decorative.
            bullet.localImage?.let {
                Image(
                    painter = painterResource(it.value),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                )
            }
            // This spacer is drawn even when there is no icon, so the text starts 16dp in: 8dp
            // here plus the column's 8dp start padding.
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            Column (
                Modifier
                    .padding(start = 8.dp)
            ) {
                // Title and subtitle are stacked in one column and both use the black color
                // resource.
                Text(
                    bullet.title,
                    style = AppTypography.titleMedium,
                    color = appColor(ColorResIds.pokpok_black)
                )
                Text(
                    bullet.subtitle,
                    style = AppTypography.bodyMedium,
                    color = appColor(ColorResIds.pokpok_black)
                )
            }
        }
    }
}
