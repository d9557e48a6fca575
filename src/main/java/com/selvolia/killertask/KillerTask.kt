package com.selvolia.killertask

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs [task] off the main thread, one task after another, then hands its result to [onSuccess]
 * on the main thread, or the exception it threw to [onFailed]. A cancelled task reports nothing.
 */
class KillerTask<T>(
    private val task: () -> T,
    private val onSuccess: (T) -> Any? = {},
    private val onFailed: (Exception) -> Any? = {}
) {
    @Volatile
    var isCancelled = false
        private set

    fun go() {
        executor.execute {
            var result: T? = null
            var error: Exception? = null
            try {
                result = task()
            } catch (e: Exception) {
                error = e
            }
            mainHandler.post {
                if (!isCancelled) {
                    if (error != null) onFailed(error) else @Suppress("UNCHECKED_CAST") onSuccess(result as T)
                }
            }
        }
    }

    fun cancel() {
        isCancelled = true
    }

    companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
