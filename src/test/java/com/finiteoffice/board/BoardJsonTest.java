/*
 * Round-trips board JSON through AnnotationPainter. Text is parsed with kotlinx Json into the
 * element list by parseElements, written back by wrapElements, and compared with the input using
 * org.json. The first test checks that every field of each element survives; the second checks
 * dropped, defaulted and clamped values.
 */
package com.finiteoffice.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;
import java.util.List;

import unnamed.AnnotationPainter;

/** The board JSON codec (AnnotationPainter.parseElements and wrapElements / ItemRenderer mode 7). */
@RunWith(RobolectricTestRunner.class)
public class BoardJsonTest {
    /**
     * One element of each of ten types, plus an unknown sparkle type with nested data. Odd values
     * such as a negative width and an empty reply ts are included, and they must come back
     * unchanged.
     */
    static final String ALL = "["
            + "{\"id\":\"p\",\"type\":\"stroke\",\"color\":\"#dc2626\",\"width\":5,\"points\":[[1,2],[30,40]],\"groupId\":\"g\"},"
            + "{\"id\":\"s\",\"type\":\"sticky\",\"x\":10,\"y\":20,\"w\":200,\"h\":150,\"color\":\"#bbf7d0\",\"text\":\"Note\",\"voters\":[\"Ada\"]},"
            + "{\"id\":\"t\",\"type\":\"text\",\"x\":5,\"y\":60,\"size\":24,\"color\":\"#2563eb\",\"text\":\"Hi\",\"bold\":true,\"italic\":true,\"align\":\"center\"},"
            + "{\"id\":\"r\",\"type\":\"shape\",\"kind\":\"diamond\",\"x\":1,\"y\":2,\"w\":-30,\"h\":40,\"color\":\"#16a34a\",\"fill\":\"#f0fdf4\",\"text\":\"In\","
            + "\"bold\":true,\"italic\":true,\"align\":\"right\",\"rot\":15,\"opacity\":0.5,\"dash\":true,\"sw\":4,\"locked\":true},"
            + "{\"id\":\"k\",\"type\":\"connector\",\"from\":\"s\",\"to\":\"r\",\"color\":\"#64748b\",\"route\":\"orthogonal\",\"label\":\"yes\"},"
            + "{\"id\":\"i\",\"type\":\"image\",\"x\":3,\"y\":4,\"w\":50,\"h\":25,\"src\":\"data:image/png;base64,AAAA\"},"
            + "{\"id\":\"f\",\"type\":\"frame\",\"x\":0,\"y\":0,\"w\":800,\"h\":600,\"name\":\"Sprint\"},"
            + "{\"id\":\"c\",\"type\":\"comment\",\"x\":7,\"y\":8,\"text\":\"Why?\",\"author\":\"Ada\",\"resolved\":true,\"replies\":[{\"author\":\"Bob\",\"text\":\"Because\",\"ts\":\"\"}]},"
            + "{\"id\":\"b\",\"type\":\"table\",\"x\":9,\"y\":9,\"w\":300,\"h\":90,\"rows\":2,\"cols\":2,\"cells\":[[\"a\",\"b\"],[\"c\",\"d\"]]},"
            + "{\"id\":\"m\",\"type\":\"stamp\",\"x\":70,\"y\":80,\"emoji\":\"🎉\",\"author\":\"Ada\",\"size\":40,\"votes\":2},"
            + "{\"id\":\"u\",\"type\":\"sparkle\",\"x\":1.5,\"nested\":{\"deep\":[1,\"two\",null]}}]";

    static List<?> parse(String json) {
        return AnnotationPainter.parseElements((JsonArray) Json.Default.parseToJsonElement(json));
    }

    /** Each written key equals the read one (numbers by value); nothing added, nothing lost. */
    static void assertSame(JSONObject in, JSONObject out) throws Exception {
        // Equal key counts catch added or lost keys. Numbers are compared as doubles so that 5 and
        // 5.0 match; all other values, nested arrays and objects included, are compared by their
        // text.
        assertEquals(out.toString(), in.length(), out.length());
        for (Iterator<String> keys = in.keys(); keys.hasNext(); ) {
            String k = keys.next();
            Object a = in.get(k), b = out.get(k);
            if (a instanceof Number) assertEquals(k, ((Number) a).doubleValue(), ((Number) b).doubleValue(), 1e-6);
            else assertEquals(k, a.toString(), b.toString());
        }
    }

    @Test
    public void job49_everyElementTypeRoundTrips() throws Exception {
        List<?> parsed = parse(ALL);
        // All 11 elements survive parsing, the unknown sparkle type too.
        assertEquals(11, parsed.size());
        JSONArray in = new JSONArray(ALL);
        JSONArray out = new JSONArray(AnnotationPainter.wrapElements((List) parsed).toString());
        assertEquals(11, out.length());
        for (int i = 0; i < 11; i++) assertSame(in.getJSONObject(i), out.getJSONObject(i));
        // A second parse and write of the output yields the same text, so the result is stable
        // after one pass.
        assertEquals(out.toString(), new JSONArray(AnnotationPainter.wrapElements((List) parse(out.toString())).toString()).toString());
    }

    @Test
    public void job49_defaultsOmittedMissingIdsMadeUntypedDropped() throws Exception {
        // Five inputs go in: the untyped {"x":1} is dropped, leaving 4.
        List<?> parsed = parse("[{\"x\":1},{\"type\":\"shape\",\"id\":\"r\"},{\"type\":\"connector\",\"id\":\"k\",\"from\":\"a\",\"to\":\"b\"},"
                + "{\"type\":\"sticky\"},{\"type\":\"table\",\"id\":\"t\",\"rows\":0,\"cols\":500,\"cells\":[[\"x\"]]}]");
        assertEquals(4, parsed.size());
        JSONArray out = new JSONArray(AnnotationPainter.wrapElements((List) parsed).toString());
        JSONObject shape = out.getJSONObject(0);
        // A shape without kind is written as rect, and fields at their defaults are left out.
        for (String k : new String[] {"fill", "text", "bold", "italic", "align"}) assertTrue(k, !shape.has(k));
        assertEquals("rect", shape.getString("kind"));
        JSONObject conn = out.getJSONObject(1);
        assertTrue(!conn.has("route") && !conn.has("label"));
        JSONObject sticky = out.getJSONObject(2);
        // A sticky without an id gets 8 lowercase hex digits and a default size of 160 by 140.
        assertTrue(sticky.getString("id"), sticky.getString("id").matches("[0-9a-f]{8}"));
        assertEquals(160, sticky.getInt("w"));
        assertEquals(140, sticky.getInt("h"));
        JSONObject table = out.getJSONObject(3);
        // rows 0 is raised to 1 and cols 500 is cut to 200. The single row is padded with empty
        // strings to 200 cells, keeping "x" first.
        assertEquals(1, table.getInt("rows"));
        assertEquals(200, table.getInt("cols"));
        JSONArray row = table.getJSONArray("cells").getJSONArray(0);
        assertEquals(200, row.length());
        assertEquals("x", row.getString(0));
        assertEquals("", row.getString(199));
    }
}
