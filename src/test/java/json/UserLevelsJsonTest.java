/*
 * Parses a two-level list, reads the first level's fields and requires toString to give back the
 * exact text, so escapes, key order and number forms survive a round trip. The second test feeds
 * wrong shapes and broken text, each of which must be refused with a JsonException or a failed
 * type check.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user-level list as MainActivity reads it from preferences key "userLevels". */
@RunWith(RobolectricTestRunner.class)
public class UserLevelsJsonTest {

    /**
     * The first node row has seven numbers and the second eight, and u2 has an empty name and a
     * level holding only "v".
     */
    private static final String LEVELS = "[{\"id\":\"u1\",\"name\":\"Two \\\"towns\\\"\\n\","
            + "\"level\":{\"v\":2,\"nodes\":[[120,80,1,1,0,0,3],[300,-40,2,1,1,5,1,2]],"
            + "\"edges\":[[0,1,1]],\"mountains\":[],\"objective\":{\"kind\":\"TIMED\",\"seconds\":90.5},"
            + "\"fantasy\":true}},{\"id\":\"u2\",\"name\":\"\",\"level\":{\"v\":2}}]";

    @Test
    public void userLevelListIsReadAndWrittenBackUnchanged() {
        JsonArray levels = (JsonArray) new JsonParser(LEVELS).nextValue();
        assertEquals(2, levels.values.size());
        JsonObject first = (JsonObject) levels.getValue(0);
        assertEquals("u1", first.getString("id"));
        assertEquals("Two \"towns\"\n", first.getString("name"));
        JsonObject level = first.getLevel();
        assertEquals(-40, level.getArray("nodes").getArray(1).getInt(1));
        // assertEquals boxes 90.5 as a Double, so the parsed value must be a Double equal to 90.5.
        assertEquals(90.5, ((JsonObject) level.getValue("objective")).getValue("seconds"));
        assertTrue(level.optBoolean("fantasy", false));
        // An absent key gives the default.
        assertFalse(level.optBoolean("heroes", false));
        // Exact equality also checks that -40 and 90.5 are written as they were read.
        assertEquals(LEVELS, levels.toString());
    }

    @Test
    public void malformedListsAreRefused() {
        // a top level that is not an array, as MainActivity rejects it
        assertFalse(new JsonParser("{\"id\":\"u1\"}").nextValue() instanceof JsonArray);
        // an element that is not an object, or a level that is not one
        JsonArray levels = (JsonArray) new JsonParser("[\"u1\",{\"level\":[1]}]").nextValue();
        assertFalse(levels.getValue(0) instanceof JsonObject);
        // getLevel on an object whose "level" is an array throws rather than returning null.
        assertThrows(JsonException.class, () -> ((JsonObject) levels.getValue(1)).getLevel());
        assertThrows(JsonException.class, () -> levels.getString(1));
        // Index 2 of the two-element list throws JsonException, not an index exception.
        assertThrows(JsonException.class, () -> levels.getValue(2));
        // broken text
        assertThrows(JsonException.class, () -> new JsonParser("[{\"id\":}]").nextValue());
        // An unclosed array and an unterminated string both fail at the end of the text.
        assertThrows(JsonException.class, () -> new JsonParser("[1,2").nextValue());
        assertThrows(JsonException.class, () -> new JsonParser("\"open").nextValue());
    }
}
