package app.dorvebex

import gate.PelvaVan

internal suspend fun DorveBexImpl.showZalviZaCoroutine() {
    // Each call emits a new PelvaVan(false), whatever screen is current.
    paymentService.emit(PelvaVan(false))
}
