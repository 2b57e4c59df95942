package app.ui

import androidx.compose.runtime.Composable
import uikit.isLargeScreen

/**
 * True on phones: the smallest screen width is under 600dp.
 */
@Composable
fun isSmallScreen(): Boolean = !isLargeScreen()
