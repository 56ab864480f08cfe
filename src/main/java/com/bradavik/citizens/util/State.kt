package com.bradavik.citizens.util

/**
 * The result states a repository flow emits: LoadingState first, then a success or an error.
 */
sealed class State<out T> {
    object LoadingState : State<Nothing>()

    /**
     * data is nullable because a successful response may still carry a null body.
     */
    class SuccessState<T>(val data: T?) : State<T>()

    class ErrorState(val message: String) : State<Nothing>()
}
