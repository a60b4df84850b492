package app.compose

import app.map.Balance
import app.map.BoardFeatures
import app.map.Fortification
import app.map.FrameStyle
import app.map.GameMode
import app.map.MapData
import app.map.MapGenerator
import app.map.MapRules
import app.map.MapSetup
import app.map.PeopleKey
import app.map.SpawnParams
import app.map.TerrainType
import app.map.WeightTables
import java.util.Locale

/**
 * A new skirmish from the skirmish settings: the size, the colours and the rules as
 * MapSetup.buildSetup rolls them; the computer's skill and the player's start drawn from the
 * difficulty's weight table (or set apart with advanced difficulty), adaptive difficulty's offset
 * added to the skill; in fantasy, the peoples and the land. The subtitle names the rules that came
 * up by chance, the rank is the player's start among the sides.
 */
fun buildSkirmish(): ItemConfig {
    val random = k5.d_2.d
    val size = Settings.skSize.intValue
    val sides = Settings.skColors.intValue
    var skill: Float
    val seat: Int
    if (Settings.advDifficulty.value == true) {
        skill = FrameStyle.SCALE_STEPS[Settings.skAi.intValue.coerceIn(0, 4)]
        seat = Settings.skSeat.intValue
    } else {
        // Each game draws one (skill, start) pair of the level's table.
        val table = WeightTables.weightTables[Settings.skLevel.intValue.coerceIn(0, 4)]
        val drawn = table[random.e(table.size)] as r4.f_2<*, *>
        skill = (drawn.d as Number).toFloat()
        seat = (drawn.e as Number).toInt()
    }
    if (Settings.adaptive.value == true) {
        skill = (skill + Settings.adaptOffset.floatValue).coerceIn(0f, 1f)
    }
    val aiOnly = Settings.getSkAiOnly()
    val setup = MapSetup.buildSetup(Settings.getSkRules() as Map<app.map.MapTheme, app.map.OptionState>, sides)
    val fantasy = Settings.getMode() == GameMode.FANTASY
    val peoples: List<PeopleKey> = if (fantasy) Balance.rollPeoples(sides, random, ArrayList()) else ArrayList()
    // A fantasy world is made land first, heights first or from a town template.
    val land = if (fantasy) arrayOf(TerrainType.LAND, TerrainType.HEIGHTS, null)[random.e(3)] else null
    var map = MapGenerator.generate(
        SpawnParams(
            size, sides, setup.mountains, skill, 0L, setup.layout, setup.zoneFor(size), setup.victory, 0f,
            MapRules(setup.desertion, setup.suddenDeath, !setup.upgrades), null, peoples, land, null, 0x14910
        )
    )
    // generate puts side 0 at the easiest start; the start asked for then trades places with it.
    if (seat > 0 && sides >= 2) {
        val other = BoardFeatures.pickExtremeFeature(map, minOf(seat, 2))
        if (other != 0) map = Balance.withPlayerSwapped(map, other)
        BoardFeatures.assignRegionSeeds(map, seat)
    }
    if (setup.doubledStart) {
        for (tile in map.nodes) if (tile.width >= 0) tile.type = Fortification.DOUBLE
    }
    val drawn = if (setup.rolled.isEmpty()) null else
        Strings.get("drawn") + " " + setup.rolled.joinToString(", ") { Strings.get("rule_" + it.name.lowercase(Locale.ROOT)) }
    val style = FrameStyle(skill, Settings.supplyLines.value == true, aiOnly, aiOnly, setup.fog, Settings.scatter.value == true)
    return ItemConfig(map, style, EmptyState.EMPTY, Strings.get("skirmish"), drawn, null, false, false, null, null, 0,
        startRank(map), null, null, 14304)
}

/** Side 0's start among the sides' starts, 1 the easiest: one more than the starts that score higher. */
fun startRank(map: MapData): Int {
    val scores = BoardFeatures.computeFeatures(map)
    return 1 + scores.count { it > scores[0] }
}
