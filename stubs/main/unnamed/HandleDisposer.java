// Stand-in (kotlinx.coroutines): DisposeOnCancel (variant 1 of an R8-merged handler class): disposes the handle when invoked.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class HandleDisposer implements Function1<Throwable, Unit> {
    public final int variant;
    public final DisposableHandle handle;

    public HandleDisposer(int variant, DisposableHandle handle) {
        this.variant = variant;
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
