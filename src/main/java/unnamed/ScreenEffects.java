package unnamed;

import android.content.Context;

/** Effect-only composable at the top of MainContent: hands the activity to the board client (server setting). */
public final class ScreenEffects {
   public static void install(int changed, sm composer) {
      BoardClient.init((Context) composer.k(f5.b));
   }
}
