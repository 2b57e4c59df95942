/*
 * Sends crash reports through a transport at HIGHEST priority and tracks a capacity counter that
 * rises while the work queue stays full and falls while it does not. Config values set the queue
 * size and the counter's step interval, and a single-thread executor is built over that bounded
 * queue.
 */
package app.transport;

import A4.H_2;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {

    public final double maxCapacity;
    public final double rateBase;
    public final long intervalMs;

    public final H_2 transport;
    public final A5.b_2 store;

    public final long lastEventTimeMs;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public int currentCapacity;
    public long lastUpdateTimeMs;

    public ReportSender(H_2 transport, P4.c_2 config, A5.b_2 store) {
        this.maxCapacity = config.d;
        this.rateBase = config.e;
        this.intervalMs = config.f * 1000L;
        this.transport = transport;
        this.store = store;
        this.lastEventTimeMs = SystemClock.elapsedRealtime();
        // The double is truncated, so 2.9 gives a queue of 2; a result below 1 makes
        // ArrayBlockingQueue throw IllegalArgumentException.
        queueCapacity = (int) this.maxCapacity;
        queue = new ArrayBlockingQueue<>(queueCapacity);
        // With one worker and this bounded queue, submits are rejected by the default policy once
        // one task is running and queueCapacity tasks are waiting.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);

        currentCapacity = 0;
        lastUpdateTimeMs = 0;
    }

    /**
     * Moves currentCapacity by the number of whole intervalMs periods since the last update:
     * up while the queue is full (at most 100), down otherwise (at least 0).
     */
    public final int refreshCapacity() {
        int newCapacity;

        if (lastUpdateTimeMs == 0) {
            lastUpdateTimeMs = System.currentTimeMillis();
        }

        long elapsedTimeMs = System.currentTimeMillis() - lastUpdateTimeMs;
        // Counts whole intervals only: with intervalMs 60000 and 150000 ms elapsed,
        // intervalsElapsed is 2. An intervalMs of 0 throws ArithmeticException.
        int intervalsElapsed = (int) (elapsedTimeMs / intervalMs);

        if (queue.size() == queueCapacity) {
            newCapacity = Math.min((int) 100, currentCapacity + intervalsElapsed);
        } else {
            newCapacity = Math.max(0, currentCapacity - intervalsElapsed);
        }

        if (currentCapacity != newCapacity) {
            currentCapacity = newCapacity;
            // The clock is reset only on a change, which drops the leftover part of an interval;
            // while the value stays at 0 or 100, the elapsed time keeps growing.
            lastUpdateTimeMs = System.currentTimeMillis();
        }

        return newCapacity;
    }

    public final void sendReport(I4.b_2 mappedReport, TaskCompletionSource tcs) {
        String logString = "Sending report through Google DataTransport: " + mappedReport.b;

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", logString, null);
        }

        //noinspection checkstyle:MagicNumber
        boolean isAppForegrounded = SystemClock.elapsedRealtime() - lastEventTimeMs < 2000;
        B2.a_2 event =
                new B2.a_2(mappedReport.a, B2.c_2.HIGHEST);
        ReportSendCallback listener =
                new ReportSendCallback(this, tcs, isAppForegrounded, mappedReport);

        transport.x(event, listener);
    }
}
