package com.finiteoffice.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import boardserver.BoardServer;
import unnamed.ComposeHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the board server and MainActivity under Robolectric, and runs session steps on the screen. */
public final class AppDriver {
    public final BoardServer server;
    public MainActivity activity;
    public ActivityController<MainActivity> controller;

    /** A server of its own on a free loopback port unless a base URL is given. */
    public AppDriver(String serverUrl) throws IOException {
        if (serverUrl == null) {
            server = new BoardServer(0, "Ada Lovelace", "1.0");
            server.start(0, false);
            serverUrl = "http://127.0.0.1:" + server.getListeningPort();
        } else {
            server = null;
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("fo_prefs", 0).edit()
                .putString("fo_server", serverUrl).commit();
    }

    public AppDriver start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(300);
        return this;
    }

    public ComposeHost host() {
        return activity.host;
    }

    public String dump() {
        shadowOf(Looper.getMainLooper()).idle();
        return host().dump();
    }

    /**
     * Lets network threads and the main looper run for about ms milliseconds; the looper's clock (SystemClock,
     * delays: timer ticks, fading lasers) moves on by exactly ms, in step with the real time.
     */
    public void waitFor(long ms) {
        long start = System.currentTimeMillis(), moved = 0;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = Math.min(ms, System.currentTimeMillis() - start);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - moved));
            moved = now;
        } while (moved < ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One step: click TEXT | type LABEL = TEXT | tap [minimap] X Y | drag X1 Y1 X2 Y2 | back | wait MS | pick FILE | draw PNG. */
    public void step(String line) throws IOException {
        String[] w = line.trim().split("\\s+", 2);
        String rest = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "click":
                if (!host().click(rest)) throw new IllegalStateException("nothing to click: " + rest);
                break;
            case "type": {
                int eq = rest.indexOf(" = ");
                if (!host().type(rest.substring(0, eq), rest.substring(eq + 3))) {
                    throw new IllegalStateException("no field: " + rest);
                }
                break;
            }
            case "tap": {
                String[] n = rest.split("\\s+");
                if (n[0].equals("minimap")) host().tap(1, Float.parseFloat(n[1]), Float.parseFloat(n[2]));
                else host().tap(Float.parseFloat(n[0]), Float.parseFloat(n[1]));
                break;
            }
            case "back":
                host().back();
                break;
            case "drag": {
                String[] n = rest.split("\\s+");
                host().drag(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]), 8);
                break;
            }
            case "wait":
                waitFor(Long.parseLong(rest));
                return;
            case "pick": {
                Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(rest))));
                break;
            }
            case "draw":
                try (FileOutputStream out = new FileOutputStream(rest)) {
                    host().drawCanvas().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        waitFor(200);
    }

    /** Waits (up to 10 s) until the screen shows text; returns the screen. */
    public String waitForText(String text) {
        for (int i = 0; i < 100 && !dump().contains(text); i++) waitFor(100);
        return dump();
    }

    /** Calls the own server's HTTP API (e.g. "POST", "/api/boards", "{\"title\":\"A\"}") and returns the body; body may be null. */
    public String api(String method, String path, String body) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + server.getListeningPort() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }
}
