package app.paywall.offer

class EmitFirstEventLambda(private val viewModel: OfferViewModel) {
    suspend fun invoke() {
        // Sends the rd.b_2.a event through N.
        viewModel.N.s(rd.b_2.a)
    }
}
