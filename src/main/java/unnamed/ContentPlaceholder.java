package unnamed;

import android.content.Context;

/**
 * The account menu's items: the user's name, then "Profile settings" and "Sign out" (requests handed to onAction:
 * the profile page URL and "signout") and "Check for updates" (asks the server; a newer version opens the update
 * dialog through request). selection holds true while a check runs. Copies made with an item number are the items' clicks.
 */
public final class ContentPlaceholder implements a30, v20 {
   public final Context context;
   public final Object scope;
   public final Flags user;
   public final long color;
   public final wq0 expanded;
   public final wq0 selection;
   public final wq0 request;
   public final x20 onAction;
   public final int item;

   public ContentPlaceholder(Context context, Object scope, Flags user, long color, wq0 expanded, wq0 selection, wq0 request, x20 onAction) {
      this(context, scope, user, color, expanded, selection, request, onAction, -1);
   }

   ContentPlaceholder(Context context, Object scope, Flags user, long color, wq0 expanded, wq0 selection, wq0 request, x20 onAction, int item) {
      this.context = context;
      this.scope = scope;
      this.user = user;
      this.color = color;
      this.expanded = expanded;
      this.selection = selection;
      this.request = request;
      this.onAction = onAction;
      this.item = item;
   }

   private ContentPlaceholder click(int item) {
      return new ContentPlaceholder(context, scope, user, color, expanded, selection, request, onAction, item);
   }

   @Override
   public final Object c(Object o, Object o1, Object o2) {
      sm composer = (sm) o1;
      if ((((Integer) o2).intValue() & 0x81) == 0x80 && composer.D()) {
         composer.R();
      } else {
         if (this.user != null) {
            vi1.b((String) this.user.name, androidx.compose.foundation.layout.a.h(yo0.a, 16.0F, 8.0F, 0), this.color, 0L, n20.h, 0L, null, 0L, 0, false, 0, 0,
               null, composer, 196992, 0, 131050);
         }
         Material.menuItem(new ComposeContentLambda(21), click(0), null, new ComposeContentLambda(23), true, composer);
         Material.menuItem(new ComposeContentLambda(24), click(1), null, new ComposeContentLambda(26), this.selection.getValue() == null, composer);
         Material.menuItem(new ComposeContentLambda(27), click(2), null, new ComposeContentLambda(28), true, composer);
      }
      return an1.a;
   }

   @Override
   public final Object a() {
      this.expanded.setValue(Boolean.FALSE);
      if (this.item == 0) {
         this.onAction.g(BoardClient.baseUrl(this.context) + "/profile");
      } else if (this.item == 1) {
         BoardTasks.checkForUpdates((kotlinx.coroutines.CoroutineScope) this.scope, this.context, this.selection, this.request);
      } else {
         this.onAction.g("signout");
      }
      return an1.a;
   }
}
