/*
 * Compose content that lists saved board versions from the versions holder. A null list gives a
 * row with an h11.a item and "Loading…" text, and an empty list gives a single message. Otherwise
 * each VersionEntry becomes a row with a title, a details line and an ao0.h target whose action is
 * a VersionSelectAction built over the selection holders. Every layout node follows the same call
 * order: a0, then l with the factory when composer.O is set or i0 when it is not, then ro0.s
 * setters for measure policy, local map and modifier, with k9.l in between.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class VersionListContent implements z20 {
    public final ActionSet $boardContent;
    public final nq $onVersionSelected;
    public final long $primaryColor;
    public final String $roomId;
    public final wq0 $selectedTimeTravel$delegate;
    public final oc1 $shapes;
    public final oc1 $shapesState;
    public final oc1 $strokesState;
    public final wq0 $timeTravelPreview$delegate;
    public final wq0 $timelineBoardId$delegate;
    public final wq0 $timelineSnapshot$delegate;
    public final wq0 $versions$delegate;

    public VersionListContent(wq0 versions, long primaryColor, nq onVersionSelected, String roomId, ActionSet boardContent, wq0 selectedTimeTravel, oc1 strokesState, oc1 shapesState, oc1 shapes, wq0 timelineSnapshot, wq0 timelineBoardId, wq0 timeTravelPreview) {
        this.$versions$delegate = versions;
        this.$primaryColor = primaryColor;
        this.$onVersionSelected = onVersionSelected;
        this.$roomId = roomId;
        this.$boardContent = boardContent;
        this.$selectedTimeTravel$delegate = selectedTimeTravel;
        this.$strokesState = strokesState;
        this.$shapesState = shapesState;
        this.$shapes = shapes;
        this.$timelineSnapshot$delegate = timelineSnapshot;
        this.$timelineBoardId$delegate = timelineBoardId;
        this.$timeTravelPreview$delegate = timeTravelPreview;
    }

    @Override
    public final Object f(Object o, Object o1) {
        sm composer = (sm) o;
        int changed = (Integer) o1;
        sd columnAlignment = p2.q;
        mb columnArrangement = ao0.c;
        lb rowArrangement = ao0.a;
        td rowAlignment = p2.o;
        // When the low two bits of changed equal 2 and composer.D() returns true, only
        // composer.R() runs and the versions holder is not read.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            List list = (List) this.$versions$delegate.getValue();
            yo0 modifier = yo0.a;
            // Each branch opens composer.W under its own integer key and closes it with q(false).
            // Every a0 call is later matched by a q(true), so adding or removing a node means
            // keeping both pairings balanced.
            if (list == null) {
                composer.W(1407144944);
                q51 rowPolicy = p51.a(rowArrangement, rowAlignment, composer, 48);
                int hash = composer.P;
                mx0 localMap = composer.m();
                bp0 materialized = hr.H(composer, modifier);
                km.b.getClass();
                cn factory = jm.b;
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.i0();
                }
                ro0.s(composer, jm.f, rowPolicy);
                ro0.s(composer, jm.e, localMap);
                h9 setHash = jm.g;
                // k9.l runs when composer.O is set or the value from composer.M() differs from the
                // current hash P.
                if (composer.O || !w90.i(composer.M(), hash)) {
                    k9.l(hash, composer, hash, setHash);
                }
                ro0.s(composer, jm.d, materialized);
                h11.a(androidx.compose.foundation.layout.b.h(modifier, 18.0F), this.$primaryColor, 0.0F, 0L, 0, composer, 6, 28);
                bs0.c(composer, androidx.compose.foundation.layout.b.l(modifier, 8.0F));
                vi1.b("Loading…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                composer.q(true);
                composer.q(false);
            } else if (list.isEmpty()) {
                composer.W(1407151371);
                vi1.b("No saved versions yet — edits are snapshotted as you work.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                composer.q(false);
            } else {
                composer.W(1407155365);
                // The column's modifier is built from b.e with 340 and passed through rs0.D with
                // rs0.x(composer). Its own W group under key 91507515 wraps the loop over entries.
                bp0 scrollModifier = rs0.D(androidx.compose.foundation.layout.b.e(modifier, 0.0F, 340.0F, 1), rs0.x(composer));
                mk columnPolicy = kk.a(columnArrangement, columnAlignment, composer, 0);
                int hash = composer.P;
                mx0 localMap = composer.m();
                bp0 materialized = hr.H(composer, scrollModifier);
                km.b.getClass();
                cn factory = jm.b;
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.i0();
                }
                ro0.s(composer, jm.f, columnPolicy);
                ro0.s(composer, jm.e, localMap);
                h9 setHash = jm.g;
                if (composer.O || !w90.i(composer.M(), hash)) {
                    k9.l(hash, composer, hash, setHash);
                }
                ro0.s(composer, jm.d, materialized);
                composer.W(91507515);
                // One row per saved version; the first entry is the latest one.
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can be negative only after the counter wraps past Integer.MAX_VALUE;
                    // in that case w90.T() runs and null is thrown.
                    if (index < 0) {
                        w90.T();
                        throw null;
                    }
                    VersionEntry entry = (VersionEntry) next;
                    // Each entry builds a row node with an inner column node over r51.a(). The
                    // inner column reuses the row's factory and jm.g setter but computes its own
                    // hash from P.
                    bp0 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.a, 0.0F, 6.0F, 1);
                    q51 rowPolicy = p51.a(rowArrangement, rowAlignment, composer, 48);
                    int rowHash = composer.P;
                    mx0 rowLocalMap = composer.m();
                    bp0 rowMaterialized = hr.H(composer, rowModifier);
                    km.b.getClass();
                    cn nodeFactory = jm.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    h9 setMeasurePolicy = jm.f;
                    ro0.s(composer, setMeasurePolicy, rowPolicy);
                    h9 setLocalMap = jm.e;
                    ro0.s(composer, setLocalMap, rowLocalMap);
                    h9 setRowHash = jm.g;
                    if (composer.O || !w90.i(composer.M(), rowHash)) {
                        k9.l(rowHash, composer, rowHash, setRowHash);
                    }
                    h9 setModifier = jm.d;
                    ro0.s(composer, setModifier, rowMaterialized);
                    bp0 textModifier = r51.a();
                    mk textColumnPolicy = kk.a(columnArrangement, columnAlignment, composer, 0);
                    int textHash = composer.P;
                    mx0 textLocalMap = composer.m();
                    bp0 textMaterialized = hr.H(composer, textModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    ro0.s(composer, setMeasurePolicy, textColumnPolicy);
                    ro0.s(composer, setLocalMap, textLocalMap);
                    if (composer.O || !w90.i(composer.M(), textHash)) {
                        k9.l(textHash, composer, textHash, setRowHash);
                    }
                    ro0.s(composer, setModifier, textMaterialized);
                    // Titles count down from the list size: with three entries they read "Latest",
                    // "Version 2" and "Version 1".
                    String str = index == 0 ? "Latest" : k9.e("Version ", list.size() - index);
                    n20 fontWeight = n20.h;
                    vi1.b(str, null, 0L, kp0.v(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    // Example: a label "Draft" with 4 items gives "Draft · 4 item(s)".
                    String details = entry.label + " · " + entry.itemCount + " item(s)";
                    long detailsSize = kp0.v(11);
                    vi1.b(details, null, xj.c, detailsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.q(true);
                    boolean entryChanged = composer.f(entry);
                    nq coroutineScope = this.$onVersionSelected;
                    // The checks are joined with | rather than ||, so every composer.f and
                    // composer.h call runs even after one returns true. The cached action is
                    // rebuilt only when a check returns true or the slot holds nm.a. The other
                    // holders it captures are not checked, so a change to them alone keeps the old
                    // action.
                    boolean h = entryChanged | composer.h(coroutineScope);
                    String str3 = this.$roomId;
                    boolean f7 = h | composer.f(str3);
                    ActionSet boardContent = this.$boardContent;
                    boolean h2 = f7 | composer.h(boardContent);
                    Object onClick = composer.M();
                    if (h2 || onClick == nm.a) {
                        onClick = new VersionSelectAction(entry, coroutineScope, this.$selectedTimeTravel$delegate, str3, this.$strokesState, this.$shapesState, this.$shapes, this.$timelineSnapshot$delegate, boardContent, this.$timelineBoardId$delegate, this.$timeTravelPreview$delegate);
                        composer.f0(onClick);
                    }
                    ao0.h((v20) onClick, null, false, null, null, null, VersionListLambdas.selectButtonContent, composer, 805306368, 510);
                    composer.q(true);
                    // ao0.e follows every row, including the last one.
                    ao0.e(null, 0.0F, 0L, composer, 0);
                    index = nextIndex;
                }
                // These three calls close, in order, the loop's W group, the column node and the
                // branch's W group.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        }
        return an1.a;
    }
}
