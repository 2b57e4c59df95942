package app.feature.promo;

import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment;

/**
 * Two-argument suspend lambda bound to the fragment; create copies it once per emitted value.
 */
public final class FragmentEventCollector extends Pf.i implements Wf.e_2 {
    public final ScreenPromoCodeFragment fragment;
    public Object value;

    public FragmentEventCollector(ScreenPromoCodeFragment screenPromoCodeFragment, Nf.d_2 continuation2) {
        super(2, continuation2);
        this.fragment = screenPromoCodeFragment;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation2) {
        // Each run gets a fresh instance carrying its own value, so concurrent runs never share
        // that field.
        FragmentEventCollector fragmentEventCollector = new FragmentEventCollector(this.fragment, continuation2);
        fragmentEventCollector.value = obj;
        return fragmentEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e5.s_2.v(obj);
        ((FragmentEventCollector) create(null, (Nf.d_2) obj2)).invokeSuspend(Jf.w_2.a);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        e5.s_2.v(this.value);
        throw new C4.m_2();
    }
}
