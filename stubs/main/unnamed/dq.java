// Stand-in (Kotlin stdlib): kotlin.coroutines.CoroutineContext.Key under its obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface dq extends CoroutineContext.Key<CoroutineContext.Element> {
}
