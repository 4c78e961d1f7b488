// Stand-in (Compose UI): AndroidContentCaptureManager as MessageTask kind 0 uses it: the text-substitution action of each virtual view id.
package unnamed;

import java.util.HashMap;

public final class SessionState {
    public final HashMap<Long, x20> textSubstitutions = new HashMap<>();
}
