/*
 * Immutable holder of an image resource number, title, subtitle, category and Race. The
 * constructor takes them in the order int, title, subtitle, category, Race.
 */
package app.ui3;

import app.map.Race;

public final class RuleItem {
    public final String category;
    public final int imageRes;
    public final Race race;
    public final String subtitle;
    public final String title;

    public RuleItem(int i, String str, String str2, String str3, Race race) {
        h5.j_2.e(str, "text");
        this.imageRes = i;
        this.title = str;
        this.subtitle = str2;
        this.category = str3;
        this.race = race;
    }
}
