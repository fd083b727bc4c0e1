// Stand-in for the emulator.
package com.eu.habbo.threading;

import java.util.concurrent.*;

public class ThreadPooling
{
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    public void run(Runnable task, long delayMillis) { scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS); }

    // Shutdown still runs the tasks already scheduled.
    public void shutDown() throws InterruptedException {
        scheduler.shutdown();
        scheduler.awaitTermination(1, TimeUnit.MINUTES);
    }
}
