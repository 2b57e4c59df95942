package app.paywall

/**
 * 뷰모델의 콜백 묶음 또는 이벤트 흐름을 지연 제공하는 함수 객체입니다.
 */
class PaywallOwnerGetter(
    val owner: PaywallState,
    val kind: Int
) : () -> Any? {
    /**
     * Kind 0 yields the callbacks and any other kind yields the event flow. Both casts fail unless
     * the delegate is a PaywallViewModel.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (owner.delegate() as PaywallViewModel).paywallCallbacks
        else -> (owner.delegate() as PaywallViewModel).screenEventFlow
    }
}
