// Stand-in (Kotlin stdlib): ResultKt.throwOnFailure over a raw result value (real kotlin.Result.Failure or an own d41); kp0.H is the same call.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof d41) sneakyThrow(((d41) result).exception);
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
