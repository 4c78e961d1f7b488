/*
 * Does one piece of work chosen by kind: kind 0 passes a session state and frame-time array to
 * Bootstrap.init, kind 1 parses one JSON board message into an ActionSet, and other kinds hand a
 * notice to the activity's dispatcher. For kind 1 the message type picks the branch. Cursor and
 * laser positions are stored per name, and presence updates the head count and drops the cursors
 * of users who leave. Ops merge versioned element updates and deletes into a copy of the element
 * list before publishing it, and timer forwards its fields to the board timer. Every branch except
 * timer and unknown types calls refresh, ops only when something changed.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LongSparseArray;

import com.finiteoffice.board.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Runnable whose work depends on kind: 0 initializes a session, 1 applies an incoming board message,
// anything else hands a pending action to the activity's dispatcher.
public final class MessageTask implements Runnable {
    /**
     * Selects the branch in run(); target and payload must hold the types that branch casts them
     * to, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MessageTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                SessionState state = (SessionState) target;
                LongSparseArray frameTimes = (LongSparseArray) payload;
                Bootstrap.init(state, frameTimes);
                return;
            case 1:
                ActionSet actions = (ActionSet) target;
                String text = (String) payload;
                LinkedHashMap cursors = actions.cursors;
                HashMap staticLayer = actions.renders;
                LinkedHashMap laserTrails = actions.lasers;
                HashMap outbound = actions.pending;
                HashMap annotations = actions.items;
                Object parsed;
                // Any Throwable from parsing or from converting the root to an object becomes a
                // Failure, which is then turned into null, so a malformed message is ignored.
                try {
                    parsed = JsonUtils.asObject(JsonCodec.parser.parse(text));
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                if (parsed instanceof Failure) parsed = null;
                JsonObjectNode msg = (JsonObjectNode) parsed;
                if (msg == null) return;
                JsonValue typeValue = msg.get("type");
                JsonPrimitiveNode typePrim = typeValue != null ? JsonUtils.asPrimitive(typeValue) : null;
                // A missing type field or a JSON null both give null, and the message is then
                // dropped.
                String type = (typePrim instanceof JsonNullNode || typePrim == null) ? null : typePrim.asString();
                if (type == null) return;
                switch (type) {
                    case "cursor":
                        JsonValue nameValue = msg.get("name");
                        JsonPrimitiveNode namePrim = nameValue != null ? JsonUtils.asPrimitive(nameValue) : null;
                        String name = (namePrim instanceof JsonNullNode || namePrim == null) ? null : namePrim.asString();
                        // A cursor update needs a name; x and y fall back to 0 when absent or when
                        // FloatParser.parse returns null.
                        if (name == null) return;
                        JsonValue xValue = msg.get("x");
                        String xStr = xValue != null ? JsonUtils.asPrimitive(xValue).asString() : null;
                        Float xNum = xValue != null ? FloatParser.parse(xStr) : null;
                        float x = xNum != null ? xNum : 0.0f;
                        JsonValue yValue = msg.get("y");
                        String yStr = yValue != null ? JsonUtils.asPrimitive(yValue).asString() : null;
                        Float yNum = yValue != null ? FloatParser.parse(yStr) : null;
                        float y = yNum != null ? yNum : 0.0f;
                        // Replaces any earlier cursor for this name; because cursors is a
                        // LinkedHashMap, an existing name keeps its original place in iteration
                        // order.
                        cursors.put(name, new RemoteCursor(x, y, name));
                        actions.refresh();
                        return;
                    case "presence":
                        JsonValue countValue = msg.get("count");
                        // The count changes only when the field is present, so a presence message
                        // without a count keeps the old value.
                        Integer count = countValue != null ? JsonUtils.asNumber(JsonUtils.asPrimitive(countValue)) : null;
                        if (count != null) actions.presenceCount = count.intValue();
                        JsonValue eventValue = msg.get("event");
                        JsonPrimitiveNode eventPrim = eventValue != null ? JsonUtils.asPrimitive(eventValue) : null;
                        String event = (eventPrim instanceof JsonNullNode || eventPrim == null) ? null : eventPrim.asString();
                        // Only a leave event removes a cursor; other events just update the count
                        // and refresh.
                        if (Checks.equals(event, "leave")) {
                            JsonValue pn = msg.get("name");
                            JsonPrimitiveNode pnPrim = pn != null ? JsonUtils.asPrimitive(pn) : null;
                            String pname = (pnPrim instanceof JsonNullNode || pnPrim == null) ? null : pnPrim.asString();
                            if (pname != null) {
                                RemoteCursor old = (RemoteCursor) cursors.remove(pname);
                            }
                        }
                        actions.refresh();
                        return;
                    case "ops":
                        JsonValue opsValue = msg.get("ops");
                        if (opsValue != null) {
                            JsonArrayNode ops = JsonUtils.asArray(opsValue);
                            // Edits go into a copy of the current element collection so the result
                            // can be published in one step at the end; getClass makes a null
                            // collection fail here.
                            Collection source = (Collection) actions.source.get();
                            source.getClass();
                            ArrayList elements = new ArrayList(source);
                            boolean changed = false;
                            Iterator it = ops.values.iterator();
                            while (it.hasNext()) {
                                JsonObjectNode op = JsonUtils.asObject((JsonValue) it.next());
                                JsonValue versionValue = op.get("v");
                                Long versionNum = versionValue != null ? JsonUtils.asLong(JsonUtils.asPrimitive(versionValue)) : null;
                                long version = versionNum != null ? versionNum : 0L;
                                // The clock moves up to the highest version seen, even for ops
                                // that are later skipped for a missing id or a stale version.
                                actions.clock = Math.max(actions.clock, version);
                                JsonValue actionValue = op.get("a");
                                JsonPrimitiveNode actionPrim = actionValue != null ? JsonUtils.asPrimitive(actionValue) : null;
                                String actionStr = (actionPrim instanceof JsonNullNode || actionPrim == null) ? null : actionPrim.asString();
                                String actionKey = actionStr != null ? actionStr : "";
                                JsonValue idValue = op.get("id");
                                JsonPrimitiveNode idPrim = idValue != null ? JsonUtils.asPrimitive(idValue) : null;
                                String id = (idPrim instanceof JsonNullNode || idPrim == null) ? null : idPrim.asString();
                                if (id == null) continue;
                                Long currentVersion = version;
                                ThreadState entry = new ThreadState(currentVersion, actionKey);
                                // The last known state of an id comes first from applied updates,
                                // then from recorded deletes, and defaults to version 0 with an
                                // empty action key.
                                ThreadState existing = (ThreadState) annotations.get(id);
                                if (existing == null) existing = (ThreadState) outbound.get(id);
                                if (existing == null) {
                                    Long zero = 0L;
                                    existing = new ThreadState(zero, "");
                                }
                                // Example: if the last known entry is version 5 with action b, an
                                // op at version 6 applies, and an op at version 5 with action c
                                // applies. Version 5 with action a, or version 4, is skipped.
                                // Against the default entry, a version 0 op applies only if its
                                // action key is non-empty.
                                long existingVersion = ((Number) existing.version).longValue();
                                // Only apply ops newer than the last known one (ties broken by action key)
                                if (version > existingVersion || (version == existingVersion && actionKey.compareTo((String) existing.action) > 0)) {
                                    JsonValue kindValue = op.get("o");
                                    JsonPrimitiveNode kindPrim = kindValue != null ? JsonUtils.asPrimitive(kindValue) : null;
                                    String opKind = (kindPrim instanceof JsonNullNode || kindPrim == null) ? null : kindPrim.asString();
                                    // An update needs an el object, which is parsed into canvas
                                    // elements with only the first kept; the op is skipped if el
                                    // is absent or yields nothing. Ops of any other kind than u or
                                    // d pass the version check but change nothing.
                                    if (Checks.equals(opKind, "u")) {
                                        JsonValue opElValue = op.get("el");
                                        if (opElValue == null) continue;
                                        List elList = Checks.elementsOf(JsonUtils.asObject(opElValue));
                                        JsonArrayNode opsArr = new JsonArrayNode(elList);
                                        CanvasElement element = (CanvasElement) ListExtras.first(AnnotationPainter.parseElements(opsArr));
                                        if (element == null) continue;
                                        int index = -1;
                                        int size = elements.size();
                                        // Linear search by id: an element with the same id is
                                        // replaced in place, otherwise the new element is appended
                                        // at the end.
                                        for (int i = 0; i < size; i++) {
                                            if (Checks.equals(((CanvasElement) elements.get(i)).getId(), id)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        if (index >= 0) {
                                            elements.set(index, element);
                                        } else {
                                            elements.add(element);
                                        }
                                        // Records the op as the latest applied state for the id,
                                        // clears any delete record so later comparisons use this
                                        // version, and refreshes the render cache entry.
                                        annotations.put(id, entry);
                                        outbound.remove(id);
                                        staticLayer.put(id, ActionSet.toEntry(element));
                                        changed = true;
                                    } else if (Checks.equals(opKind, "d")) {
                                        // A delete is always recorded in outbound and the applied
                                        // entry cleared, even if no element matched, so an older
                                        // update for that id arriving later is rejected. changed
                                        // is set only if the list actually shrank.
                                        int oldSize = elements.size();
                                        ListOps.remove(elements, new ItemRenderer(2, id));
                                        outbound.put(id, entry);
                                        annotations.remove(id);
                                        staticLayer.remove(id);
                                        if (elements.size() != oldSize) {
                                            changed = true;
                                        }
                                    }
                                }
                            }
                            // Publishes the edited copy and refreshes only when at least one
                            // element was replaced, added or removed.
                            if (changed) {
                                actions.sink.publish(elements);
                                actions.refresh();
                            }
                        }
                        return;
                    case "laser":
                        JsonValue lName = msg.get("name");
                        JsonPrimitiveNode lNamePrim = lName != null ? JsonUtils.asPrimitive(lName) : null;
                        String lname = (lNamePrim instanceof JsonNullNode || lNamePrim == null) ? null : lNamePrim.asString();
                        if (lname == null) return;
                        // uptimeMillis counts from boot and is unaffected by wall-clock changes,
                        // so trail ages stay consistent.
                        long t = SystemClock.uptimeMillis();
                        JsonValue lx = msg.get("x");
                        String lxStr = lx != null ? JsonUtils.asPrimitive(lx).asString() : null;
                        Float lxNum = lx != null ? FloatParser.parse(lxStr) : null;
                        float lxVal = lxNum != null ? lxNum : 0.0f;
                        JsonValue ly = msg.get("y");
                        String lyStr = ly != null ? JsonUtils.asPrimitive(ly).asString() : null;
                        Float lyNum = ly != null ? FloatParser.parse(lyStr) : null;
                        float lyVal = lyNum != null ? lyNum : 0.0f;
                        laserTrails.put(lname, new Laser(lxVal, lyVal, lname, t));
                        // Drop laser points older than 1300 ms
                        Set entries = laserTrails.entrySet();
                        entries.getClass();
                        Iterator lit = ((Iterable) entries).iterator();
                        while (lit.hasNext()) {
                            Map.Entry entry = (Map.Entry) lit.next();
                            entry.getClass();
                            // Example: at t = 5000, an entry stamped 3600 (age 1400) is removed,
                            // while one stamped 3700 (age exactly 1300) stays. The point just
                            // stored has age 0 and always survives.
                            if (t - ((Laser) entry.getValue()).timestamp > 1300) {
                                lit.remove();
                            }
                        }
                        actions.refresh();
                        return;
                    case "timer":
                        JsonValue tState = msg.get("state");
                        JsonPrimitiveNode tStatePrim = tState != null ? JsonUtils.asPrimitive(tState) : null;
                        String timerState = (tStatePrim instanceof JsonNullNode || tStatePrim == null) ? null : tStatePrim.asString();
                        // Missing fields fall back to state reset, end epoch 0, remaining 0 and 5
                        // minutes; unlike the other branches this one does not call refresh.
                        if (timerState == null) timerState = "reset";
                        JsonValue tEnd = msg.get("endEpoch");
                        Long tEndNum = tEnd != null ? JsonUtils.asLong(JsonUtils.asPrimitive(tEnd)) : null;
                        long endEpoch = tEndNum != null ? tEndNum : 0L;
                        JsonValue tRemain = msg.get("remain");
                        Long tRemainNum = tRemain != null ? JsonUtils.asLong(JsonUtils.asPrimitive(tRemain)) : null;
                        long remain = tRemainNum != null ? tRemainNum : 0L;
                        JsonValue tMins = msg.get("mins");
                        Integer tMinsNum = tMins != null ? JsonUtils.asNumber(JsonUtils.asPrimitive(tMins)) : null;
                        int mins = tMinsNum != null ? tMinsNum : 5;
                        actions.timer.update(timerState, endEpoch, remain, mins);
                        return;
                    default:
                        return;
                }
            default:
                // Any kind other than 0 and 1 lands here: the notice and activity are wrapped in a
                // PendingAction for the dispatcher.
                MainActivity activity = (MainActivity) target;
                Notice notice = (Notice) payload;
                activity.dispatcher.dispatch(new PendingAction(notice, activity));
                return;
        }
    }
}
