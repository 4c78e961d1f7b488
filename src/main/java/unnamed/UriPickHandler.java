/*
 * Receives a picked Uri through g. For a non-null Uri, it builds a DocumentImportCoroutine from
 * the captured lists, states, context, repository and path, and launches it on scope through
 * yn0.O. A null Uri starts nothing, and both paths return an1.a.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriPickHandler implements x20 {
   public final nq scope;
   public final oc1 blocks;
   public final Context context;
   public final wq0 uriState;
   public final wq0 titleState;
   public final wq0 errorState;
   public final oc1 nodes;
   public final oc1 edges;
   public final wq0 loading;
   public final ActionSet repository;
   public final wq0 selected;
   public final String path;
   public final wq0 shown;

   public UriPickHandler(
      nq scope,
      oc1 blocks,
      Context context,
      wq0 uriState,
      wq0 titleState,
      wq0 errorState,
      oc1 nodes,
      oc1 edges,
      wq0 loading,
      ActionSet repository,
      wq0 selected,
      String path,
      wq0 shown
   ) {
      this.scope = scope;
      this.blocks = blocks;
      this.context = context;
      this.uriState = uriState;
      this.titleState = titleState;
      this.errorState = errorState;
      this.nodes = nodes;
      this.edges = edges;
      this.loading = loading;
      this.repository = repository;
      this.selected = selected;
      this.path = path;
      this.shown = shown;
   }

   @Override
   public final Object g(Object o) {
      Uri uri = (Uri) o;
      if (uri != null) {
         nq scope = this.scope;
         // The same scope is both launched on and handed to the job, and null fills the last
         // argument.
         DocumentImportCoroutine job = new DocumentImportCoroutine(
            this.blocks,
            this.context,
            uri,
            this.uriState,
            this.titleState,
            this.errorState,
            this.nodes,
            this.edges,
            this.loading,
            this.repository,
            scope,
            this.selected,
            this.path,
            this.shown,
            null
         );
         // yn0.O receives the scope, null, the job and 3, and its return value is not used.
         yn0.O(scope, null, job, 3);
      }

      return an1.a;
   }
}
