// Stand-in (Compose runtime): Composer under the name UiComposer (group and consume calls); implemented by sm.
package unnamed;

public interface UiComposer {
    void startGroup(int key);

    Object consume(Object local);

    void endGroup(boolean node);
}
