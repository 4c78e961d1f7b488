// Stand-in (OkHttp): okhttp3.internal.concurrent.Task under the name NamedTask; runOnce() is a(), so TaskQueue/Host can run it.
package unnamed;

public abstract class NamedTask extends okhttp3.internal.concurrent.Task {
    public NamedTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public final long runOnce() {
        return a();
    }
}
