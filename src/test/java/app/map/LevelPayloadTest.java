/*
 * Checks that a level's JSON payload survives a write and a read: buildPayload's text is parsed by
 * JsonParser into a JsonObject, handed to MapGenerator.parseMap, and the rebuilt map's payload is
 * compared with the first. It also checks that parseMap refuses a payload with none of the map's
 * arrays and one whose objective kind it does not know, each with its own exception type.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import json.JsonException;
import json.JsonObject;
import json.JsonParser;

import org.junit.Test;

/** A level as user levels and level codes carry it: MapData's payload, read back by parseMap. */
public class LevelPayloadTest {

    @Test
    public void aLevelWrittenAndReadBackIsTheSameLevel() {
        MapData map = MapGenerator.generate(new SpawnParams(1, 2, true, 0.5f, 5L, MapLayout.RING, null, ActionType.HOLD, 0.0f,
                new MapRules(true, false, true), null, null, null, null, 0x3FFE0 & ~0x20 & ~0x80 & ~0x200));
        String payload = map.buildPayload().toString();
        MapData read = MapGenerator.parseMap((JsonObject) new JsonParser(payload).nextValue());
        // Comparing the two payload strings catches any field lost or changed in the round trip,
        // not only the town count checked next.
        assertEquals(payload, read.buildPayload().toString());
        assertEquals(map.nodes.size(), read.nodes.size());
    }

    @Test
    public void aLevelWithoutTownsOrWithAnUnknownObjectiveIsRefused() {
        // An object with only a version field fails as a JsonException, while the next payload,
        // whose arrays are present but empty, fails as an IllegalArgumentException because of its
        // objective kind.
        assertThrows(JsonException.class, () -> MapGenerator.parseMap((JsonObject) new JsonParser("{\"v\":2}").nextValue()));
        assertThrows(IllegalArgumentException.class, () -> MapGenerator.parseMap((JsonObject) new JsonParser(
                "{\"nodes\":[],\"edges\":[],\"mountains\":[],\"objective\":{\"kind\":\"TIMED\",\"seconds\":9}}").nextValue()));
    }
}
