/*
 * Value type for a user identified by uid, with ANONYMOUS holding a null uid; equality and hash
 * depend only on uid.
 */
package app.auth2;

public final class AuthUser {
    public static final AuthUser ANONYMOUS = new AuthUser(null);
    public final String uid;

    public AuthUser(String str) {
        this.uid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String str = this.uid;
        String str2 = ((AuthUser) obj).uid;
        // Two null uids compare equal, so any AuthUser built with null equals ANONYMOUS and hashes
        // to 0.
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public final int hashCode() {
        String str = this.uid;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "User(uid:" + this.uid + ")";
    }
}
