package uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * True on tablets: the smallest screen width is at least 600dp.
 */
@Composable
fun isLargeScreen(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600
