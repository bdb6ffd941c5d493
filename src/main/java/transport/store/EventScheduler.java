package transport.store;

import java.util.concurrent.Executor;

public interface EventScheduler {
    public void initialize();

    public void scheduleJob(long nextCallTime, Runnable job, String client_id);

    Executor getExecutor();
}
