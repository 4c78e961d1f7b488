package com.finiteoffice.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BoardCommandsTest {
    private AppDriver app;

    @After
    public void tearDown() {
        if (app != null) app.stop();
    }

    private String seed(String title, String elements) throws Exception {
        app = app != null ? app : new AppDriver(null);
        String id = new JSONObject(app.api("POST", "/api/boards", new JSONObject().put("title", title).toString())).getString("id");
        if (elements != null) app.api("PUT", "/api/boards/" + id, "{\"elements\":" + elements + "}");
        return id;
    }

    @Test
    public void job47_exportPdfAndSvg() throws Exception {
        seed("Q3 plan: v2/final", "[{\"type\":\"sticky\",\"id\":\"s1\",\"x\":100,\"y\":50,\"w\":400,\"h\":200,\"text\":\"Hi\"}]");
        app.start();
        app.step("click Q3 plan: v2/final");
        app.step("wait 500");
        app.step("click More");
        app.step("click Export PDF");
        app.step("wait 800");
        System.out.println(app.dump());
        File dir = app.activity.getCacheDir();
        System.out.println(java.util.Arrays.toString(dir.list()));
        File pdf = new File(dir, "Q3 plan v2final.pdf");
        byte[] b = Files.readAllBytes(pdf.toPath());
        System.out.println(b.length + " " + new String(b, 0, Math.min(2000, b.length), "ISO-8859-1"));
        Intent i = shadowOf(app.activity).getNextStartedActivity();
        System.out.println(i + " " + i.getExtras());
    }
}
