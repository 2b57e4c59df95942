package app.dalbetix

import kotlinx.coroutines.Job

/** Starts the step's first job (getSerializer launches it): the back request. */
internal fun PersonalizedActivitiesViewModel.startLoading(): Job? = serializer
