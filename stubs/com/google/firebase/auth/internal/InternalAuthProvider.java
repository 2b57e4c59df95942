// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;

/**
 * What other Firebase clients (e.g. Firestore's credentials provider) see of the auth instance.
 */
public interface InternalAuthProvider {
    Task<GetTokenResult> getAccessToken(boolean forceRefresh);

    String getUid();

    void addIdTokenListener(IdTokenListener listener);

    void removeIdTokenListener(IdTokenListener listener);
}
