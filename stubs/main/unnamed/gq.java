// Stand-in (Kotlin stdlib/kotlinx.coroutines): ContinuationInterceptor and CoroutineDispatcher, merged by R8 into one obfuscated name (only cast and instanceof).
package unnamed;

public interface gq extends cq {
}
