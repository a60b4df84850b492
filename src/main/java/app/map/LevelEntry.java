package app.map;

public final class LevelEntry {
    public final MapData cells;
    public final float skill;
    public final boolean fogged;
    public final String intro;

    /**
     * From loadCampaign, intro is null when the entry had none or had an empty string.
     */
    public LevelEntry(MapData cells, float skill, boolean fogged, String intro) {
        this.cells = cells;
        this.skill = skill;
        this.fogged = fogged;
        this.intro = intro;
    }
}
