// Stand-in (Compose runtime): ComposableLambdaImpl; invoking it with the composer among the arguments runs the
// block inside a restart group keyed by key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class pl implements z20, a30, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public pl(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object f(Object a, Object b) {
        return call(a, b);
    }

    @Override
    public Object c(Object a, Object b, Object c) {
        return call(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return call(a, b, c, d);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object call(Object... args) {
        sm composer = null;
        // Unlike the runtime, the composer is found by scanning the arguments, and the scope u()
        // returns is not registered for restart.
        for (Object o : args) if (o instanceof sm) composer = (sm) o;
        if (composer != null) composer.Y(key);
        try {
            switch (args.length) {
                case 2: return ((Function2) block).invoke(args[0], args[1]);
                case 3: return ((Function3) block).invoke(args[0], args[1], args[2]);
                default: return ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
            }
        } finally {
            if (composer != null) composer.u();
        }
    }
}
