package app.changepassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResIds

/*
 * The names the change-password screen reads its state and handlers under.
 */
internal val ScreenChangePasswordUiState.ctaEnabled: Boolean get() = isCtaEnabled
internal val ScreenChangePasswordUiState.headerState: String? get() = errorMessage
internal val ScreenChangePasswordUiState.overlayState: Boolean get() = isLoading
internal val Callbacks.onBackClicked: ChangePasswordCallbacks get() = onCloseClicked

/**
 * Eye icon of a password field: open while [isPasswordVisible], closed otherwise; a tap on the
 * circle calls [onToggle].
 */
@Composable
internal fun PasswordVisibilityToggle(isPasswordVisible: Boolean, onToggle: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onToggle)
    ) {
        val iconResId = if (isPasswordVisible) DrawableResIds.ic_eye_open else DrawableResIds.ic_eye_closed
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "eye icon"
        )
    }
}
