/*
 * Tests the board canvas through MainActivity and a board server of its own. open seeds a board
 * through the server's HTTP API, or uses New board, then starts the activity and opens it. Steps
 * then act on the screen, whose pixels match board units at the 100% start view before any pan;
 * the coordinates in the tests rely on this. Results are read from the server's stored elements by
 * reflection in stored, from the screen dump, or from drawCanvas pixels checked with near and
 * count.
 */
package com.finiteoffice.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Base64;
import java.util.Map;

/** Jobs 18-27: the board canvas and its tools, driven on the screen; results read from the stored board or the pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasToolsTest {
    /**
     * Set by open; stop skips it while it is still null.
     */
    AppDriver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** Opens a board holding the given elements (a JSON array text), or a new empty board when null. */
    AppDriver open(String elements) throws Exception {
        // The PUT sets both title and elements on the board just created, before the activity
        // starts, so the list shows Seeded.
        app = new AppDriver(null);
        if (elements != null) {
            String id = new JSONObject(app.api("POST", "/api/boards", "{\"title\":\"Seeded\"}")).getString("id");
            app.api("PUT", "/api/boards/" + id, "{\"title\":\"Seeded\",\"elements\":" + elements + "}");
        }
        app.start();
        // New board opens an empty board; otherwise the seeded board is picked by its title.
        app.step(elements == null ? "click New board" : "click Seeded");
        app.waitFor(500);
        return app;
    }

    /** The stored elements of the (only) board, after the save. */
    JSONArray stored() throws Exception {
        // Waits 600 ms so the app's save reaches the server. It then reads the private boards map
        // and takes its first value, which is the board only when the server holds a single one.
        // There, elements is kept as JSON text.
        app.waitFor(600);
        Field f = app.server.getClass().getDeclaredField("boards");
        f.setAccessible(true);
        Object board = ((Map<?, ?>) f.get(app.server)).values().iterator().next();
        Field e = board.getClass().getDeclaredField("elements");
        e.setAccessible(true);
        return new JSONArray((String) e.get(board));
    }

    JSONObject byId(JSONArray a, String id) throws Exception {
        // optString yields an empty string for a missing id, so elements without one never match.
        // The first match wins, and the result is null when nothing matches.
        for (int i = 0; i < a.length(); i++) if (id.equals(a.getJSONObject(i).optString("id"))) return a.getJSONObject(i);
        return null;
    }

    JSONObject byType(JSONArray a, String type) throws Exception {
        for (int i = 0; i < a.length(); i++) if (type.equals(a.getJSONObject(i).optString("type"))) return a.getJSONObject(i);
        return null;
    }

    /**
     * extra is pasted in raw, so it must start with a comma, as ",\"locked\":true" does.
     */
    static String rect(String id, int x, int y, int w, int h, String fill, String extra) {
        return "{\"type\":\"shape\",\"id\":\"" + id + "\",\"kind\":\"rect\",\"x\":" + x + ",\"y\":" + y + ",\"w\":" + w + ",\"h\":" + h
                + ",\"color\":\"#111827\",\"fill\":\"" + fill + "\"" + extra + "}";
    }

    static boolean near(int pixel, int rgb) {
        // Opaque, with each channel within 39 of rgb. For example, pixel 0xff3060e0 is near
        // 0x2563eb, with channel differences of 11, 3 and 11.
        return Color.alpha(pixel) > 200 && Math.abs(Color.red(pixel) - Color.red(rgb)) < 40
                && Math.abs(Color.green(pixel) - Color.green(rgb)) < 40 && Math.abs(Color.blue(pixel) - Color.blue(rgb)) < 40;
    }

    static String hex(int p) {
        return Integer.toHexString(p);
    }

    @Test
    public void job18_contentAreaShowsCanvasMinimapSidePanelTimerAndPresentationBar() throws Exception {
        open("[{\"type\":\"frame\",\"id\":\"f1\",\"x\":100,\"y\":100,\"w\":300,\"h\":200,\"name\":\"One\"}]");
        String screen = app.dump();
        // No loading indicator remains, and two Canvas nodes in a row are the board and its
        // minimap.
        assertFalse(screen, screen.contains("Progress"));
        assertTrue("board and minimap: " + screen, screen.contains("\nCanvas\nCanvas\n"));
        assertTrue(screen, screen.contains("\"100%\"") && screen.contains("\"Fit\""));
        app.step("click More");
        app.step("click Timer");
        // The timer shows as two digit pairs separated by a colon; with one frame, the
        // presentation counter reads 1 / 1.
        assertTrue(app.dump(), app.dump().matches("(?s).*\"\\d\\d:\\d\\d\".*"));
        app.step("click More");
        app.step("click Present");
        assertTrue(app.dump(), app.dump().contains("\"1 / 1\""));
    }

    @Test
    public void job19_drawsEveryElementTypeSelectionAndDarkBoard() throws Exception {
        // Every element sits in its own area, so one pixel or box per type can be checked.
        open("[{\"type\":\"stroke\",\"id\":\"s1\",\"color\":\"#dc2626\",\"width\":8,\"points\":[[40,40],[240,40]]},"
                + "{\"type\":\"sticky\",\"id\":\"n1\",\"x\":300,\"y\":20,\"w\":160,\"h\":140,\"color\":\"#fde68a\",\"text\":\"\"},"
                + "{\"type\":\"text\",\"id\":\"t1\",\"x\":600,\"y\":100,\"size\":60,\"color\":\"#2563eb\",\"text\":\"MMMM\"},"
                + rect("r1", 40, 250, 200, 150, "#2563eb", "") + "," + rect("r2", 600, 250, 200, 150, "#16a34a", "") + ","
                + "{\"type\":\"connector\",\"id\":\"c1\",\"from\":\"r1\",\"to\":\"r2\",\"color\":\"#9333ea\"},"
                + "{\"type\":\"frame\",\"id\":\"f1\",\"x\":40,\"y\":500,\"w\":300,\"h\":200,\"name\":\"F\"},"
                + "{\"type\":\"comment\",\"id\":\"m1\",\"x\":500,\"y\":600,\"text\":\"hi\",\"author\":\"Ada\",\"resolved\":false},"
                + "{\"type\":\"table\",\"id\":\"b1\",\"x\":40,\"y\":800,\"w\":240,\"h\":120,\"rows\":2,\"cols\":2,\"cells\":[[\"\",\"\"],[\"\",\"\"]]},"
                + "{\"type\":\"stamp\",\"id\":\"p1\",\"x\":500,\"y\":850,\"emoji\":\"⭐\",\"author\":\"Ada\",\"size\":60}]");
        Bitmap b = app.host().drawCanvas();
        // Sample points: the middle of the stroke, inside the sticky and inside r1, and a table
        // cell that is white on the light board. The connector is sampled between r1's right edge
        // (240) and r2's left edge (600), at their shared centre height of 325.
        assertTrue("stroke " + hex(b.getPixel(140, 40)), near(b.getPixel(140, 40), 0xdc2626));
        assertTrue("sticky " + hex(b.getPixel(380, 150)), near(b.getPixel(380, 150), 0xfde68a));
        assertTrue("rect " + hex(b.getPixel(140, 325)), near(b.getPixel(140, 325), 0x2563eb));
        assertTrue("connector " + hex(b.getPixel(420, 325)), near(b.getPixel(420, 325), 0x9333ea));
        assertTrue("table " + hex(b.getPixel(60, 820)), near(b.getPixel(60, 820), 0xffffff));
        // Text, frame, comment and stamp are checked by counting pixels in a box around each,
        // rather than by a single pixel.
        assertTrue("text", count(b, 600, 40, 800, 110, 0x2563eb) > 50);
        assertTrue("frame", count(b, 30, 490, 350, 710, -1) > 200);
        assertTrue("comment", count(b, 480, 560, 560, 640, -1) > 50);
        assertTrue("stamp", count(b, 470, 780, 580, 880, -1) > 50);
        // 600,250 is r2's top-left corner. It is not white until tapping r2 selects it and a white
        // handle is drawn there.
        assertFalse(near(b.getPixel(600, 250), 0xffffff));
        app.step("click hand");
        app.step("tap 700 325");
        assertTrue("selection handle", near(app.host().drawCanvas().getPixel(600, 250), 0xffffff));
        // a remote user's cursor and laser point, sent through the board's realtime room
        Field f = app.server.getClass().getDeclaredField("rooms");
        f.setAccessible(true);
        for (Object room : ((Map<?, ?>) f.get(app.server)).values()) {
            for (Object m : (Iterable<?>) room) {
                java.lang.reflect.Method send = m.getClass().getDeclaredMethod("sendQuietly", String.class);
                send.setAccessible(true);
                send.invoke(m, "{\"type\":\"cursor\",\"name\":\"Bob\",\"x\":900,\"y\":1300}");
                send.invoke(m, "{\"type\":\"laser\",\"name\":\"Bob\",\"x\":900,\"y\":1450}");
            }
        }
        // Gives the messages time to arrive. The cursor is counted in the box to the right of its
        // point, and the laser is checked at its point against #ef4444.
        app.waitFor(150);
        b = app.host().drawCanvas();
        assertTrue("cursor", count(b, 900, 1300, 960, 1330, -1) > 100);
        assertTrue("laser " + hex(b.getPixel(900, 1450)), near(b.getPixel(900, 1450), 0xef4444));
        app.step("click More");
        app.step("click Dark board");
        // On the dark board, the same table cell turns #111827.
        int dark = app.host().drawCanvas().getPixel(60, 820);
        assertTrue("dark table " + hex(dark), near(dark, 0x111827));
    }

    /** Opaque pixels in the box (rgb -1), or pixels near rgb. */
    static int count(Bitmap b, int x0, int y0, int x1, int y1, int rgb) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                int p = b.getPixel(x, y);
                if (rgb == -1 ? Color.alpha(p) > 200 : near(p, rgb)) n++;
            }
        }
        return n;
    }

    @Test
    public void job20_minimapTapCentresTheViewThere() throws Exception {
        open("[" + rect("r1", 40, 250, 200, 150, "#2563eb", "") + "]");
        // 540,800 is the centre of the 1080 by 1600 view, and at first it is away from the rect.
        assertFalse(near(app.host().drawCanvas().getPixel(540, 800), 0x2563eb));
        // map span: shapes and viewport (0,0)-(1080,1600) plus 40 each side; tap the rect's centre (140, 325) on it
        float d = app.activity.getResources().getDisplayMetrics().density;
        // The span is 1080 + 80 by 1600 + 80, and the scale fits it into the 168 by 116 dp
        // minimap. Adding 40 shifts board coordinates to map coordinates, since the span starts at
        // -40.
        float scale = Math.min(168 * d / 1160f, 116 * d / 1680f);
        app.step("tap minimap " + (140 + 40) * scale + " " + (325 + 40) * scale);
        app.waitFor(300);
        assertTrue(near(app.host().drawCanvas().getPixel(540, 800), 0x2563eb));
    }

    @Test
    public void job21_zoomInOutFitAndPan() throws Exception {
        open("[" + rect("r1", 0, 0, 200, 150, "#2563eb", "") + "]");
        Bitmap b = app.host().drawCanvas();
        // r1 covers 0-200 by 0-150, so 50,25 is inside it and 250,175 is outside.
        assertTrue(near(b.getPixel(50, 25), 0x2563eb) && !near(b.getPixel(250, 175), 0x2563eb));
        app.step("click stamp");
        // With the stamp tool, this drag pans the view by 100,50, moving the rect on screen to
        // 100-300 by 50-200.
        app.step("drag 500 500 600 550");
        b = app.host().drawCanvas();
        assertTrue("panned", !near(b.getPixel(50, 25), 0x2563eb) && near(b.getPixel(250, 175), 0x2563eb));
        // Zoom changes by a factor of 1.25 per click: 100 to 125, then back to 100 and on to 80.
        app.step("click +");
        assertTrue(app.dump(), app.dump().contains("\"125%\""));
        app.step("click −");
        app.step("click −");
        assertTrue(app.dump(), app.dump().contains("\"80%\""));
        app.step("click Fit");
        // Fit zooms the 200 by 150 rect up to 475% and centres it on the view's centre pixel.
        assertTrue(app.dump(), app.dump().contains("\"475%\""));
        Bitmap fit = app.host().drawCanvas();
        assertTrue(hex(fit.getPixel(540, 800)), near(fit.getPixel(540, 800), 0x2563eb));
    }

    @Test
    public void job22_tapTools() throws Exception {
        // Two rects joined by c1 along y 175, with a sticky below them.
        open("[" + rect("r1", 100, 100, 200, 150, "#2563eb", "") + "," + rect("r2", 600, 100, 200, 150, "#16a34a", "") + ","
                + "{\"type\":\"connector\",\"id\":\"c1\",\"from\":\"r1\",\"to\":\"r2\",\"color\":\"#9333ea\"},"
                + "{\"type\":\"sticky\",\"id\":\"n1\",\"x\":100,\"y\":500,\"w\":160,\"h\":140,\"text\":\"note\"}]");
        app.step("click vote");
        app.step("tap 200 175");
        // The vote tap at 200,175, inside r1, stores the server's user name as the voter.
        assertEquals("[\"Ada Lovelace\"]", byId(stored(), "r1").get("voters").toString());
        app.step("click stamp");
        app.step("tap 500 900");
        JSONObject stamp = byType(stored(), "stamp");
        // At the start view, screen and board coordinates agree, so the stamp is stored at the
        // tapped 500,900. The eraser tap at the same point then removes it.
        assertEquals(500, stamp.getInt("x"));
        assertEquals(900, stamp.getInt("y"));
        app.step("click eraser");
        app.step("tap 500 900");
        assertEquals(null, byType(stored(), "stamp"));
        app.step("click hand");
        app.step("tap 180 570");
        // Hand taps open editors: first the sticky's dialog, then, at 450,175 between the rects,
        // the connector's options with the Orthogonal route.
        assertTrue(app.dump(), app.dump().contains("Edit sticky note"));
        app.step("tap 450 175");
        assertTrue(app.dump(), app.dump().contains("Orthogonal"));
        app.step("click comment");
        app.step("tap 800 900");
        // A comment tap stores a comment authored by the server's user and opens its New comment
        // dialog.
        assertEquals("Ada Lovelace", byType(stored(), "comment").getString("author"));
        assertTrue(app.dump(), app.dump().contains("New comment"));
    }

    @Test
    public void job23_penStroke() throws Exception {
        open(null);
        app.step("click pen");
        app.step("drag 100 100 300 300");
        JSONObject s = byType(stored(), "stroke");
        JSONArray pts = s.getJSONArray("points");
        // AppDriver sends the drag in 8 steps. At least the start and end points are stored, each
        // within 1 unit of the dragged ends.
        assertTrue(pts.length() >= 2);
        assertEquals(100, pts.getJSONArray(0).getDouble(0), 1);
        assertEquals(300, pts.getJSONArray(pts.length() - 1).getDouble(1), 1);
        // 200,200 lies on the diagonal and takes the default pen colour, #111827.
        assertTrue(near(app.host().drawCanvas().getPixel(200, 200), 0x111827));
    }

    @Test
    public void job24_shapeToolsAndSnap() throws Exception {
        open(null);
        // Each kind is drawn in its own 200-unit row and is stored in drawing order.
        String[] kinds = {"rect", "ellipse", "line", "diamond", "triangle", "arrow", "star"};
        for (int i = 0; i < kinds.length; i++) {
            app.step("click " + kinds[i]);
            app.step("drag 100 " + (100 + i * 200) + " 300 " + (250 + i * 200));
        }
        JSONArray a = stored();
        assertEquals(a.toString(), 7, a.length());
        for (int i = 0; i < kinds.length; i++) {
            JSONObject s = a.getJSONObject(i);
            // optString defaults to rect, so a rect stored without kind still matches.
            assertEquals(kinds[i], s.optString("kind", "rect"));
            assertEquals(100, s.getInt("x"));
            assertEquals(100 + i * 200, s.getInt("y"));
            // Both ends of the drag count, so the width is 300 - 100 + 1 = 201 and the height 250
            // - 100 + 1 = 151. Snap is off at the start, so x and y stay as dragged.
            assertEquals(201, s.getInt("w"));
            assertEquals(151, s.getInt("h"));
        }
    }

    @Test
    public void job25_selectMoveResizeMarqueeFramesAndLocks() throws Exception {
        // Frame f1 (100-500 by 100-400) contains a. L is locked, and b and c sit below L at x 700.
        open("[{\"type\":\"frame\",\"id\":\"f1\",\"x\":100,\"y\":100,\"w\":400,\"h\":300,\"name\":\"F\"},"
                + rect("a", 150, 150, 100, 80, "#2563eb", "") + "," + rect("L", 700, 100, 100, 80, "#2563eb", ",\"locked\":true") + ","
                + rect("b", 700, 400, 100, 80, "#2563eb", "") + "," + rect("c", 700, 700, 100, 80, "#2563eb", "") + "]");
        app.step("click hand");
        // The drag starts inside f1 but off a, so it moves the frame by 100,50, and a moves with
        // it to 250,200.
        app.step("drag 120 380 220 430");
        JSONArray a = stored();
        assertEquals(200, byId(a, "f1").getInt("x"));
        assertEquals(250, byId(a, "a").getInt("x"));
        assertEquals(200, byId(a, "a").getInt("y"));
        app.step("drag 750 140 850 240");
        // A drag on the locked L leaves it at x 700.
        assertEquals(700, byId(stored(), "L").getInt("x"));
        app.step("tap 750 440");
        // After tapping b (700-800 by 400-480), a drag from its bottom-right corner at 800,480 by
        // 100,80 resizes it to 200 by 160, with x unchanged.
        app.step("drag 800 480 900 560");
        a = stored();
        assertEquals(700, byId(a, "b").getInt("x"));
        assertEquals(200, byId(a, "b").getInt("w"));
        assertEquals(160, byId(a, "b").getInt("h"));
        // The marquee starts in empty space at 650,380 and encloses b (now 700-900 by 400-560) and
        // c. Dragging c down by 200 moves both: b goes from 400 to 600 and c from 700 to 900.
        app.step("drag 650 380 950 820");
        app.step("drag 750 740 750 940");
        a = stored();
        assertEquals(600, byId(a, "b").getInt("y"));
        assertEquals(900, byId(a, "c").getInt("y"));
    }

    @Test
    public void job26_connectTwoShapes() throws Exception {
        open("[" + rect("r1", 100, 100, 200, 150, "#2563eb", "") + "," + rect("r2", 600, 100, 200, 150, "#16a34a", "") + "]");
        // The colour is picked before the tool, and the new connector takes it.
        app.step("click #dc2626");
        app.step("click connector");
        // Runs from r1's centre to r2's centre, so the connector goes from r1 to r2.
        app.step("drag 200 175 700 175");
        JSONObject c = byType(stored(), "connector");
        assertEquals("r1", c.getString("from"));
        assertEquals("r2", c.getString("to"));
        assertEquals("#dc2626", c.getString("color"));
    }

    @Test
    public void job27_imageDecodedFromDataUrl() throws Exception {
        // A 4 by 4 green PNG in a data URL, drawn stretched over 100-300 by 100-200. It is green
        // at the image's centre and not at 350,150.
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(0xff00c000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        open("[{\"type\":\"image\",\"id\":\"i1\",\"x\":100,\"y\":100,\"w\":200,\"h\":100,\"src\":\"" + url + "\"}]");
        Bitmap b = app.host().drawCanvas();
        assertTrue(hex(b.getPixel(200, 150)), near(b.getPixel(200, 150), 0x00c000));
        assertFalse(near(b.getPixel(350, 150), 0x00c000));
    }

    @Test
    public void rules_hitTestingMarginsTopmostItemAndConnectorDistance() throws Exception {
        open("[" + rect("R", 100, 100, 200, 150, "#2563eb", "") + ",{\"type\":\"text\",\"id\":\"T\",\"x\":100,\"y\":600,\"size\":20,\"text\":\"hi\"},"
                + "{\"type\":\"stroke\",\"id\":\"S\",\"points\":[[600,100],[800,100]]},"
                + rect("O1", 600, 400, 200, 150, "#2563eb", "") + "," + rect("O2", 700, 450, 200, 150, "#16a34a", "") + ","
                + rect("K1", 100, 1000, 100, 100, "#2563eb", "") + "," + rect("K2", 700, 1000, 100, 100, "#2563eb", "") + ","
                + "{\"type\":\"connector\",\"id\":\"k\",\"from\":\"K1\",\"to\":\"K2\"}]");
        // The following eraser taps probe the hit margins.
        app.step("click eraser");
        // just outside: 16 left of the rect, 245 right of the text, 28 from the stroke's point, on the connector
        for (String miss : new String[] {"tap 84 175", "tap 345 600", "tap 200 613", "tap 600 128", "tap 700 124", "tap 450 1050"}) app.step(miss);
        assertEquals(8, stored().length());
        // Hits: 13 left of R and 235 right of the text erase them, so the margins lie between 13
        // and 16 and between 235 and 245. The stroke is erased 24 from its point. 750,500 is
        // inside both O1 and O2, and only O2, which is later in the array and so on top, is
        // erased.
        for (String hit : new String[] {"tap 87 175", "tap 335 600", "tap 600 124", "tap 750 500"}) app.step(hit);
        JSONArray a = stored();
        assertEquals(a.toString(), 4, a.length());
        assertTrue(byId(a, "O1") != null && byId(a, "O2") == null);
        app.step("click vote");
        // The vote tool hits connector k within 12 units of its line at y 1050, but not at 20
        // units.
        app.step("tap 450 1070");
        assertFalse(byId(stored(), "k").has("voters"));
        app.step("tap 450 1062");
        assertEquals("[\"Ada Lovelace\"]", byId(stored(), "k").get("voters").toString());
    }

    @Test
    public void rules_snapToThe13UnitGridOnlyWhenOn() throws Exception {
        open(null);
        // Snap starts off, so the first rect keeps 20,20; clicking the Snap off button turns
        // snapping on.
        String[] drags = {"drag 20 20 120 120", "click Snap off", "drag 20 45 120 145", "drag 19 300 119 400"};
        for (String d : drags) {
            if (d.startsWith("drag")) app.step("click rect");
            app.step(d);
        }
        JSONArray a = stored();
        // With snap on, corners go to the nearest multiple of 13: 20 to 26, 45 to 39, 19 to 13,
        // and 300 to 299 (13 x 23).
        int[] xy = {20, 20, 26, 39, 13, 299};
        for (int i = 0; i < 3; i++) {
            assertEquals(a.toString(), xy[2 * i], a.getJSONObject(i).getInt("x"));
            assertEquals(a.toString(), xy[2 * i + 1], a.getJSONObject(i).getInt("y"));
        }
    }

    @Test
    public void rules_zoomStaysWithin20And500Percent() throws Exception {
        open("[" + rect("r", 0, 0, 20, 20, "#2563eb", "") + "]");
        // Fit on the small rect followed by one + ends at the 500% cap.
        app.step("click Fit");
        app.step("click +");
        assertTrue(app.dump(), app.dump().contains("\"500%\""));
        // Clicks straight on the host, without the step's wait. At the 1.25 factor seen in job21,
        // sixteen steps down from 500% would reach about 14%, so the 20% floor must hold.
        for (int i = 0; i < 16; i++) app.host().click("−");
        assertTrue(app.dump(), app.dump().contains("\"20%\""));
        app.step("click rect");
        // At 20% this drag makes a rect of about 5300 by 7900 board units. That is too big for Fit
        // to show above 20%, so Fit stays at the floor.
        app.step("drag 10 10 1070 1590");
        app.step("click +");
        app.step("click Fit");
        assertTrue(app.dump(), app.dump().contains("\"20%\""));
    }
}
