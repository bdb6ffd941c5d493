package transport.store;

public interface EventScheduler {
    public void initialize();

    public void scheduleJob(long nextCallTime, y3.c_2.b_2 job, String client_id);

    y3.a_2 getExecutor();
}
