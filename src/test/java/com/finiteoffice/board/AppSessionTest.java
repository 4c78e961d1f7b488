package com.finiteoffice.board;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a user runs it: MainActivity against the board server, one session step after another,
 * printing the screen after each. -Dsession=FILE or -Dsteps="click New board;wait 500" and
 * -Dserver=URL choose them; without them it runs examples/session.txt against a server of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSessionTest {
    @Test
    public void job01_startShowsMainContentAndRunsTheSession() throws Exception {
        List<String> steps = new ArrayList<>();
        String inline = System.getProperty("steps");
        if (inline != null && !inline.isBlank()) {
            for (String s : inline.split(";")) steps.add(s);
        } else {
            steps.addAll(Files.readAllLines(Paths.get(System.getProperty("session", "examples/session.txt"))));
        }
        String server = System.getProperty("server");
        AppDriver app = new AppDriver(server == null || server.isBlank() ? null : server).start();
        try {
            String start = app.dump();
            System.out.println("== start\n" + start);
            assertTrue(start.contains("New board"));
            for (String step : steps) {
                if (step.isBlank() || step.startsWith("#")) continue;
                app.step(step);
                System.out.println("== " + step + "\n" + app.dump());
            }
        } finally {
            app.stop();
        }
    }
}
