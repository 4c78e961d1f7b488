// Stand-in (Okio): okio.Timeout under its obfuscated name yj1 (d = deadlineNanoTime, f = throwIfReached, g = timeout); okio's calls reach the overrides.
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public class yj1 extends Timeout {
    public yj1 d(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    public void f() throws IOException {
        super.throwIfReached();
    }

    public yj1 g(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return d(deadlineNanoTime);
    }

    @Override
    public void throwIfReached() throws IOException {
        f();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return g(timeout, unit);
    }
}
