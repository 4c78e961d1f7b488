/*
 * Drives the board app's element dialogs on screen through AppDriver against its embedded board
 * server, then reads back what the server stored. Each test seeds a board over HTTP with board(),
 * opens it from the board list, acts through driver steps, and checks stored(). stored() waits
 * until the editor no longer shows "Saving…" before it fetches. byId and ofType pick single
 * elements out of the stored array. The driver is started per test and stopped after each one by
 * stop().
 */
package com.finiteoffice.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 28-34: the element dialogs, driven on the screen against the board server. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * The driver for the current test; it stays null until the test creates it, and stop() checks
     * for that.
     */
    AppDriver app;
    String boardId;

    /** A board on the server holding ELEMENTS (JSON array text), opened from the board list. */
    static String board(AppDriver app, String elements) throws Exception {
        String id = new JSONObject(http(app, "POST", "", "{\"title\":\"Prepared\"}")).getString("id");
        http(app, "PUT", "/" + id, "{\"elements\":" + elements + "}");
        app.start();
        app.step("wait 500");
        app.step("click Prepared");
        app.step("wait 800");
        return id;
    }

    /**
     * Builds the URL from the driver's listening port plus "/api/boards" plus PATH, so an empty
     * PATH addresses the collection. A null BODY sends no request body, which is how GET is
     * issued. The response is read whole as UTF-8 text; HttpURLConnection throws from
     * getInputStream on an error status, so a failed call fails the test.
     */
    static String http(AppDriver app, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + app.server.getListeningPort() + "/api/boards" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    /** The elements the server stored for the board, after letting the save finish. */
    static JSONArray stored(AppDriver app, String id) throws Exception {
        // Waits at least 300 ms, then polls every 100 ms for up to 50 rounds (about 5 s more)
        // while the screen still shows "Saving…". The GET after that should see the latest save.
        app.waitFor(300);
        for (int i = 0; i < 50 && app.dump().contains("Saving…"); i++) app.waitFor(100);
        return new JSONObject(http(app, "GET", "/" + id, null)).getJSONArray("elements");
    }

    /**
     * Does a linear scan and returns the first element whose "id" matches, or null. getString
     * throws if an element has no "id" key.
     */
    static JSONObject byId(JSONArray a, String id) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("id").equals(id)) return a.getJSONObject(i);
        return null;
    }

    /**
     * Returns the first element of the given "type", so a test that expects one element of that
     * type gets it. The result is null when none is stored.
     */
    static JSONObject ofType(JSONArray a, String type) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("type").equals(type)) return a.getJSONObject(i);
        return null;
    }

    /**
     * Gives tap targets through box arithmetic: the sticky spans x 100 to 300 and y 100 to 260,
     * the rect spans x 500 to 700 at the same height, and the connector spans the gap between
     * them. The 2 by 2 table spans x 500 to 740 and y 500 to 620, so each cell is 120 by 60.
     */
    static final String PREPARED = "[{\"type\":\"sticky\",\"id\":\"s1\",\"x\":100,\"y\":100,\"w\":200,\"h\":160,\"text\":\"old\"},"
            + "{\"type\":\"shape\",\"id\":\"r1\",\"kind\":\"rect\",\"x\":500,\"y\":100,\"w\":200,\"h\":160},"
            + "{\"type\":\"connector\",\"id\":\"k1\",\"from\":\"s1\",\"to\":\"r1\"},"
            + "{\"type\":\"table\",\"id\":\"tb\",\"x\":500,\"y\":500,\"w\":240,\"h\":120,\"rows\":2,\"cols\":2}]";

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void job28_stickyNoteAddAndEdit() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, "[]");
        // The first tap opens the new-note dialog, and "back" dismisses it. The assert then checks
        // that no dialog remains, before a second tap opens a fresh one with an empty value.
        app.step("click sticky");
        app.step("tap 300 300");
        app.step("back");
        assertFalse(app.dump().contains("Dialog"));
        app.step("tap 300 300");
        String d = app.dump();
        assertTrue(d, d.contains("New sticky note") && d.contains("placeholder=\"Write something…\" value=\"\""));
        app.step("type Write something… = Idea");
        app.step("click Save");
        JSONObject note = ofType(stored(app, boardId), "sticky");
        assertEquals("Idea", note.getString("text"));
        // After switching to the hand tool, a tap on the existing note opens the edit dialog. The
        // later count of 1 shows that the save edited the note instead of adding another.
        app.step("click hand");
        app.step("tap 300 300");
        assertTrue(app.dump().contains("Edit sticky note"));
        app.step("type Idea = Idea 2");
        app.step("click Save");
        JSONArray all = stored(app, boardId);
        assertEquals(1, all.length());
        assertEquals("Idea 2", byId(all, note.getString("id")).getString("text"));
        assertFalse(app.dump().contains("Dialog"));
    }

    @Test
    public void job29_textLabelAddEditAndBlankAddsNothing() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, "[]");
        app.step("click text");
        app.step("tap 300 600");
        String d = app.dump();
        assertTrue(d, d.contains("New text") && d.contains("placeholder=\"Type text…\" value=\"\""));
        // Types only spaces, so Save must close the dialog and store nothing: the board stays at 0
        // elements.
        app.host().type("Type text…", "   ");
        app.step("click Save");
        assertFalse(app.dump().contains("New text"));
        assertEquals(0, stored(app, boardId).length());
        app.step("tap 300 600");
        app.step("type Type text… = Hello");
        app.step("click Save");
        JSONObject label = ofType(stored(app, boardId), "text");
        assertEquals("Hello", label.getString("text"));
        app.step("click hand");
        // Taps 20 right of and 5 above the label's stored x,y, a point the test uses to hit the
        // label rather than empty canvas.
        app.step("tap " + (label.getInt("x") + 20) + " " + (label.getInt("y") - 5));
        assertTrue(app.dump().contains("Edit text"));
        app.step("type Hello = Bye");
        app.step("click Save");
        JSONArray all = stored(app, boardId);
        assertEquals(1, all.length());
        assertEquals("Bye", all.getJSONObject(0).getString("text"));
    }

    @Test
    public void job30_shapeInnerText() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, PREPARED);
        app.step("click hand");
        // (600,180) lies inside the rect r1 (x 500 to 700, y 100 to 260). The shape's text dialog
        // is reached through the Commands menu, not by tapping.
        app.step("tap 600 180");
        app.step("click Commands");
        app.step("click Edit text");
        String d = app.dump();
        assertTrue(d, d.contains("Shape text") && d.contains("Label this shape…"));
        app.step("type Label this shape… = Start");
        app.step("click Save");
        assertEquals("Start", byId(stored(app, boardId), "r1").getString("text"));
    }

    @Test
    public void job31_tableCellText() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, PREPARED);
        app.step("click hand");
        // (700,590) falls in the second column (x 620 to 740) and the second row (y 560 to 620) of
        // the table. The test taps there twice before the dialog titled "Cell 2, 2" shows.
        app.host().tap(700, 590);
        app.host().tap(700, 590);
        app.waitFor(200);
        String d = app.dump();
        assertTrue(d, d.contains("Cell 2, 2") && d.contains("Cell text…"));
        app.step("type Cell text… = X");
        app.step("click Save");
        JSONArray cells = byId(stored(app, boardId), "tb").getJSONArray("cells");
        // Cells are stored row by row, so the second row's second entry holds "X" and the other
        // three stay empty strings.
        assertEquals("[[\"\",\"\"],[\"\",\"X\"]]", cells.toString());
    }

    @Test
    public void job32_commentFirstPostAndReplies() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, "[]");
        app.step("click comment");
        app.step("tap 400 900");
        // The comment shows the app user's name as author, set by the app rather than typed in the
        // dialog.
        assertTrue(app.dump().contains("New comment"));
        app.step("type Write something… = First");
        app.step("click Post");
        JSONObject c = ofType(stored(app, boardId), "comment");
        assertEquals("First", c.getString("text"));
        assertEquals("Ada Lovelace", c.getString("author"));
        app.step("click hand");
        // This tap lands 10 px from where the comment was placed. It opens that comment's thread,
        // so Post adds a reply and keeps the first text as it was.
        app.step("tap 410 910");
        app.step("type Write something… = Reply one");
        app.step("click Post");
        c = ofType(stored(app, boardId), "comment");
        assertEquals("First", c.getString("text"));
        JSONArray replies = c.getJSONArray("replies");
        assertEquals(1, replies.length());
        assertEquals("Reply one", replies.getJSONObject(0).getString("text"));
        assertEquals("Ada Lovelace", replies.getJSONObject(0).getString("author"));
        assertTrue(app.dump().contains("Reply one"));
        // Closing the thread with back must not post again; the reply count stays 1.
        app.step("back");
        assertFalse(app.dump().contains("Dialog"));
        assertEquals(1, ofType(stored(app, boardId), "comment").getJSONArray("replies").length());
    }

    @Test
    public void job33_connectorLabelAndRouting() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, PREPARED);
        app.step("click hand");
        // (400,180) lies in the gap between s1 (ending at x 300) and r1 (starting at x 500), on
        // the connector between them.
        app.step("tap 400 180");
        assertTrue(app.dump().contains("Connector"));
        app.step("type Label = yes");
        app.step("click Orthogonal");
        app.step("click Save");
        JSONObject k = byId(stored(app, boardId), "k1");
        assertEquals("yes", k.getString("label"));
        assertEquals("orthogonal", k.getString("route"));
        app.step("tap 400 180");
        // Clicking Orthogonal a second time toggles it off, and then the stored connector drops
        // its "route" key altogether instead of keeping a default value.
        app.step("click Orthogonal");
        app.step("click Save");
        assertFalse(byId(stored(app, boardId), "k1").has("route"));
    }

    @Test
    public void job34_deleteFromDialogDropsDanglingConnector() throws Exception {
        app = new AppDriver(null);
        boardId = board(app, PREPARED);
        app.step("click hand");
        // Deletes s1 from its dialog. The connector k1 loses an endpoint and goes too, so 4
        // prepared elements become 2: the rect and the table.
        app.step("tap 200 180");
        app.step("click Delete");
        JSONArray all = stored(app, boardId);
        assertEquals(2, all.length());
        assertEquals(null, byId(all, "s1"));
        assertEquals(null, byId(all, "k1"));
        assertFalse(app.dump().contains("Dialog"));
    }
}
