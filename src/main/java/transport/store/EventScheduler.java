/*
 * Contract for scheduling a client's job at a call time and for exposing an executor.
 */
package transport.store;

import java.util.concurrent.Executor;

public interface EventScheduler {
    public void initialize();

    void scheduleJob(long nextCallTime, Runnable job, String clientId);

    Executor getExecutor();
}
