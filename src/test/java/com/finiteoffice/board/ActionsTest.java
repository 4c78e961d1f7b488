/*
 * Drives MainActivity on the screen through AppDriver against a board server of its own, one
 * feature per test. Each test calls open, which seeds a board with the given elements through
 * board, keeps its id and picks the hand tool. The test then runs steps and reads the result back
 * from the stored elements with stored, byId and ofType, from the screen dump, or from pixels of
 * drawCanvas. The app field is shared by open, the helpers and stop, which runs after each test to
 * close the activity and the server.
 */
package com.finiteoffice.board;

import static com.finiteoffice.board.DialogsTest.board;
import static com.finiteoffice.board.DialogsTest.byId;
import static com.finiteoffice.board.DialogsTest.ofType;
import static com.finiteoffice.board.DialogsTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Jobs 35-44 and 48: selection commands, templates, tools and board modes, driven on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionsTest {
    /**
     * Null until open runs, and stop does nothing while it is still null.
     */
    AppDriver app;
    String id;

    /**
     * Bounds in board units: a spans 100-200 on both axes, b spans 400-500 by 300-400, and c spans
     * 600-800 by 150-250. The drags and taps below are chosen against these boxes.
     */
    static final String THREE = "[{\"type\":\"shape\",\"id\":\"a\",\"x\":100,\"y\":100,\"w\":100,\"h\":100},"
            + "{\"type\":\"shape\",\"id\":\"b\",\"x\":400,\"y\":300,\"w\":100,\"h\":100},"
            + "{\"type\":\"sticky\",\"id\":\"c\",\"x\":600,\"y\":150,\"w\":200,\"h\":100,\"color\":\"#fef08a\"}]";

    /**
     * A null URL makes AppDriver start its own server. Picking the hand tool last means every test
     * begins with the same tool.
     */
    void open(String elements) throws Exception {
        app = new AppDriver(null);
        id = board(app, elements);
        app.step("click hand");
    }

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /**
     * Returns the first dump line whose trimmed text is exactly Text "<digits>%", or null when
     * there is no such line.
     */
    String zoomText() {
        for (String line : app.dump().split("\n")) if (line.trim().matches("Text \"\\d+%\"")) return line.trim();
        return null;
    }

    /** The purple vote badge right of the top-right corner of sticky c (800,150). */
    boolean badge() {
        // x 805 is 5 px right of c's right edge at 800. Only blue and green are checked: blue must
        // be high and green low.
        int p = app.host().drawCanvas().getPixel(805, 150);
        return Color.blue(p) > 200 && Color.green(p) < 100;
    }

    @Test
    public void job35_copyAndPasteSelection() throws Exception {
        // The marquee 50-260 encloses only a, so Copy and Paste work on that one element and the
        // paste appends a single copy at index 3.
        open(THREE);
        app.step("drag 50 50 260 260");
        app.step("click Commands");
        app.step("click Copy");
        app.step("click Commands");
        app.step("click Paste");
        JSONArray all = stored(app, id);
        assertEquals(4, all.length());
        JSONObject copy = all.getJSONObject(3);
        assertNotEquals("a", copy.getString("id"));
        // The copy gets a new id and sits 24 units right of and below a: 100 + 24 = 124.
        assertEquals(124, copy.getInt("x"));
        assertEquals(124, copy.getInt("y"));
    }

    @Test
    public void job36_recolourSelection() throws Exception {
        open(THREE);
        // This marquee encloses all three elements, yet the swatch recolours only the shapes a and
        // b. The sticky c keeps #fef08a, and the dump shows the picked colour marked with a dot.
        app.step("drag 50 50 900 500");
        app.step("click #dc2626");
        JSONArray all = stored(app, id);
        assertEquals("#dc2626", byId(all, "a").getString("color"));
        assertEquals("#dc2626", byId(all, "b").getString("color"));
        assertEquals("#fef08a", byId(all, "c").getString("color"));
        assertTrue(app.dump().contains("● #dc2626"));
    }

    @Test
    public void job37_alignAndDistribute() throws Exception {
        open(THREE);
        app.step("drag 50 50 900 500");
        app.step("click Commands");
        // Align top moves each element to the smallest top in the selection, which is a's y of 100
        // (c was at 150, b at 300).
        app.step("click Align top");
        JSONArray all = stored(app, id);
        for (String s : new String[] {"a", "b", "c"}) assertEquals(100, byId(all, s).getInt("y"));
        app.step("click Commands");
        // Distribute keeps the outer elements in place and spaces the centres evenly. a's centre
        // at 150 and c's at 700 put b's centre at 425, so b.x = 425 - 50 = 375.
        app.step("click Distribute horizontally");
        all = stored(app, id);
        assertEquals(100, byId(all, "a").getInt("x"));
        assertEquals(375, byId(all, "b").getInt("x"));
        assertEquals(600, byId(all, "c").getInt("x"));
    }

    @Test
    public void job38_templates() throws Exception {
        open("[]");
        String[] names = {"Brainstorm", "Retrospective", "Mind map", "Flowchart", "Kanban"};
        // The totals are cumulative, since each template adds to what is already on the board: 6,
        // 6, 10, 10 and 6 elements.
        int[] totals = {6, 12, 22, 32, 38};
        for (int i = 0; i < names.length; i++) {
            app.step("click Commands");
            app.step("click " + names[i]);
            assertEquals(names[i], totals[i], stored(app, id).length());
        }
        String text = stored(app, id).toString();
        // Spot checks on the combined text: two labels, a diamond shape and a quoted "Done"
        // string.
        for (String s : new String[] {"Central idea", "Action items", "\"kind\":\"diamond\"", "\"Done\""}) assertTrue(s, text.contains(s));
    }

    @Test
    public void job39_voteAndRemoveVote() throws Exception {
        open(THREE);
        // The tap at 700,200 lies inside c. The first vote tap adds the server's user name and the
        // second removes it again.
        app.step("click vote");
        app.step("tap 700 200");
        assertEquals("[\"Ada Lovelace\"]", byId(stored(app, id), "c").getJSONArray("voters").toString());
        assertTrue(badge());
        app.step("tap 700 200");
        JSONObject c = byId(stored(app, id), "c");
        // After removal, voters may be absent or an empty array; either passes.
        assertFalse(c.has("voters") && c.getJSONArray("voters").length() > 0);
        assertFalse(badge());
    }

    @Test
    public void job40_stampFromPicker() throws Exception {
        open("[]");
        // The stamp button opens the emoji picker. After choosing 🎉, the tap places it, stored at
        // the tapped x with size 30 and the server's user name as author.
        app.step("click Stamp 👍");
        app.step("click 🎉");
        app.step("tap 800 1000");
        JSONObject s = ofType(stored(app, id), "stamp");
        assertEquals("🎉", s.getString("emoji"));
        assertEquals("Ada Lovelace", s.getString("author"));
        assertEquals(800, s.getInt("x"));
        assertEquals(30, s.getInt("size"));
    }

    @Test
    public void job41_eraseDropsDanglingConnectors() throws Exception {
        // After a single eraser tap only s1 and tb remain in the stored board, so everything else
        // it held was removed along with the tapped element.
        open(DialogsTest.PREPARED);
        app.step("click eraser");
        app.step("tap 600 180");
        JSONArray all = stored(app, id);
        assertEquals(2, all.length());
        assertNotNull(byId(all, "s1"));
        assertNotNull(byId(all, "tb"));
    }

    @Test
    public void job42_groupsAndLocks() throws Exception {
        open("[{\"type\":\"shape\",\"id\":\"g1\",\"x\":100,\"y\":100,\"w\":100,\"h\":100,\"groupId\":\"g\"},"
                + "{\"type\":\"shape\",\"id\":\"g2\",\"x\":400,\"y\":100,\"w\":100,\"h\":100,\"groupId\":\"g\"},"
                + "{\"type\":\"shape\",\"id\":\"L\",\"x\":100,\"y\":500,\"w\":100,\"h\":100,\"locked\":true}]");
        // g1 and g2 share groupId g, so tapping g1 selects both. The swatch then reaches g2, and
        // the group id stays.
        app.step("tap 150 150");
        app.step("click #2563eb");
        JSONArray all = stored(app, id);
        assertEquals("#2563eb", byId(all, "g2").getString("color"));
        assertEquals("g", byId(all, "g2").getString("groupId"));
        // L is locked: a drag starting on it leaves x at 100, and the eraser tap on it leaves it
        // stored with locked still true.
        app.step("drag 150 550 450 850");
        app.step("click eraser");
        app.step("tap 150 550");
        JSONObject locked = byId(stored(app, id), "L");
        assertEquals(100, locked.getInt("x"));
        assertTrue(locked.getBoolean("locked"));
    }

    @Test
    public void job43_presentationOverFrames() throws Exception {
        open("[{\"type\":\"frame\",\"id\":\"f2\",\"x\":0,\"y\":3000,\"w\":400,\"h\":400,\"name\":\"Two\"},"
                + "{\"type\":\"frame\",\"id\":\"f1\",\"x\":0,\"y\":0,\"w\":3000,\"h\":3000,\"name\":\"One\"}]");
        // Canvas snapshot taken before presenting. Previous must restore the first frame's exact
        // pixels, and Exit must restore this starting view at 100% with the 1 / 2 counter gone.
        Bitmap before = app.host().drawCanvas();
        app.step("click More");
        app.step("click Present");
        assertTrue(app.dump().contains("1 / 2"));
        Bitmap first = app.host().drawCanvas();
        assertFalse(first.sameAs(before));
        app.step("click Next");
        assertTrue(app.dump().contains("2 / 2"));
        assertFalse(app.host().drawCanvas().sameAs(first));
        app.step("click Previous");
        assertTrue(app.host().drawCanvas().sameAs(first));
        app.step("click Exit");
        assertTrue(app.host().drawCanvas().sameAs(before));
        assertEquals("Text \"100%\"", zoomText());
        assertFalse(app.dump().contains("1 / 2"));
    }

    @Test
    public void job44_darkBoardKeptInPreferences() throws Exception {
        // The preference is written before open so that the board starts dark. Light board and
        // Dark board must each write it back.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fo_prefs", 0);
        prefs.edit().putBoolean("fo_board_dark", true).commit();
        open(DialogsTest.PREPARED);
        // the table's cell background (500,500) follows the dark board
        assertTrue(Color.red(app.host().drawCanvas().getPixel(520, 520)) < 100);
        app.step("click More");
        app.step("click Light board");
        // With a default of true, this passes only if Light board stored false.
        assertFalse(prefs.getBoolean("fo_board_dark", true));
        assertTrue(Color.red(app.host().drawCanvas().getPixel(520, 520)) > 200);
        app.step("click More");
        app.step("click Dark board");
        assertTrue(prefs.getBoolean("fo_board_dark", false));
    }

    @Test
    public void job48_importImageFromPicker() throws Exception {
        open("[]");
        // An empty temp file is not a decodable image, so the pick must show Image failed and
        // store nothing.
        File bad = File.createTempFile("pick", ".png");
        app.step("click Image");
        app.step("pick " + bad.getPath());
        // Gives the import time to finish before the screen is read.
        app.waitFor(500);
        assertTrue(app.dump().contains("Image failed"));
        assertEquals(0, stored(app, id).length());
        File png = File.createTempFile("pick", ".png");
        // A real 80x40 PNG: the stored image keeps its 2:1 ratio, is embedded as a base64 PNG data
        // URL, and is centred at 540,800.
        ImageIO.write(new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        app.step("click Image");
        app.step("pick " + png.getPath());
        app.waitFor(800);
        JSONObject img = ofType(stored(app, id), "image");
        assertNotNull(app.dump(), img);
        assertTrue(img.getString("src").startsWith("data:image/png;base64,"));
        assertEquals(2.0, img.getDouble("w") / img.getDouble("h"), 0.05);
        assertEquals(540, img.getDouble("x") + img.getDouble("w") / 2, 1);
        assertEquals(800, img.getDouble("y") + img.getDouble("h") / 2, 1);
    }
}
