/*
 * Holds one of two setups, chosen by constructor. From a la1 descriptor it keeps a bit per
 * element, the first 64 in idleNanos and the rest in a long array. From a wg1 runner it keeps a
 * five-minute idle window, a g60 cleanup task and a queue of a21 connections, which acquire scans
 * and reportLeaks prunes. acquire needs the runner form, since it casts connections to a queue.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPoolImpl {
   public final Object address;
   public final Object cleanup;
   public long idleNanos;
   public final Serializable connections;
   public static final long[] emptyLongs = new long[0];

   public ConnectionPoolImpl(la1 descriptor, w3 callback) {
      descriptor.getClass();
      this.address = descriptor;
      this.cleanup = callback;
      int count = descriptor.d();
      long none = 0L;
      if (count <= 64) {
         // bits past the element count start out set
         if (count == 64) {
            this.idleNanos = none;
         } else {
            this.idleNanos = -1L << count;
         }

         this.connections = emptyLongs;
      } else {
         this.idleNanos = 0L;
         // Extra words cover the elements from 64 on; for example, 100 elements need (99 >>> 6) =
         // 1 word, whose bits from 36 up are set.
         long[] marks = new long[count - 1 >>> 6];
         if ((count & 63) != 0) {
            marks[marks.length - 1] = -1L << count;
         }

         this.connections = marks;
      }

   }

   public boolean acquire(c2 targetAddress, x11 call, ArrayList routes, boolean requireMultiplexed) {
      Iterator iterator = ((ConcurrentLinkedQueue) this.connections).iterator();

      while (iterator.hasNext()) {
         a21 connection = (a21)iterator.next();
         connection.getClass();
         synchronized (connection) {
            // only multiplexed connections qualify when they are required
            if (requireMultiplexed && connection.g == null) {
               continue;
            }

            // The first connection that h accepts is passed to call.b, and the scan ends with
            // true.
            if (connection.h(targetAddress, routes)) {
               call.b(connection);
               return true;
            }
         }
      }

      return false;
   }

   public int reportLeaks(a21 connection, long now) {
      byte[] emptyBytes = on1.a;
      ArrayList references = connection.p;
      int index = 0;

      while(index < references.size()) {
         Reference reference = (Reference)references.get(index);
         if (reference.get() != null) {
            ++index;
         } else {
            v11 callReference = (v11)reference;
            String message = "A connection to " + connection.b.a.h + " was leaked. Did you forget to close a response body?";
            iy0 platform = iy0.a;
            platform.j(callReference.a, message);
            references.remove(index);
            connection.j = true;
            if (references.isEmpty()) {
               // With no live references left, q is set to idleNanos before now and 0 is returned;
               // otherwise the count of references still live is returned.
               connection.q = now - this.idleNanos;
               return 0;
            }
         }
      }

      return references.size();
   }

   public ConnectionPoolImpl(wg1 taskRunner) {
      taskRunner.getClass();
      TimeUnit unit = TimeUnit.MINUTES;
      unit.getClass();
      // five minutes in nanoseconds
      this.idleNanos = 300000000000L;
      this.address = taskRunner.e();
      String name = k9.h(new StringBuilder(), on1.f, " ConnectionPool");
      g60 task = new g60(this, name);
      this.cleanup = task;
      this.connections = new ConcurrentLinkedQueue();
   }
}
