/*
 * Builds a QuaridexFormState from Koin with a Default-dispatcher scope and false as its second
 * parameter, then fires its close and submit callbacks. Each callback must send
 * QuaridexFormEvent.Other on the events channel. Submit must also set the QuaridexRequestTracker
 * flag.
 */
package app.feature.quaridex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import quaridex.QuaridexRequestTracker

@RunWith(RobolectricTestRunner::class)
class QuaridexFormStateTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun embeddedInTheAreaCloseOnlyReportsAndSubmitStoresTheRequestBeforeReporting() = runBlocking {
        val form = GlobalContext.get().get<QuaridexFormState> { parametersOf(CoroutineScope(Dispatchers.Default), false) }
        form.callbacks.onCloseClicked()
        // withTimeout turns a missing event into a failure after 5 s instead of a hung test.
        assertEquals(QuaridexFormEvent.Other, withTimeout(5_000) { form.events.receive() })
        form.callbacks.onSubmitClicked()
        assertEquals(QuaridexFormEvent.Other, withTimeout(5_000) { form.events.receive() })
        // The flag is checked only after the submit event has been received, so it must already be
        // set by then.
        assertEquals(true, GlobalContext.get().get<QuaridexRequestTracker>().flagFlow.value)
    }
}
