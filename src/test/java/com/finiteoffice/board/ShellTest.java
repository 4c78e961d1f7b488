/*
 * Drives the board list and app shell on screen through AppDriver against a board server, checking
 * the screen text, the boards the server holds and the activities the app starts. Each test builds
 * its own driver, may seed boards with POST requests before starting, and then clicks through
 * steps. tearDown stops the driver and any second server, so servers and the app do not outlive a
 * test. waitForText returns a screen dump, which each assertion checks again.
 */
package com.finiteoffice.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import boardserver.BoardServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App shell and board list (jobs 2-7), driven on the screen against the board server. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Set by driver() or directly in the update test; it stays null if a test fails before
     * building one, hence the check in tearDown.
     */
    private AppDriver app;
    /**
     * Only the update test starts this second server.
     */
    private BoardServer newer;

    @After
    public void tearDown() {
        if (app != null) app.stop();
        if (newer != null) newer.stop();
    }

    private AppDriver driver(String... titles) throws Exception {
        // With null the driver brings its own server, reached as app.server; titles are posted
        // before start, so the first load already lists them.
        app = new AppDriver(null);
        for (String t : titles) app.api("POST", "/api/boards", new JSONObject().put("title", t).toString());
        return app;
    }

    private JSONArray boards() throws Exception {
        return new JSONArray(app.api("GET", "/api/boards", null));
    }

    private Intent started() {
        // Robolectric records activities the app starts; this takes the next one, or null if none
        // was started.
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void job02_avatarShowsUserInitials() throws Exception {
        driver().start();
        // The avatar shows AL for the signed-in user, whose full name appears in the account menu.
        String screen = app.waitForText("Text \"AL\"");
        assertTrue(screen, screen.contains("Text \"AL\""));
    }

    @Test
    public void job03_boardListShowsBoards() throws Exception {
        driver("Alpha", "Beta").start();
        String screen = app.waitForText("Beta");
        assertTrue(screen, screen.contains("Text \"Alpha\"") && screen.contains("Text \"Beta\""));
        assertFalse(screen.contains("No boards yet"));
    }

    /** A failed load shows its message, not the empty state; without a user the avatar reads "U". */
    @Test
    public void job03_failedLoadShowsItsMessage() throws Exception {
        driver("Alpha");
        // Stopping the server after seeding makes the first load fail, so Alpha must not appear.
        app.server.stop();
        app.start();
        String screen = app.waitForText("Couldn't");
        assertTrue(screen, screen.contains("Couldn't load your boards."));
        assertFalse(screen.contains("No boards yet") || screen.contains("Alpha"));
        // U is what the avatar shows when no user could be loaded.
        assertTrue(screen.contains("Text \"U\""));
    }

    @Test
    public void job04_openBoardAndBack() throws Exception {
        driver("Alpha").start();
        app.waitForText("Alpha");
        app.step("click Alpha");
        // Saved appears on the board screen, so waiting for it means the board opened.
        assertTrue(app.dump(), app.waitForText("Saved").contains("Text \"Alpha\"") && app.dump().contains("Icon (Back)"));
        assertFalse(app.dump().contains("Text \"Boards\""));
        app.step("click Back");
        assertTrue(app.dump(), app.dump().contains("Text \"Boards\"") && app.dump().contains("Text \"Alpha\""));
    }

    /** Empty state first; the new board opens, and the list shows it on return. */
    @Test
    public void job05_createBoardOpensIt() throws Exception {
        driver().start();
        assertTrue(app.dump(), app.waitForText("No boards yet").contains("No boards yet"));
        app.step("click New board");
        // Creating the board happens on the server before the board opens.
        assertEquals(1, boards().length());
        assertTrue(app.dump(), app.waitForText("Saved").contains("Text \"Untitled board\"") && app.dump().contains("Icon (Back)"));
        app.step("click Back");
        assertTrue(app.dump(), app.dump().contains("Text \"Untitled board\"") && !app.dump().contains("No boards yet"));
    }

    @Test
    public void job06_deleteBoardAfterConfirm() throws Exception {
        driver("Alpha", "Beta").start();
        app.waitForText("Alpha");
        // The first Delete click only opens the confirmation, so Cancel must leave both boards.
        app.step("click Delete Alpha");
        assertTrue(app.dump(), app.dump().contains("Delete board?"));
        app.step("click Cancel");
        assertEquals(2, boards().length());
        assertFalse(app.dump().contains("Delete board?"));
        app.step("click Delete Alpha");
        // Delete inside the dialog removes Alpha on the server, leaving Beta.
        app.step("click Delete");
        assertEquals(1, boards().length());
        assertEquals("Beta", boards().getJSONObject(0).getString("title"));
        assertFalse(app.dump(), app.dump().contains("Alpha"));
        assertTrue(app.dump().contains("Text \"Beta\""));
    }

    /** Profile settings opens the profile page, no update dialog on the same version, Sign out finishes. */
    @Test
    public void job07_accountMenu() throws Exception {
        driver().start();
        app.waitForText("Text \"AL\"");
        app.step("click AL");
        assertTrue(app.dump(), app.dump().contains("Text \"Ada Lovelace\""));
        app.step("click Profile settings");
        Intent profile = started();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // The profile page is opened as a VIEW intent on the same server at /profile.
        assertEquals("http://127.0.0.1:" + app.server.getListeningPort() + "/profile", profile.getDataString());
        app.step("click AL");
        app.step("click Check for updates");
        // Waits half a second so an update dialog would have time to show before checking that
        // none did.
        app.waitFor(500);
        assertFalse(app.dump(), app.dump().contains("Update available"));
        app.step("click AL");
        app.step("click Sign out");
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void job07_updateAvailableWhenServerIsNewer() throws Exception {
        // A second server reporting version 1.2; the app is pointed at it through its base URL.
        newer = new BoardServer(0, "Ada Lovelace", "1.2");
        newer.start(0, false);
        String base = "http://127.0.0.1:" + newer.getListeningPort();
        app = new AppDriver(base).start();
        app.waitForText("Text \"AL\"");
        app.step("click AL");
        app.step("click Check for updates");
        String screen = app.waitForText("Update available");
        assertTrue(screen, screen.contains("Update available") && screen.contains("Version 1.2 is available."));
        app.step("click Update");
        // Update opens the download URL with the server's version as a query parameter and closes
        // the dialog.
        assertEquals(base + "/download?version=1.2", started().getDataString());
        assertFalse(app.dump().contains("Update available"));
    }
}
