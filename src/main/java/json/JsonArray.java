/*
 * An ordered list of JSON values kept in a public ArrayList, with typed getters, a lenient int
 * reader, appending and serialization to bracketed text. getDouble, getInt, getArray and getString
 * all go through getValue, so a null lookup result raises JsonException with the index in its
 * message before any type check runs. optInt does its own lookup and returns the caller's default
 * instead of throwing. put runs each non-null value through j5.a_2.i before storing it. appendTo
 * writes each element through j5.a_2.l.
 */
package json;

import game.GameStatus;

import java.util.ArrayList;

import r4.h_2;

import s4.l_2;

public final class JsonArray {

    public final ArrayList values = new ArrayList();

    public final double getDouble(int i) {
        // The bracketed index label is handed to j5.a_2.k along with the value; getInt builds the
        // same label.
        String string = "[" + i + "]";
        Object value = getValue(i);
        return j5.a_2.k(value, string).doubleValue();
    }

    public final int getInt(int i) {
        String string = "[" + i + "]";
        Object value = getValue(i);
        return j5.a_2.k(value, string).intValue();
    }

    public final JsonArray getArray(int i) {
        Object value = getValue(i);
        // getValue never returns null, so a null here means the element is some other type, which
        // is reported as not an array.
        JsonArray jsonArray = value instanceof JsonArray ? (JsonArray)value : null;
        if (jsonArray != null) {
            return jsonArray;
        }
        throw new JsonException(GameStatus.appendIntString("[", i, "] is not an array"));
    }

    public final String getString(int i) {
        Object value = getValue(i);
        String string = value instanceof String ? (String)value : null;
        if (string != null) {
            return string;
        }
        throw new JsonException(GameStatus.appendIntString("[", i, "] is not a string"));
    }

    public final Object getValue(int i) {
        Object value = l_2.o0(i, values);
        if (value != null) {
            return value;
        }
        throw new JsonException(GameStatus.appendInt("no value at ", i));
    }

    /**
     * Returns i2 when the lookup gives null or when the conversion result is an h_2 instance;
     * otherwise returns the converted int.
     */
    public final int optInt(int i, int i2) {
        Object value = l_2.o0(i, values);
        if (value != null) {
            Object obj;
            // A failed conversion is kept as a failure result and falls back to the default.
            try {
                obj = Integer.valueOf(j5.a_2.k(value, "").intValue());
            } catch (Throwable th) {
                obj = m4.a_2.u(th);
            }
            if (!(obj instanceof h_2)) {
                Integer number = (Integer)obj;
                if (number != null) {
                    return ((Number)number).intValue();
                }
            }
        }
        return i2;
    }

    public final void put(Object object) {
        Object obj;
        // A null argument is added as a null element rather than skipped, so later elements keep
        // the indices they would have had.
        if (object != null) {
            obj = j5.a_2.i(object);
        } else {
            obj = null;
        }
        values.add(obj);
    }

    public final void appendTo(StringBuilder stringBuilder) {
        stringBuilder.append('[');
        ArrayList list = values;
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Index overflow guard
            if (i < 0) {
                m4.a_2.W();
                throw null;
            }
            // Commas go before every element except the first, so an empty list prints as "[]" and
            // one element prints with no comma.
            if (i > 0) {
                stringBuilder.append(',');
            }
            j5.a_2.l(obj, stringBuilder);
            i = i2;
        }
        stringBuilder.append(']');
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each call builds a fresh string, so it reflects the list's current contents.
        appendTo(stringBuilder);
        String str = stringBuilder.toString();
        return str;
    }
}
