// Stand-in (Kotlin stdlib): Result.exceptionOrNull over a raw result value (an own d41 or the real kotlin.Result.Failure), and Result.failure's raw form.
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof d41) return ((d41) result).exception;
        try {
            kotlin.ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    public static Object failure(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
