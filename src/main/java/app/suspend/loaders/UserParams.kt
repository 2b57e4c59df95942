/*
 * Wrapper around an optional user profile with value equality: instances are equal when their
 * profiles are equal, and a null profile hashes to zero.
 */
package app.suspend.loaders

import app.user.UserProfile

class UserParams(
    val user: UserProfile?
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other !is UserParams) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user?.hashCode() ?: 0
    }

    override fun toString(): String = "Params(user=$user)"
}
