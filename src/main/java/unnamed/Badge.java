/*
 * Badge passes itself to EditorLayout.button as the click target, so f draws the Update button and
 * a runs on click. The button's last argument is the negation of flag, which a sets to true before
 * it opens the download URL and then sets request to null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Confirm button of the "Update available" dialog: opens the server's download page for the new version, then closes. */
public final class Badge implements z20, v20 {
   public final int variant;
   public final Object scope;
   public final wq0 flag;
   public final wq0 request;
   public final DialogRequest tag;
   public final Context context;

   public Badge(int variant, Object scope, wq0 flag, wq0 request, DialogRequest tag, Context context) {
      this.variant = variant;
      this.scope = scope;
      this.flag = flag;
      this.request = request;
      this.tag = tag;
      this.context = context;
   }

   @Override
   public final Object f(Object o, Object o1) {
      sm composer = (sm) o;
      if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         EditorLayout.button(composer, "Update", this, !(Boolean) this.flag.getValue());
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      this.flag.setValue(Boolean.TRUE);
      // Uri.encode escapes the version, so characters such as spaces or & cannot break the query
      // string.
      Uri page = Uri.parse(BoardClient.baseUrl(this.context) + "/download?version=" + Uri.encode(this.tag.version));
      // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
      this.context.startActivity(new Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      this.request.setValue(null);
      return an1.a;
   }
}
