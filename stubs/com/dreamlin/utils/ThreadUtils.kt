package com.dreamlin.utils

import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the maker's thread helper: runs work on background threads.
 */
object ThreadUtils {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmField
    val MAIN_THREAD: Thread = Looper.getMainLooper().thread

    /** The thread that asks. */
    val thread: Thread get() = Thread.currentThread()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
