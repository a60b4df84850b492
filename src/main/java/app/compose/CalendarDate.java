/*
 * Immutable date value whose ordering, equality and string form all derive from its three int
 * fields. compareTo and equals both delegate to compareDate, so two dates are equal exactly when
 * it returns 0, and hashCode uses the same fields, which keeps it consistent with equals.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

import text.StringSplitter;

import util.MathUtil;

public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDate(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    /**
     * Compares the values each of the three mapper functions extracts from both dates, in order,
     * and returns the first nonzero result; a 0 comes back only when all three tie.
     */
    public final int compareDate(CalendarDate calendarDate) {
        // Compare by year, then month, then day
        Function1[] mapperFunctionArr = {new MapperFunction(7), new MapperFunction(8), new MapperFunction(9)};
        for (int i = 0; i < 3; i++) {
            Function1 mapperFunction = mapperFunctionArr[i];
            int v = MathUtil.compareValues((Comparable)mapperFunction.invoke(this), (Comparable)mapperFunction.invoke(calendarDate));
            if (v != 0) {
                return v;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareDate((CalendarDate) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CalendarDate && compareDate((CalendarDate) obj) == 0;
    }

    @Override
    public final int hashCode() {
        // Packs the fields into one int, for example year 2024, month 5, day 9 gives (5 + 26312) *
        // 32 + 9 = 842153.
        return (this.month + this.year * 13) * 32 + this.day;
    }

    @Override
    public final String toString() {
        // Each field is padded with '0' to width 4, 2 and 2 before being joined with dashes.
        return StringSplitter.padStart(String.valueOf(this.year), 4, '0') + "-" + StringSplitter.padStart(String.valueOf(this.month), 2, '0') + "-" + StringSplitter.padStart(String.valueOf(this.day), 2, '0');
    }
}
