// Stand-in (Kotlin stdlib): kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
