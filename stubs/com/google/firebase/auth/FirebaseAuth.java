// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.internal.InternalTokenResult;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Email and password accounts kept in this process. Failures complete the returned task with the
 * exception types (and error codes) the real service answers with: an unknown email gives
 * FirebaseAuthInvalidUserException, a wrong password or a malformed email
 * FirebaseAuthInvalidCredentialsException, an email already taken
 * FirebaseAuthUserCollisionException, a password under six characters
 * FirebaseAuthWeakPasswordException. Password reset mails are recorded instead of sent.
 */
public class FirebaseAuth implements InternalAuthProvider {
    private static final String TAG = "FirebaseAuth";
    private static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** A registered account: the password is kept only as a salted SHA-256 hash. */
    private static final class Account {
        final String uid;
        final String email;
        byte[] salt;
        byte[] passwordHash;

        Account(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }
    }

    /** The result handed back by sign-in and account creation. */
    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }

    /**
     * Told on registration and whenever a user signs in or out.
     */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final List<String> sentPasswordResetEmails = new ArrayList<>();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;
    private long lastAuthTimeMillis;
    private int tokenVersion;
    private String languageCode;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            Exception invalid = checkEmail(email);
            if (invalid == null) invalid = checkPassword(password);
            if (invalid != null) return Tasks.forException(invalid);
            String key = normalize(email);
            if (accountsByEmail.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException(
                        "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            }
            Account account = new Account(UUID.randomUUID().toString().replace("-", ""), email.trim());
            setPassword(account, password);
            accountsByEmail.put(key, account);
            user = signIn(account);
        }
        // Listeners run synchronously on the calling thread, and the task returned next is already
        // complete; in Firebase Auth the task completes later, after a server round trip, and auth
        // state listeners are called on the main thread.
        notifyListeners();
        return Tasks.forResult(new Result(user));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            Exception invalid = checkEmail(email);
            if (invalid != null) return Tasks.forException(invalid);
            Account account = accountsByEmail.get(normalize(email));
            if (account == null) return Tasks.forException(userNotFound());
            if (!matches(account, password)) return Tasks.forException(wrongPassword());
            user = signIn(account);
        }
        notifyListeners();
        return Tasks.forResult(new Result(user));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only email credentials work in this stub: any other AuthCredential subclass fails here
        // with ClassCastException, whereas Firebase Auth also signs in with Google, phone and
        // other provider credentials.
        EmailAuthCredential email = (EmailAuthCredential) credential;
        return signInWithEmailAndPassword(email.email, email.password);
    }

    /**
     * Records a reset mail for a registered email instead of sending it.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            Exception invalid = checkEmail(email);
            if (invalid != null) return Tasks.forException(invalid);
            if (!accountsByEmail.containsKey(normalize(email))) return Tasks.forException(userNotFound());
            sentPasswordResetEmails.add(email.trim());
        }
        // The language code only shows up in this log line, whereas Firebase Auth uses it to
        // localize the reset mail it sends.
        Log.i(TAG, "Password reset email recorded for " + email.trim()
                + (languageCode != null ? " (language " + languageCode + ")" : ""));
        return Tasks.forResult(null);
    }

    /** The addresses a password reset mail was recorded for, oldest first. */
    public synchronized List<String> getSentPasswordResetEmails() {
        return Collections.unmodifiableList(new ArrayList<>(sentPasswordResetEmails));
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) return;
            currentUser = null;
            tokenVersion++;
        }
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    @Override
    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_NO_SIGNED_IN_USER", "Please sign in before trying to get a token."));
        }
        if (forceRefresh) tokenVersion++;
        return Tasks.forResult(new GetTokenResult(token()));
    }

    @Override
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    @Override
    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        listener.onIdTokenChanged(new InternalTokenResult(currentToken()));
    }

    @Override
    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    synchronized String emailOf(String uid) {
        Account account = findByUid(uid);
        return account == null ? null : account.email;
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        Account account = findByUid(user.getUid());
        if (account == null) return Tasks.forException(userNotFound());
        EmailAuthCredential email = (EmailAuthCredential) credential;
        if (!account.email.equalsIgnoreCase(email.email == null ? "" : email.email.trim())) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user."));
        }
        if (!matches(account, email.password)) return Tasks.forException(wrongPassword());
        lastAuthTimeMillis = System.currentTimeMillis();
        return Tasks.forResult(null);
    }

    synchronized Task<Void> updatePassword(FirebaseUser user, String password) {
        Account account = findByUid(user.getUid());
        if (account == null) return Tasks.forException(userNotFound());
        Exception weak = checkPassword(password);
        if (weak != null) return Tasks.forException(weak);
        if (System.currentTimeMillis() - lastAuthTimeMillis > RECENT_LOGIN_MILLIS) {
            return Tasks.forException(new FirebaseAuthRecentLoginRequiredException(
                    "ERROR_REQUIRES_RECENT_LOGIN",
                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request."));
        }
        setPassword(account, password);
        return Tasks.forResult(null);
    }

    synchronized Task<Void> reload(FirebaseUser user) {
        return findByUid(user.getUid()) == null ? Tasks.<Void>forException(userNotFound()) : Tasks.<Void>forResult(null);
    }

    private FirebaseUser signIn(Account account) {
        currentUser = new FirebaseUser(this, account.uid);
        lastAuthTimeMillis = System.currentTimeMillis();
        tokenVersion++;
        return currentUser;
    }

    private void notifyListeners() {
        for (AuthStateListener listener : authStateListeners) {
            listener.onAuthStateChanged(this);
        }
        InternalTokenResult token = new InternalTokenResult(currentToken());
        for (IdTokenListener listener : idTokenListeners) {
            listener.onIdTokenChanged(token);
        }
    }

    private synchronized String currentToken() {
        return currentUser == null ? null : token();
    }

    private String token() {
        // This is not a JWT like a real Firebase ID token, so it cannot be decoded for claims: uid
        // abc with tokenVersion 3 gives "local.abc.3".
        return "local." + currentUser.getUid() + "." + tokenVersion;
    }

    private Account findByUid(String uid) {
        for (Account account : accountsByEmail.values()) {
            if (account.uid.equals(uid)) return account;
        }
        return null;
    }

    private static String normalize(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static Exception checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        return null;
    }

    private static Exception checkPassword(String password) {
        if (password == null || password.length() < 6) {
            return new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
        return null;
    }

    private static Exception userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static Exception wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        account.salt = salt;
        account.passwordHash = hash(salt, password);
    }

    private static boolean matches(Account account, String password) {
        return password != null && MessageDigest.isEqual(account.passwordHash, hash(account.salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
