package com.lorvilia.mobikul.pos.data

import com.lorvilia.mobikul.pos.data.model.LoggedInUser
import java.io.IOException
import java.util.UUID

/**
 * Login data source; login returns a placeholder user with a random id.
 */
class LoginDataSource {

    /**
     * The credentials are ignored. Every call succeeds with a new random UUID as the user id, so
     * ids differ between logins.
     */
    fun login(username: String, password: String): Result<LoggedInUser> {
        try {
            val fakeUser = LoggedInUser(java.util.UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    /**
     * Nothing to clear, since login stores no state.
     */
    fun logout() {
    }
}
