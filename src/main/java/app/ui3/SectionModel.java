/*
 * Holds one settings section. SettingsComposeLambda reads the rows as MapTheme items, and a null
 * header means no title is drawn.
 */
package app.ui3;

import java.util.List;

public final class SectionModel {
    public final String name;
    public final List rows;
    public final String header;

    public SectionModel(String name, List rows, String header) {
        this.name = name;
        this.rows = rows;
        this.header = header;
    }
}
