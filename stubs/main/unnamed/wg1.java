// Stand-in (OkHttp): okhttp3.internal.concurrent.TaskRunner under its obfuscated name wg1; e() = newQueue() as a Host.
package unnamed;

import okhttp3.internal.concurrent.TaskRunner;

public final class wg1 {
    public final TaskRunner runner;

    public wg1(TaskRunner runner) {
        this.runner = runner;
    }

    public Host e() {
        return new Host(runner.newQueue());
    }
}
