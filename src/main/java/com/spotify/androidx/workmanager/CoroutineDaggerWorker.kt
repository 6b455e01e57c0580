/*
 * Runs coroutine-based WorkManager work only after the worker has been member-injected: doWork
 * checks that the application context can supply an injector, injects this worker, then delegates
 * to the subclass's doDaggerWork and returns its Result.
 */
package com.spotify.androidx.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import q.TextFormatter

abstract class CoroutineDaggerWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    final override suspend fun doWork(): Result {
        val context = applicationContext
        if (context !is HasAndroidInjector) {
            throw IllegalStateException(
                context::class.java.canonicalName + " does not implement " +
                        HasAndroidInjector::class.java.canonicalName
            )
        } else {
            val host = context
            val injector = host.androidInjector()
            val message = host.javaClass.toString() + ".androidInjector() returned null"
            if (injector == null) {
                throw NullPointerException(TextFormatter.format(message, *arrayOf<Any>()))
            }
            // Injection happens before doDaggerWork, so subclasses can rely on injected fields; a
            // context without an injector, or a null injector, fails the work by throwing instead.
            injector.inject(this)
            return doDaggerWork()
        }
    }

    abstract suspend fun doDaggerWork(): Result
}
