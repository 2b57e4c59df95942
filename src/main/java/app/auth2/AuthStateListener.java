package app.auth2;

public final class AuthStateListener implements B4.a_2 {
    public final AuthSession session;

    public AuthStateListener(AuthSession authSession) {
        this.session = authSession;
    }

    /**
     * The token result is ignored; every callback only counts a change and notifies the session's
     * listener.
     */
    @Override
    public final void a(E5.b_2 tokenResult) {
        this.session.notifyUserChanged();
    }
}
