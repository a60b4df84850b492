package campaign;

import app.map.PeopleKey;

import java.util.List;

/**
 * One chapter of the story campaign: its number, title, playable side, intro and levels. The data
 * files build it under this name; its fields are those of RouteEntry.
 */
public final class Campaign extends RouteEntry {
    public Campaign(int index, LocalizedText title, PeopleKey side, LocalizedText intro, List levels) {
        super(index, title, side, intro, levels);
    }
}
