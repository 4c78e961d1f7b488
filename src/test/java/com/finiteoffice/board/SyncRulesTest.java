/*
 * Checks the rules the sync tests lean on: how incoming ops are ordered by version and actor, when
 * laser points expire, how timer text is formatted and bounded, and how many undo steps are kept.
 * Two tests drive the full editor through an EditorSessionTest session, sending server messages
 * with say and reading pixels or the screen dump. The other two build an ActionSet by hand and
 * call the message task or commitHistory directly. The session is stopped after each test.
 */
package com.finiteoffice.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActionSet;
import unnamed.AnnotationPainter;
import unnamed.ButtonFactory;
import unnamed.ClickHandler;
import unnamed.Laser;
import unnamed.MessageTask;
import unnamed.OnClickAction;
import unnamed.TimerStateUpdater;
import unnamed.oc1;
import unnamed.wq0;

import java.util.Arrays;
import java.util.HashSet;

/** The rules the sync jobs rest on: the ops version check, laser pruning, timer text and bounds, the undo limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncRulesTest {
    final EditorSessionTest s = new EditorSessionTest();

    @After
    public void stop() {
        s.stop();
    }

    /**
     * Builds a one-op message for sticky s1; only an update (o = u) carries an element, the STICKY
     * JSON with its red #dc2626 replaced by the given colour.
     */
    static String sticky(String o, int v, String actor, String color) {
        String el = o.equals("u") ? ",\"el\":" + EditorSessionTest.STICKY.replace("#dc2626", color) : "";
        return "{\"type\":\"ops\",\"ops\":[{\"o\":\"" + o + "\",\"id\":\"s1\",\"v\":" + v + ",\"a\":\"" + actor + "\"" + el + "}]}";
    }

    /**
     * A pixel counts as green when its green channel is high and red low, so red or empty
     * background fails.
     */
    static boolean green(int c) {
        return Color.green(c) > 120 && Color.red(c) < 100;
    }

    @Test
    public void job11_opsVersionCheckActorTieAndTombstone() throws Exception {
        s.join(s.open("Plan", "[]"));
        s.say(sticky("u", 5, "m", "#dc2626"));
        // (350, 350) lies inside the sticky, so that pixel shows its colour.
        assertTrue(EditorSessionTest.red(s.px(350, 350)));
        s.say(sticky("u", 4, "z", "#16a34a")); // older version loses, whatever the actor
        assertTrue(EditorSessionTest.red(s.px(350, 350)));
        s.say(sticky("u", 5, "a", "#16a34a")); // same version, smaller actor loses
        assertTrue(EditorSessionTest.red(s.px(350, 350)));
        s.say(sticky("u", 5, "n", "#16a34a")); // same version, greater actor wins
        assertTrue(green(s.px(350, 350)));
        // Deleting at version 7 leaves a tombstone that later updates are checked against.
        s.say(sticky("d", 7, "m", ""));
        int empty = s.px(350, 350);
        assertFalse(green(empty));
        s.say(sticky("u", 6, "z", "#dc2626")); // the tombstone rejects an older update
        assertEquals(empty, s.px(350, 350));
        // Version 8 beats the tombstone's 7, so the sticky comes back red.
        s.say(sticky("u", 8, "a", "#dc2626"));
        assertTrue(EditorSessionTest.red(s.px(350, 350)));
        // the clock took the highest version seen, so the next own op goes after it
        s.app.step("click pen");
        s.app.step("drag 600 100 900 400");
        // The highest version seen was 8, so the pen stroke's op carries 9.
        assertEquals(9, s.heard("ops").getJSONArray("ops").getJSONObject(0).getLong("v"));
    }

    @Test
    public void job15_laserPointsOlderThan1300msPruned() {
        oc1 shapes = new oc1();
        wq0 revision = new wq0(0, null);
        TimerStateUpdater timer = new TimerStateUpdater(new wq0(5, null), new wq0("idle", null), new wq0(0L, null),
                new wq0(false, null), new wq0(0L, null), new wq0(0, null));
        ActionSet actions = new ActionSet(new ClickHandler(shapes), new OnClickAction(shapes, revision),
                new ButtonFactory(revision, new wq0("", null), 0), timer);
        // Both ages are measured on SystemClock.uptimeMillis, which Robolectric holds still unless
        // advanced, so 1300 and 1301 stay exact.
        long now = SystemClock.uptimeMillis();
        actions.lasers.put("old", new Laser(0f, 0f, "old", now - 1301));
        actions.lasers.put("edge", new Laser(0f, 0f, "edge", now - 1300));
        // The laser message drops points older than 1300 ms: 1301 goes, exactly 1300 stays; Bob's
        // point is added under his name and the revision counter goes from 0 to 1.
        new MessageTask(actions, 1, "{\"type\":\"laser\",\"name\":\"Bob\",\"x\":3,\"y\":4}").run();
        assertEquals(new HashSet<>(Arrays.asList("edge", "Bob")), actions.lasers.keySet());
        assertEquals(now, actions.lasers.get("Bob").timestamp);
        assertEquals(1, revision.getValue());
    }

    @Test
    public void job16_timerTextAndMinutesBounds() throws Exception {
        s.join(s.open("Plan", "[]"));
        s.app.step("click More");
        s.app.step("click Timer");
        // 500 minutes is clamped to 180, shown as 180:00.
        s.say("{\"type\":\"timer\",\"state\":\"reset\",\"mins\":500}");
        assertTrue(s.app.dump().contains("\"180 min\"") && s.app.dump().contains("\"180:00\""));
        // At the maximum, +1 leaves 180.
        s.app.step("click +1 min");
        assertTrue(s.app.dump().contains("\"180 min\""));
        // 0 minutes is raised to the minimum of 1, shown as 01:00.
        s.say("{\"type\":\"timer\",\"state\":\"reset\",\"mins\":0}");
        assertTrue(s.app.dump().contains("\"1 min\"") && s.app.dump().contains("\"01:00\""));
        s.app.step("click −1 min");
        assertTrue(s.app.dump().contains("\"1 min\""));
        // 61001 ms rounds up to 62 seconds, shown as 01:02.
        s.say("{\"type\":\"timer\",\"state\":\"paused\",\"remain\":61001,\"mins\":3}"); // rounds up to whole seconds
        assertTrue(s.app.dump().contains("\"01:02\""));
        // A negative remainder shows as 00:00.
        s.say("{\"type\":\"timer\",\"state\":\"paused\",\"remain\":-5,\"mins\":3}");
        assertTrue(s.app.dump().contains("\"00:00\""));
    }

    @Test
    public void job12_undoKeepsAtMost80Steps() {
        oc1 undo = new oc1();
        oc1 redo = new oc1();
        // A pending redo step that the first commit must clear.
        redo.add("r");
        oc1 shapes = new oc1();
        wq0 revision = new wq0(0, null);
        wq0 last = new wq0("s0", null);
        wq0 status = new wq0("Saved", null);
        ActionSet actions = new ActionSet(new ClickHandler(shapes), new OnClickAction(shapes, revision),
                new ButtonFactory(revision, new wq0("", null), 0), new TimerStateUpdater(new wq0(5, null), new wq0("idle", null),
                new wq0(0L, null), new wq0(false, null), new wq0(0L, null), new wq0(0, null)));
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // The scope is cancelled before any commit, so each save it would launch never runs, yet
        // the status still switches to Saving….
        CoroutineScopeKt.cancel(scope, null); // no server here: the save is not run
        // 81 commits push s0 to s80 in turn; with 80 kept, the oldest, s0, is dropped, leaving s1
        // to s80.
        for (int i = 1; i <= 81; i++) {
            AnnotationPainter.commitHistory(undo, redo, shapes, last, actions, scope, status, "b", new wq0("", null));
            last.setValue("s" + i);
        }
        assertEquals(80, undo.size());
        assertEquals("s1", undo.get(0));
        assertEquals("s80", undo.get(79));
        assertTrue(redo.isEmpty());
        assertEquals("Saving…", status.getValue());
    }
}
