// Stand-in (Compose runtime): Composer; the runtime composer object is of this class (code in sm, which it extends).
package unnamed;

public class Composer extends sm {
}
