// Stand-in (Kotlin stdlib): Function0 under a descriptive name; one thing with v20.
package unnamed;

public interface ComposeAction extends v20 {
}
