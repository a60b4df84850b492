/*
 * A JSON object kept as a LinkedHashMap from key to value, so iteration and serialization follow
 * insertion order. The get methods go through getValue and throw JsonException when a key has no
 * non-null value or its value has the wrong type. The opt methods read the map directly and return
 * a caller default or null instead. put never stores null and runs other values through j5.a_2.i.
 * appendTo writes braces, keys through j5.a_2.K, colons and values through j5.a_2.l.
 */
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import r4.h_2;

public final class JsonObject {

    public final LinkedHashMap values = new LinkedHashMap();

    public final JsonArray getArray(String str) {
        Object value = getValue(str);
        JsonArray jsonArray = value instanceof JsonArray ? (JsonArray)value : null;
        if (jsonArray != null) {
            return jsonArray;
        }
        throw new JsonException(str.concat(" is not an array"));
    }

    /**
     * Reads the fixed key "level" and requires its value to be a JsonObject; a missing key fails
     * in getValue first.
     */
    public final JsonObject getLevel() {
        Object value = getValue("level");
        JsonObject jsonObject = value instanceof JsonObject ? (JsonObject)value : null;
        if (jsonObject != null) {
            return jsonObject;
        }
        throw new JsonException("level".concat(" is not an object"));
    }

    public final String getString(String str) {
        Object value = getValue(str);
        String string = value instanceof String ? (String)value : null;
        if (string != null) {
            return string;
        }
        throw new JsonException(str.concat(" is not a string"));
    }

    public final Object getValue(String str) {
        Object obj = values.get(str);
        if (obj != null) {
            return obj;
        }
        throw new JsonException("no value for ".concat(str));
    }

    /**
     * The key itself is passed as the label for the conversion. z is returned both when the key is
     * absent and when the result is an h_2 instance.
     */
    public final boolean optBoolean(String str, boolean z) {
        Object obj = values.get(str);
        if (obj != null) {
            Object obj2;
            // A failed conversion is kept as a failure result and falls back to the default.
            try {
                obj2 = j5.a_2.j(obj, str);
            } catch (Throwable th) {
                obj2 = m4.a_2.u(th);
            }
            if (!(obj2 instanceof h_2)) {
                Boolean bool = (Boolean)obj2;
                if (bool != null) {
                    return ((Boolean)bool).booleanValue();
                }
            }
        }
        return z;
    }

    /**
     * Returns null both when the key is missing and when its value is not a JsonArray, so a caller
     * cannot tell those cases apart.
     */
    public final JsonArray optArray(String str) {
        Object value = values.get(str);
        JsonArray jsonArray = value instanceof JsonArray ? (JsonArray)value : null;
        if (jsonArray != null) {
            return jsonArray;
        }
        return null;
    }

    /**
     * Any non-null value is turned into text with toString, so a nested JsonObject or JsonArray
     * comes back as its serialized form instead of falling back to str2.
     */
    public final String optString(String str, String str2) {
        Object value = values.get(str);
        if (value != null) {
            String string = value.toString();
            if (string != null) {
                return string;
            }
        }
        return str2;
    }

    /**
     * The value comes first and the key second. A null value deletes the key rather than storing
     * null. Re-putting an existing key replaces the value but keeps its original position in the
     * map.
     */
    public final void put(Object object, String str) {
        LinkedHashMap linkedHashMap = values;
        if (object == null) {
            linkedHashMap.remove(str);
        } else {
            linkedHashMap.put(str, j5.a_2.i(object));
        }
    }

    public final void appendTo(StringBuilder stringBuilder) {
        stringBuilder.append('{');
        Iterator<Map.Entry> iterator = values.entrySet().iterator();
        // i is 1 only before the first entry, so commas precede every later entry and an empty map
        // prints as "{}".
        int i = 1;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String str = (String)entry.getKey();
            Object value = entry.getValue();
            if (i == 0) {
                stringBuilder.append(',');
            }
            j5.a_2.K(str, stringBuilder);
            stringBuilder.append(':');
            j5.a_2.l(value, stringBuilder);
            i = 0;
        }
        stringBuilder.append('}');
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder);
        String str = stringBuilder.toString();
        return str;
    }
}
