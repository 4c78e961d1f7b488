// Stand-in (OkHttp): okhttp3.internal.concurrent.TaskQueue under the name Host; onEmpty() = cancelAll().
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

public final class Host {
    public final TaskQueue queue;

    public Host(TaskQueue queue) {
        this.queue = queue;
    }

    public void schedule(NamedTask task, long delayNanos) {
        queue.schedule(task, delayNanos);
    }

    public void onEmpty() {
        queue.cancelAll();
    }
}
