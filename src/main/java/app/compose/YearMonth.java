/*
 * Year and 1-based month pair with month arithmetic. plusMonths flattens the pair into a single
 * month count, adds the offset and splits it back. The two check methods pass an index in range to
 * a SupportKt check and return it unchanged.
 */
package app.compose;

import support.SupportKt;

public final class YearMonth {
    public final int month;
    public final int year;

    public YearMonth(int i, int i2) {
        this.year = i;
        this.month = i2;
    }

    public int checkYear(int i) {
        if (i >= 0 && i <= this.year) {
            SupportKt.checkYearIndex(i, this.month, i);
        }
        return i;
    }

    public YearMonth plusMonths(long j) {
        long j2 = 12;
        // For example, year 2023, month 11 plus 3 gives 24276 + 10 + 3 = 24289, which splits into
        // year 2024, month 2.
        long totalMonths = (this.year * 12L) + (this.month - 1) + j;
        return new YearMonth((int) (totalMonths / j2), ((int) (totalMonths % j2)) + 1);
    }

    public int checkMonth(int i) {
        if (i >= 0 && i <= this.month) {
            SupportKt.checkMonthIndex(i, this.year, i);
        }
        return i;
    }
}
