package com.lorvilia.mobikul.pos.data

/**
 * Outcome of an operation: either [Success] with data or [Error] with an exception.
 */
sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Result<Nothing> lets an Error stand in for a Result of any type.
     */
    data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * The sealed hierarchy makes this when exhaustive without an else branch.
     */
    override fun toString(): String = when (this) {
        is Success<T> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
