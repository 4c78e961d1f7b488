// Stand-in (board server): the backend the app talks to, kept in memory. It serves the signed-in
// user (a name from its own setting; no sign-in service), boards (list, create, delete, load, save,
// each save kept as a version), version restore, public share links, the latest app version and one
// realtime WebSocket room per board that relays frames to the other members and sends presence.
package boardserver;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves an in-memory board backend over HTTP and WebSocket. serveHttp reads each request body and
 * then routes the split path while holding the server lock, so boards, share tokens and version
 * lists change one request at a time. Any exception becomes a 400 response carrying its message.
 * Each PUT or restore appends a Version snapshot through save. WebSocket members join a per-board
 * room kept in rooms, relay text frames to the other members, and broadcast presence counts when
 * someone joins or leaves.
 */
public final class BoardServer extends NanoWSD {
    /**
     * Holds a snapshot of a board at one save; itemCount is fixed at construction from the
     * elements text, and construction throws if that text is not a JSON array.
     */
    static final class Version {
        final String id, label, title, elements;
        final int itemCount;

        Version(String id, String label, String title, String elements) throws Exception {
            this.id = id;
            this.label = label;
            this.title = title;
            this.elements = elements;
            this.itemCount = new JSONArray(elements).length();
        }
    }

    /**
     * Holds live board state: elements is JSON array text that toJson parses again on every call,
     * shareToken stays null until the first share request, and versions grows by one per save.
     */
    static final class Board {
        final String id;
        String title, elements = "[]", shareToken;
        long updated = System.currentTimeMillis();
        final List<Version> versions = new ArrayList<>();

        Board(String id, String title) {
            this.id = id;
            this.title = title;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("title", title).put("elements", new JSONArray(elements));
        }
    }

    final String user;
    final String latestVersion;
    final Map<String, Board> boards = new LinkedHashMap<>();
    /**
     * The map is only read or changed under the server lock inside room(), while the
     * CopyOnWriteArrayList values are changed and iterated outside it.
     */
    final Map<String, List<Member>> rooms = new LinkedHashMap<>();

    public BoardServer(int port, String user, String latestVersion) {
        // Binding to the loopback address keeps the server reachable only from the same machine.
        super("127.0.0.1", port);
        this.user = user;
        this.latestVersion = latestVersion;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        BoardServer server = new BoardServer(port, System.getProperty("board.user", "Ada Lovelace"),
                System.getProperty("board.latest", "1.0"));
        // A timeout of 0 means sockets have no read timeout, and a non-daemon thread keeps the JVM
        // running after main returns.
        server.start(0, false);
        System.out.println("Board server on http://127.0.0.1:" + server.getListeningPort());
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        try {
            // room() takes this same lock, so HTTP routing and room lookups never overlap.
            synchronized (this) {
                // the body is read first, so that a kept-alive connection never holds unread bytes
                return route(session.getMethod(), session.getUri().split("/"), session, body(session));
            }
        } catch (Exception e) {
            // String.valueOf covers a null message; malformed JSON or a PUT without elements also
            // ends here as 400.
            return NanoHTTPD.newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Dispatches on the split path: "/api/boards/ab12cd34/versions", for example, gives ["",
     * "api", "boards", "ab12cd34", "versions"], length 5. Paths that match no branch fall through
     * to notFound.
     */
    private Response route(Method method, String[] p, IHTTPSession session, JSONObject in) throws Exception {
        // p[0] is "" (the path starts with "/")
        if (p.length == 3 && p[1].equals("s")) {
            // Finds a share link by scanning every board; a board that was never shared has a null
            // token, which never equals p[2].
            for (Board b : boards.values()) {
                if (p[2].equals(b.shareToken)) return json(Response.Status.OK, b.toJson());
            }
            return notFound();
        }
        if (p.length == 2 && p[1].equals("profile")) {
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "text/html", "<h1>" + user + "</h1>");
        }
        if (p.length < 3 || !p[1].equals("api")) return notFound();
        if (p.length == 3 && p[2].equals("me")) return json(Response.Status.OK, new JSONObject().put("name", user));
        if (p.length == 4 && p[2].equals("app") && p[3].equals("latest")) {
            return json(Response.Status.OK, new JSONObject().put("version", latestVersion));
        }
        if (!p[2].equals("boards")) return notFound();
        // Sorts with b before a, which puts the most recently updated boards first.
        if (p.length == 3 && method == Method.GET) {
            JSONArray list = new JSONArray();
            List<Board> sorted = new ArrayList<>(boards.values());
            sorted.sort((a, b) -> Long.compare(b.updated, a.updated));
            for (Board b : sorted) list.put(new JSONObject().put("id", b.id).put("title", b.title).put("updated", b.updated));
            return json(Response.Status.OK, list);
        }
        // A new board starts with an empty element list and has no versions until its first PUT.
        if (p.length == 3 && method == Method.POST) {
            String title = in.optString("title", "Untitled board");
            Board b = new Board(UUID.randomUUID().toString().substring(0, 8), title);
            boards.put(b.id, b);
            return json(Response.Status.OK, new JSONObject().put("id", b.id).put("title", b.title));
        }
        // Every route below needs an existing board, so an unknown id gives 404 before the method
        // is checked.
        Board b = boards.get(p[3]);
        if (b == null) return notFound();
        if (p.length == 4) {
            if (method == Method.DELETE) {
                boards.remove(b.id);
                return json(Response.Status.OK, new JSONObject().put("ok", true));
            }
            if (method == Method.PUT) {
                // The title is optional and keeps its old value when absent, but elements must be
                // present or getJSONArray throws.
                b.title = in.optString("title", b.title);
                b.elements = in.getJSONArray("elements").toString();
                save(b);
                // The returned version is the new count of versions, which is also the id save
                // just gave the snapshot: the third PUT returns 3.
                return json(Response.Status.OK, new JSONObject().put("ok", true).put("version", b.versions.size()));
            }
            return json(Response.Status.OK, b.toJson());
        }
        if (p[4].equals("share") && method == Method.POST) {
            // The token is made once and then reused, so repeated share requests return the same
            // link.
            if (b.shareToken == null) b.shareToken = UUID.randomUUID().toString().replace("-", "");
            // Building the link from the Host header makes it match the address the client
            // actually used.
            String host = session.getHeaders().getOrDefault("host", "127.0.0.1:" + getListeningPort());
            return json(Response.Status.OK, new JSONObject().put("url", "http://" + host + "/s/" + b.shareToken));
        }
        if (p[4].equals("versions") && p.length == 5) {
            JSONArray list = new JSONArray();
            // Walks the list backwards so the newest version comes first.
            for (int i = b.versions.size() - 1; i >= 0; i--) {
                Version v = b.versions.get(i);
                list.put(new JSONObject().put("id", v.id).put("label", v.label).put("itemCount", v.itemCount));
            }
            return json(Response.Status.OK, list);
        }
        // Restoring copies the snapshot back and saves again, so it adds a new version and keeps
        // the later ones; an unknown version id falls through to 404.
        if (p[4].equals("versions") && p.length == 7 && p[6].equals("restore") && method == Method.POST) {
            for (Version v : b.versions) {
                if (v.id.equals(p[5])) {
                    b.title = v.title;
                    b.elements = v.elements;
                    save(b);
                    return json(Response.Status.OK, b.toJson());
                }
            }
        }
        return notFound();
    }

    /**
     * Version ids are 1-based list positions that stay unique because versions are never removed;
     * the first save gets id "1" and a label of "Version 1 · " followed by the save time as
     * HH:mm:ss.
     */
    private void save(Board b) throws Exception {
        b.updated = System.currentTimeMillis();
        String label = "Version " + (b.versions.size() + 1) + " · " + new SimpleDateFormat("HH:mm:ss").format(new Date(b.updated));
        b.versions.add(new Version(String.valueOf(b.versions.size() + 1), label, b.title, b.elements));
    }

    /**
     * Reads exactly Content-Length bytes and stops early if the stream ends. With no header,
     * nothing is read and the result is an empty object. A blank body also gives an empty object,
     * so optString calls work, while a body that is not a JSON object throws and becomes 400.
     */
    private static JSONObject body(IHTTPSession session) throws Exception {
        String length = session.getHeaders().get("content-length");
        int n = length == null ? 0 : Integer.parseInt(length);
        InputStream in = session.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (n > 0) {
            // Capping the read at n keeps it from consuming bytes that belong to the next request
            // on the same connection.
            int r = in.read(buf, 0, Math.min(buf.length, n));
            if (r < 0) break;
            out.write(buf, 0, r);
            n -= r;
        }
        String text = out.toString(StandardCharsets.UTF_8);
        return text.isBlank() ? new JSONObject() : new JSONObject(text);
    }

    private static Response json(Response.Status status, Object value) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json", value.toString());
    }

    private static Response notFound() throws Exception {
        return json(Response.Status.NOT_FOUND, new JSONObject().put("error", "not found"));
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        String[] p = handshake.getUri().split("/");
        // Takes the board id from the fourth path part: "/x/y/ab12" splits to ["", "x", "y",
        // "ab12"] and gives "ab12". Shorter paths put the member in the room keyed by the empty
        // string, and the name is the first name query parameter or empty.
        String board = p.length > 3 ? p[3] : "";
        List<String> names = handshake.getParameters().get("name");
        return new Member(handshake, board, names == null ? "" : names.get(0));
    }

    /**
     * Represents one WebSocket connection tied to one board room, and looks the room list up again
     * on every event.
     */
    final class Member extends WebSocket {
        final String board, name;

        Member(IHTTPSession handshake, String board, String name) {
            super(handshake);
            this.board = board;
            this.name = name;
        }

        /**
         * computeIfAbsent creates the room on first use; the lock is needed because rooms is a
         * plain LinkedHashMap shared by every connection thread.
         */
        private List<Member> room() {
            synchronized (BoardServer.this) {
                return rooms.computeIfAbsent(board, k -> new CopyOnWriteArrayList<>());
            }
        }

        /** Tells the room (and, on join, the joiner too) how many members it has. */
        private void presence(String event) {
            List<Member> room = room();
            // A second member named "pen" joining sends
            // {"type":"presence","count":2,"event":"join","name":"pen"} to both members;
            // JSONObject.quote keeps quotes in a name valid JSON.
            String frame = "{\"type\":\"presence\",\"count\":" + room.size() + ",\"event\":\"" + event
                    + "\",\"name\":" + JSONObject.quote(name) + "}";
            for (Member m : room) {
                m.sendQuietly(frame);
            }
        }

        /**
         * Used for fan-out, so one failed peer does not stop the loop over the rest.
         */
        void sendQuietly(String text) {
            try {
                send(text);
            } catch (IOException ignored) {
                // the member's own close handler takes it out of the room
            }
        }

        @Override
        protected void onOpen() {
            // Adding before presence makes the count include the joiner, and the joiner gets the
            // frame too.
            room().add(this);
            presence("join");
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            // remove returns false if the member already left, for example after onException, so a
            // second leave frame is never sent.
            if (room().remove(this)) presence("leave");
        }

        @Override
        protected void onMessage(WebSocketFrame message) {
            String text = message.getTextPayload();
            // Relays frames as text unchanged; iterating a CopyOnWriteArrayList walks a snapshot,
            // so joins or leaves during the loop do not throw.
            for (Member m : room()) {
                if (m != this) m.sendQuietly(text);
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            // An I/O failure takes the member out of its room the same way a close does.
            if (room().remove(this)) presence("leave");
        }
    }
}
