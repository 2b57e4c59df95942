package app.onboarding4

import kotlinx.coroutines.Job

/** Closes the screen: sends the back request (getSerializer launches it). */
internal fun ProgressAnimationViewModel.onCloseClicked(): Job? = serializer
