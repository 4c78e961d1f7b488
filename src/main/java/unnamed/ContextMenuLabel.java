/*
 * Resolves a text-toolbar action code to its localized platform string inside a composer group: 1
 * gives cut, 2 copy, 3 paste and 4 select all, read through the Resources of the Context obtained
 * from the composer's local lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ContextMenuLabel extends LambdaBase implements CoroutineScope2 {
  public final int action;

  public ContextMenuLabel(int i) {
    super(2);
    this.action = i;
  }

  @Override
  public final Object selectLabel(Object composer, Object changed) {
    UiComposer composer2 = (UiComposer) composer;
    ((Number) changed).intValue();
    composer2.startGroup(-1451087197);
    int i;
    switch (action) {
      case 1:
        i = android.R.string.cut;
        break;
      case 2:
        i = android.R.string.copy;
        break;
      case 3:
        i = android.R.string.paste;
        break;
      case 4:
        i = android.R.string.selectAll;
        break;
      default:
        // Any other action code throws a NullPointerException through throw null, so callers must
        // pass a value from 1 to 4.
        throw null;
    }
    composer2.consume(LocalKeys.resourcesKey);
    Resources resources = ((Context) composer2.consume(LocalKeys.contextKey)).getResources();
    String string = resources.getString(i);
    // The group opened at the start is closed before returning, which keeps start and end calls
    // paired.
    composer2.endGroup(false);
    return string;
  }
}
