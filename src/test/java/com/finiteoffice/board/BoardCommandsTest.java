/*
 * Exercises the editor's Versions, Share and export commands end to end. Boards are seeded through
 * the server's HTTP API with seed before app.start, so the board list shows them. open clicks a
 * board by title and waits for Saved; steps then run. Results are checked on the server, on the
 * clipboard, in the exported files of the cache directory and in the share intent that each export
 * starts.
 */
package com.finiteoffice.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Board commands of the editor's top bar: version history (45), share link (46), PDF and SVG export (47). */
@RunWith(RobolectricTestRunner.class)
public class BoardCommandsTest {
    /**
     * Bounds 100-500 by 50-250, so a PDF of this element alone is 400 + 80 by 200 + 80, the 480
     * 280 page used below.
     */
    private static final String STICKY = "{\"type\":\"sticky\",\"id\":\"s1\",\"x\":100,\"y\":50,\"w\":400,\"h\":200,\"text\":\"Hi\"}";
    private AppDriver app;

    /** FileProvider keeps its paths in a static map: the previous test's cache directory would stay in it. */
    @Before
    public void forgetFileProviderPaths() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    /** A board on the server with each elements array saved in turn (each save is a version). */
    private String seed(String title, String... saves) throws Exception {
        // Created on the first seed only, so several seeds in one test share the same server.
        if (app == null) app = new AppDriver(null);
        String id = new JSONObject(app.api("POST", "/api/boards", new JSONObject().put("title", title).toString())).getString("id");
        // Each PUT replaces the elements and so adds one version.
        for (String elements : saves) app.api("PUT", "/api/boards/" + id, "{\"elements\":" + elements + "}");
        return id;
    }

    private void open(String title) {
        // The title appears once the board list has loaded, and Saved marks the opened board as
        // loaded.
        app.waitForText(title);
        assertTrue(app.host().click(title));
        app.waitForText("Saved");
    }

    /** Exports from the More menu; returns the file's text after the status reads "Saved". */
    private String export(String item, String file) throws Exception {
        app.step("click More");
        app.step("click " + item);
        File f = new File(app.activity.getCacheDir(), file);
        // Polls every 100 ms, for about 10 s at most, until the file exists and the status no
        // longer says Exporting.
        for (int i = 0; i < 100 && (!f.isFile() || app.dump().contains("Exporting")); i++) app.waitFor(100);
        assertTrue(app.dump(), app.dump().contains("Text \"Saved\""));
        assertTrue(file + " in " + String.join(",", app.activity.getCacheDir().list()), f.isFile());
        // ISO-8859-1 maps each byte to one char, so binary PDF content can be searched as text.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    private void shared(String type, String file) {
        // Reads the next started activity, so it must run right after the export that started it.
        // The chooser wraps an ACTION_SEND carrying the FileProvider URI under exports, with the
        // file name URI-encoded and read permission granted.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals("content://com.finiteoffice.board.fileprovider/exports/" + Uri.encode(file),
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void job45_versionHistoryRestore() throws Exception {
        // Version 1 holds one sticky and version 2 holds two, since s2 is a copy of s1.
        String id = seed("Alpha", "[" + STICKY + "]", "[" + STICKY + "," + STICKY.replace("s1", "s2") + "]");
        app.start();
        open("Alpha");
        app.step("click Versions");
        String dialog = app.waitForText("Version 2");
        assertTrue(dialog, dialog.contains("Latest") && dialog.matches("(?s).*Version 2 · [^\"]* · 2 item\\(s\\).*")
                && dialog.matches("(?s).*Version 1 · [^\"]* · 1 item\\(s\\).*"));
        app.step("click Restore"); // the last row's: Version 1
        app.waitFor(300);
        // The server's board must now hold version 1's single element; the dialog must close and
        // Undo must be enabled.
        assertEquals(1, new JSONObject(app.api("GET", "/api/boards/" + id, null)).getJSONArray("elements").length());
        assertFalse(app.dump(), app.dump().contains("Version history"));
        assertFalse(app.dump().contains("Undo\" [disabled]"));
    }

    @Test
    public void job46_shareLinkCreateShowCopy() throws Exception {
        seed("Alpha");
        app.start();
        open("Alpha");
        app.step("click Share");
        String screen = app.waitForText("/s/");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Text \"(http://[^\"]*/s/[0-9a-f]+)\"").matcher(screen);
        assertTrue(screen, m.find());
        String link = m.group(1);
        // The part of the link from /s/ onward is fetched from the test's own server and must
        // return the board.
        assertEquals("Alpha", new JSONObject(app.api("GET", link.substring(link.indexOf("/s/")), null)).getString("title"));
        app.step("click Copy link");
        ClipboardManager clip = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(app.dump(), app.dump().contains("Link copied"));
    }

    @Test
    public void job47_exportPdfAndSvgAndShareThem() throws Exception {
        seed("Retro", "[" + STICKY + "]");
        app.start();
        open("Retro");
        assertTrue(export("Export PDF", "Retro.pdf").startsWith("%PDF"));
        shared("application/pdf", "Retro.pdf");
        String svg = export("Export SVG", "Retro.svg");
        assertTrue(svg, svg.startsWith("<svg") && svg.contains("Hi"));
        shared("image/svg+xml", "Retro.svg");
    }

    /**
     * The file name keeps [A-Za-z0-9 _-], trimmed, "board" if nothing is left; the page is the content's
     * bounds plus 40 on each side (800x600 content when nothing is drawn), at most 14400.
     */
    @Test
    public void job47_exportFileNameRuleAndPageSize() throws Exception {
        // In the first title, ':' and '/' are dropped. The second title keeps only spaces, trims
        // to nothing and falls back to board, and its empty page is 800 + 80 by 600 + 80. Wide's
        // page would be 20080 wide and is cut to 14400.
        seed("Q3 plan: v2/final", "[" + STICKY + "]");
        seed(" #?! ");
        seed("Wide", "[" + STICKY.replace("\"w\":400", "\"w\":20000") + "]");
        app.start();
        String[][] cases = {{"Q3 plan: v2/final", "Q3 plan v2final.pdf", "480 280"}, {" #?! ", "board.pdf", "880 680"},
                {"Wide", "Wide.pdf", "14400 280"}};
        for (String[] c : cases) {
            open(c[0]);
            String pdf = export("Export PDF", c[1]);
            assertTrue(pdf, pdf.contains("/MediaBox [0 0 " + c[2] + "]"));
            // Returns to the board list so the next title can be clicked.
            app.step("click Back");
        }
    }
}
