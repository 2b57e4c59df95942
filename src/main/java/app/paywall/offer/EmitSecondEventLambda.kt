package app.paywall.offer

class EmitSecondEventLambda(private val viewModel: OfferViewModel) {
    suspend fun invoke() {
        // Sends the rd.c_2.a event through N.
        viewModel.N.s(rd.c_2.a)
    }
}
