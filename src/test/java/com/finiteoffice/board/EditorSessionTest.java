/*
 * Drives the editor screen and its realtime session in Robolectric with native graphics, so tests
 * can sample pixels the board canvas draws. Setup goes through board() and open(): board() starts
 * one AppDriver lazily and seeds boards over OkHttp, and open() also starts the app and opens a
 * board from the list. join() connects a second room member over a WebSocket, and its listener
 * collects every frame it receives into heard. say() sends frames from that member. Room
 * membership is read by reflection into the server's private room map, and pointer events by
 * reflection into ComposeHost. stop() closes the peer socket and the driver after each test.
 */
package com.finiteoffice.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import boardserver.BoardServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComposeHost;
import unnamed.PointerEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/** Jobs 8-17: the editor screen and its realtime session, driven as a user and a second room member do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorSessionTest {
    /**
     * One client shared by all tests for both HTTP calls and the peer's WebSocket.
     */
    static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * A red sticky filling x and y 200 to 500, so point (350,350) falls inside it and red() can
     * tell whether it is drawn.
     */
    static final String STICKY = "{\"type\":\"sticky\",\"id\":\"s1\",\"x\":200,\"y\":200,\"w\":300,\"h\":300,\"color\":\"#dc2626\",\"text\":\"\"}";
    AppDriver app;
    /**
     * Server root URL, set together with app the first time board() runs.
     */
    String base;
    WebSocket peer;
    /**
     * Frames the peer received, in arrival order. The OkHttp listener thread writes them while the
     * test thread reads, hence the copy-on-write list.
     */
    final List<JSONObject> heard = new CopyOnWriteArrayList<>();

    @After
    public void stop() {
        if (peer != null) peer.cancel();
        if (app != null) app.stop();
    }

    String http(String method, String path, String body) throws Exception {
        // A null body yields a request with no body, as GET and DELETE need. The body text is
        // returned whatever the status code.
        RequestBody rb = body == null ? null : RequestBody.create(body, MediaType.get("application/json"));
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(base + path).method(method, rb).build()).execute()) {
            return r.body().string();
        }
    }

    /** A board stored on the server with these elements; its id. */
    String board(String title, String elements) throws Exception {
        // Creates the driver only once, so a test can seed several boards on the same server
        // before it calls app.start().
        if (app == null) {
            app = new AppDriver(null);
            base = "http://127.0.0.1:" + app.server.getListeningPort();
        }
        String id = new JSONObject(http("POST", "/api/boards", "{\"title\":\"" + title + "\"}")).getString("id");
        http("PUT", "/api/boards/" + id, "{\"title\":\"" + title + "\",\"elements\":" + elements + "}");
        return id;
    }

    /** Starts the app and opens the board from the list, as a user does. */
    String open(String title, String elements) throws Exception {
        String id = board(title, elements);
        app.start();
        app.step("wait 500");
        app.step("click " + title);
        app.waitFor(1200);
        return id;
    }

    JSONArray stored(String id) throws Exception {
        return new JSONObject(http("GET", "/api/boards/" + id, null)).getJSONArray("elements");
    }

    @SuppressWarnings("unchecked")
    int members(String id) throws Exception {
        Field f = BoardServer.class.getDeclaredField("rooms");
        f.setAccessible(true);
        List<?> room = ((Map<String, List<?>>) f.get(app.server)).get(id);
        return room == null ? 0 : room.size();
    }

    /** A second member ("Bob") joins the board's room. */
    void join(String id) {
        // Derives the WebSocket URL by replacing "http" with "ws" in base. A frame that fails to
        // parse as JSON is dropped. The 800 ms wait lets the join reach the app before the test
        // asserts on presence.
        peer = HTTP.newWebSocket(new Request.Builder().url(base.replace("http", "ws") + "/ws/boards/" + id + "?name=Bob").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket w, String text) {
                        try {
                            heard.add(new JSONObject(text));
                        } catch (Exception ignored) {
                        }
                    }
                });
        app.waitFor(800);
    }

    /**
     * Each frame is followed by a 300 ms wait, so the next dump or pixel read sees its effect.
     */
    void say(String frame) {
        peer.send(frame);
        app.waitFor(300);
    }

    /**
     * Returns the earliest frame of that type. Tests that need the newest frame read the end of
     * the list directly.
     */
    JSONObject heard(String type) {
        for (JSONObject m : heard) if (m.optString("type").equals(type)) return m;
        return null;
    }

    /**
     * Dumps the screen first, then samples the native draw canvas at the given pixel.
     */
    int px(int x, int y) {
        app.dump();
        return app.host().drawCanvas().getPixel(x, y);
    }

    /**
     * Thresholds: the sticky's #dc2626 gives red 220, green 38 and blue 38, which passes. White or
     * grey fail, because green and blue exceed 150.
     */
    static boolean red(int c) {
        return Color.red(c) > 200 && Color.green(c) < 150 && Color.blue(c) < 150;
    }

    boolean enabled(String button) {
        // A button counts as disabled when the dump shows "[disabled]" on the line before its Text
        // node. No such match means enabled.
        return !Pattern.compile("\\[disabled\\]\\s*\\n\\s*Text \"" + button + "\"").matcher(app.dump()).find();
    }

    /** A pointer event on the board canvas without the matching release (ComposeHost keeps it private). */
    void pointer(int type, float x, float y) throws Exception {
        // Calls the private send through reflection, so a DOWN or MOVE can be delivered without
        // the matching UP. That keeps the laser held down in job15.
        Method m = ComposeHost.class.getDeclaredMethod("send", int.class, float.class, float.class);
        m.setAccessible(true);
        m.invoke(app.host(), type, x, y);
    }

    @Test
    public void job08_editorScreenShowsBarsAndContent() throws Exception {
        open("Plan", "[]");
        String s = app.dump();
        for (String part : new String[] {"Icon (Back)", "Text \"Plan\"", "Text \"Saved\"", "online", "\"Undo\"", "\"Redo\"", "\"Share\"",
                "\"Versions\"", "\"More\"", "Canvas", "\"100%\"", "Icon (pen)", "Icon (laser)", "Icon (star)", "\"Commands\""}) {
            assertTrue(part, s.contains(part));
        }
        app.step("click More");
        assertTrue(app.dump().contains("Export PDF"));
    }

    @Test
    public void job09_loadBoardShowsTitleAndElementsOrLoadFailed() throws Exception {
        // Seeds both boards before the list loads, then deletes "Gone" on the server. The list
        // still shows it, but opening it must report "Load failed".
        String gone = board("Gone", "[]");
        board("Plan", "[" + STICKY + "]");
        app.start();
        app.step("wait 500");
        http("DELETE", "/api/boards/" + gone, null);
        app.step("click Gone");
        app.waitFor(800);
        assertTrue(app.dump().contains("Load failed"));
        app.step("click Back");
        app.step("wait 800");
        app.step("click Plan");
        app.waitFor(1200);
        assertTrue(app.dump().contains("Text \"Plan\""));
        assertTrue(red(px(350, 350)));
    }

    @Test
    public void job10_sessionJoinsRoomAfterLoadAndLeavesIt() throws Exception {
        String b = board("Second", "[]");
        String a = open("First", "[]");
        // Opening the board joins its room; going back leaves it. Opening a second board joins
        // only that board's room.
        assertEquals(1, members(a));
        app.step("click Back");
        app.waitFor(500);
        assertEquals(0, members(a));
        app.step("click Second");
        app.waitFor(1200);
        assertEquals(1, members(b));
        assertEquals(0, members(a));
    }

    @Test
    public void job11_incomingOpsPresenceAndTimerApplied() throws Exception {
        String id = open("Plan", "[]");
        join(id);
        assertTrue(app.dump().contains("2 online"));
        assertFalse(red(px(350, 350)));
        // An update op carries the full element and inserts the sticky, turning (350,350) red. The
        // delete op removes it again.
        say("{\"type\":\"ops\",\"ops\":[{\"o\":\"u\",\"id\":\"s1\",\"v\":5,\"a\":\"z\",\"el\":" + STICKY + "}]}");
        assertTrue(red(px(350, 350)));
        say("{\"type\":\"ops\",\"ops\":[{\"o\":\"d\",\"id\":\"s1\",\"v\":6,\"a\":\"z\"}]}");
        assertFalse(red(px(350, 350)));
        // remain is in milliseconds: 125000 ms is 125 s, shown as 02:05. mins=7 shows as "7 min",
        // and the paused state leaves the Start button showing.
        say("{\"type\":\"timer\",\"state\":\"paused\",\"endEpoch\":0,\"remain\":125000,\"mins\":7}");
        String s = app.dump();
        assertTrue(s, s.contains("\"02:05\"") && s.contains("\"7 min\"") && s.contains("\"Start\""));
        peer.close(1000, null);
        peer = null;
        app.waitFor(600);
        assertTrue(app.dump().contains("1 online"));
    }

    @Test
    public void job12_commitEditPushesHistorySendsOpsAndSaves() throws Exception {
        String id = open("Plan", "[]");
        join(id);
        app.step("click pen");
        // Drawing a stroke must do four things: save it (the status reads "Saved"), enable Undo,
        // send an update op to the peer, and store it on the server.
        app.step("drag 100 100 400 400");
        app.waitFor(500);
        assertTrue(app.dump().contains("Text \"Saved\""));
        assertTrue(enabled("Undo"));
        JSONObject op = heard("ops").getJSONArray("ops").getJSONObject(0);
        assertEquals("u", op.getString("o"));
        assertEquals("stroke", op.getJSONObject("el").getString("type"));
        assertEquals("stroke", stored(id).getJSONObject(0).getString("type"));
        app.step("click Undo");
        assertTrue(enabled("Redo"));
        // A new edit after Undo clears the redo history. The undone stroke is gone and the new one
        // stored, so the count is 1.
        app.step("drag 100 500 400 700");
        app.waitFor(500);
        assertFalse(enabled("Redo"));
        assertEquals(1, stored(id).length());
    }

    @Test
    public void job13_undoAndRedoRestoreTheBoard() throws Exception {
        String id = open("Plan", "[" + STICKY + "]");
        app.step("click pen");
        app.step("drag 600 100 900 400");
        app.waitFor(500);
        // The sticky plus the stroke makes 2. Undo returns to the seeded board, where the sticky
        // is still drawn and Undo is disabled; Redo brings back 2.
        assertEquals(2, stored(id).length());
        app.step("click Undo");
        app.waitFor(500);
        assertEquals(1, stored(id).length());
        assertTrue(red(px(350, 350)));
        assertFalse(enabled("Undo"));
        app.step("click Redo");
        app.waitFor(500);
        assertEquals(2, stored(id).length());
        assertFalse(enabled("Redo"));
    }

    @Test
    public void job14_ownCursorSentRemoteCursorShownWithPresence() throws Exception {
        String id = open("Plan", "[]");
        join(id);
        app.step("click pen");
        app.step("drag 100 100 300 300");
        JSONObject cursor = heard("cursor");
        assertEquals("Ada Lovelace", cursor.getString("name"));
        int before = px(503, 509);
        // The remote cursor at (500,500) changes the pixel just below and right of it. A pixel
        // further out, in the name label, has the same colour as the arrow.
        say("{\"type\":\"cursor\",\"name\":\"Bob\",\"x\":500,\"y\":500}");
        int arrow = px(503, 509);
        assertNotEquals(before, arrow);
        assertEquals(arrow, px(514, 522)); // the name label's background takes the cursor's colour
        assertTrue(app.dump().contains("2 online"));
    }

    @Test
    public void job15_laserSentShownAndFading() throws Exception {
        String id = open("Plan", "[]");
        join(id);
        app.step("click laser");
        // Holds the laser down without releasing it. The frame sent to the peer carries the user's
        // name, and the local trail is red at the move point.
        pointer(PointerEvent.DOWN, 300, 300);
        pointer(PointerEvent.MOVE, 320, 320);
        app.waitFor(300);
        assertEquals("Ada Lovelace", heard("laser").getString("name"));
        assertTrue(red(px(320, 320)));
        pointer(PointerEvent.UP, 320, 320);
        app.waitFor(200);
        assertFalse(red(px(320, 320)));
        // Sent directly rather than with say(), so the 150 ms check catches the laser near full
        // strength. At about 750 ms the alpha is expected between 0x30 and 0xe0, and by about 1550
        // ms it is gone.
        peer.send("{\"type\":\"laser\",\"name\":\"Bob\",\"x\":600,\"y\":600}");
        app.waitFor(150);
        assertTrue(red(px(600, 600)));
        app.waitFor(600);
        int half = px(600, 600);
        assertTrue(Integer.toHexString(half), red(half) && Color.alpha(half) > 0x30 && Color.alpha(half) < 0xe0); // fading
        app.waitFor(800);
        assertFalse(red(px(600, 600)));
    }

    @Test
    public void job16_sharedTimerButtonsBroadcastAndCountDown() throws Exception {
        String id = open("Plan", "[]");
        join(id);
        app.step("click More");
        app.step("click Timer");
        // Reaching 06:00 after one +1 means the timer starts at 5 minutes. Each button press
        // broadcasts a timer frame carrying the new minute count.
        app.step("click +1 min");
        assertTrue(app.dump().contains("\"06:00\""));
        assertEquals(6, heard("timer").getInt("mins"));
        app.step("click −1 min");
        app.step("click −1 min");
        assertTrue(app.dump().contains("\"04:00\""));
        app.step("click Start");
        app.waitFor(1300);
        String s = app.dump();
        // After 1.3 s of running, 04:00 has ticked down by one or two seconds. The last frame the
        // peer heard reports each state change in turn.
        assertTrue(s, s.contains("\"03:59\"") || s.contains("\"03:58\""));
        assertEquals("running", heard.get(heard.size() - 1).getString("state"));
        app.step("click Pause");
        assertEquals("paused", heard.get(heard.size() - 1).getString("state"));
        assertTrue(app.dump().contains("\"Start\""));
        app.step("click Reset");
        assertTrue(app.dump().contains("\"04:00\""));
        assertEquals("reset", heard.get(heard.size() - 1).getString("state"));
    }

    @Test
    public void job17_statusTextShown() throws Exception {
        open("Plan", "[]");
        assertTrue(app.dump().contains("Text \"Saved\"\n"));
        // Stopping the server makes the status fall back to "Saved · Offline". Present with no
        // frame elements on the board shows a message instead of starting.
        app.server.stop();
        assertTrue(app.waitForText("Saved · Offline").contains("Text \"Saved · Offline\""));
        app.step("click More");
        app.step("click Present");
        assertTrue(app.dump().contains("No frames to present"));
    }
}
