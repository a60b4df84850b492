/*
 * Holds the game's interface text in English and Russian as two key-to-text tables, plus the list
 * of languages the player can pick, and looks text up by key. get uses the Russian table when the
 * language setting's value is "ru". It falls back to the English table for any key the Russian one
 * lacks, and finally to the key itself. Both tables are built once, when the class initialises,
 * and are declared as Object, so get casts them to Map before reading. Many values are format
 * patterns with %d, %s or positional specifiers such as %1$s, and some pack several names or lines
 * into one string.
 */
package app.compose;

import java.util.List;
import java.util.Map;
import lists.ListUtil;
import maps.MapUtil;
import tuples.KeyValue;
import util.MathUtil;

// Interface strings and the list of languages.
public abstract class Strings {
  /**
   * Pairs each language code with that language's own name, so a menu can show "Русский" rather
   * than a translated label. get compares the language setting only against "ru". Any other code,
   * "en" included, reads the English table. Adding a third language therefore needs both a pair
   * here and a matching branch and table in get. Listing the code here alone would still show
   * English text.
   */
  public static final List languages =
      ListUtil.listOf(new KeyValue[]{MathUtil.pair("en", "English"), MathUtil.pair("ru", "Русский")});

  /**
   * The English table, which is also the fallback for any key missing from the Russian one. Keys
   * are plain strings shared by both tables, so renaming a key here without renaming it in
   * translationsRu splits the two. The English text would then show under the new key and the
   * Russian under the old one. Patterns such as "%1$d%% skill, %2$s start" follow
   * java.util.Formatter syntax. Under that syntax, %% is a literal percent sign, and positional
   * %1$ and %2$ let a translation reorder arguments. parley_propose in Russian, for example,
   * begins with %1$s. A translated value must therefore keep the same specifiers, or formatting it
   * with the same arguments can fail or drop a value.
   */
  public static final Object translations =
      MapUtil.mapOf(
          MathUtil.pair("skirmish", "Skirmish"),
          MathUtil.pair("up_shield", "Fortress"),
          MathUtil.pair("up_double", "Farm"),
          MathUtil.pair("up_tower", "Watchtower"),
          MathUtil.pair("upb_shield", "Fortress"),
          MathUtil.pair("upb_double", "Double"),
          MathUtil.pair("upb_tower", "Tower"),
          MathUtil.pair("fx_pillage", "+%d plunder"),
          MathUtil.pair("fx_rise", "+%d risen"),
          MathUtil.pair("fx_join", "+%d joined"),
          MathUtil.pair("fx_crush", "shields smashed"),
          MathUtil.pair("fx_free", "free farm"),
          MathUtil.pair("fx_farm", "cheap farm"),
          MathUtil.pair(
              "fantasy_rules_note",
              "Fantasy plays one set of rules: terrain decides what you can build,"
                  + " rivers and mountain ranges shape the roads, and beyond sight you see"
                  + " the land but not the armies. Every player is a people: a race and a"
                  + " trait."),
          MathUtil.pair("mode_basic", "Basic"),
          MathUtil.pair("mode_fantasy", "Fantasy"),
          MathUtil.pair("mode_basic_d", "The plain game"),
          MathUtil.pair("mode_fantasy_d", "Terrain, rivers and peoples"),
          MathUtil.pair("fantasy_more", "Every people has its gift. The realm has room for one."),
          MathUtil.pair("choose_people", "Choose your people"),
          MathUtil.pair("choose_hint", "Tap one on the map or below. The others are your rivals."),
          MathUtil.pair("you", "You"),
          MathUtil.pair("new_map", "New map"),
          MathUtil.pair("cap_half", "send half"),
          MathUtil.pair("cap_lock", "lock view"),
          MathUtil.pair("redraw", "Redraw"),
          MathUtil.pair("choose_hint_list", "Tap one to play it. The others are your rivals."),
          MathUtil.pair("your_people", "Your people"),
          MathUtil.pair("pick0", "Random"),
          MathUtil.pair("pick1", "Choose"),
          MathUtil.pair("pick2", "Choose on the map"),
          // Names drawn for generated maps.
          MathUtil.pair(
              "map_forest",
              "Ravenwood,the Greyweald,Thornholt,Elderwood,the Ashwood,"
                  + "Wolfshaw,Duskwood,Hollowholt"),
          MathUtil.pair(
              "map_hills",
              "the Windy Downs,the Cairn Hills,Shepherd's Fells,the Bell Hills,"
                  + "the Hoar Downs,the Stonetor Hills"),
          MathUtil.pair(
              "map_swamp",
              "Blackfen,the Misty Mire,Reedmarsh,Deadwater Fen,the Toad Bog,"
                  + "Sallow Mire"),
          MathUtil.pair(
              "map_plains", "the Amber Meads,the Long Vale,Barley Reach,the Golden Fields,"
                  + "the Wide Lea,Fallow Fields"),
          MathUtil.pair(
              "map_heights", "the Eagle Heights,the High Moors,the Stony Uplands,"
                  + "the Cold Heights"),
          MathUtil.pair(
              "map_ranges", "the Iron Teeth,the Storm Spine,the Frost Peaks,"
                  + "the Grey Crags,the Broken Crowns,the Thunder Peaks"),
          MathUtil.pair(
              "map_rivers",
              "the Silverwater,the Ash,the Coldbrook,the Wend," + "the Sedgewater,the Brightrun"),
          MathUtil.pair(
              "map_lakes", "Mirrormere,Greywater,the Still Mere,Loch Fenn,the Black Tarn,"
                  + "Elder Mere,Moonpool,Swanmere"),
          MathUtil.pair("map_ruins", "the Old Hall,Ashwall,the Sunken Court,"
              + "Ember Ruins,the Fallen Abbey"),
          MathUtil.pair("map_stones", "the Kingstones,the Nine Maidens,the Whispering Ring,"
              + "the Grey Wethers"),
          MathUtil.pair("map_keep", "Old Keep,Greyhold,Raven Keep,the Warden's Hold"),
          MathUtil.pair("map_barrow", "the Barrow,Kingsbarrow,the Howe,the Long Mound"),
          MathUtil.pair("map_broken", "the Hollow Tower,Wardens' Stump,the Shattered Spire"),
          MathUtil.pair("map_waystone",
              "the Grey Waystone,the Pilgrims' Stone,the Old Marker,the Leaning Stone"),
          MathUtil.pair("map_shrine",
              "the Wayside Shrine,the Silent Shrine,the Shrine of Saint Elm,the Lantern Shrine"),
          MathUtil.pair("map_bones", "the Wyrm's Bones,Dragonfall,the Old Wyrm,the Bone Field"),
          MathUtil.pair("map_oak", "the Hanging Oak,the Elder Tree," + "the Thousand-Year Oak,"
              + "the Lonely Ash"),
          MathUtil.pair(
              "map_seas", "the Grey Sea,the Sea of Glass,the Narrow Sea,"
                  + "the Whale Road,the Sunset Sea,the Silver Strait,the Quiet Deep"),
          MathUtil.pair(
              "map_realms", "The Isle of Corrow,Thornwold,The Kingdom of Brannoch,Valdessa,"
                  + "Elmsreach,Duskholm,The Marches of Carrowmore,Isenfirth,Halloway,"
                  + "Wendmoor,Glaswyn,Tallow Isle,Saint Orrin's Isle,Mirrowdale,Ketterholm,"
                  + "Fallowmere,The Isles of Ardent,Hollin Reach"),
          MathUtil.pair("map_leagues", "leagues"),
          MathUtil.pair(
              "say_humans_capture", "Plant the banner, then oats.|Good soil. We'll keep it.|"
                  + "Fetch the ploughs, lads!|Ours now. Mind the fences."),
          MathUtil.pair("say_humans_lose", "Fall back to the barns!|We'll be back by harvest.|"
              + "There goes the barley."),
          MathUtil.pair("say_humans_send",
              "March! Home before frost.|Banners up, boots on.|For crown and cornfield!"),
          MathUtil.pair("say_humans_idle",
              "Rain by evening, mark me.|Fair weather for haying.|"
                  + "The king's tax is due again.|Who left the gate open?"),
          MathUtil.pair("say_humans_hero_fall", "Carry the Marshal home.|Half-mast every banner."),
          MathUtil.pair("say_humans_hero_back", "The Marshal rides again!|Ring the bells, all of them!"),
          MathUtil.pair("say_elves_capture",
              "The trees remember us.|Ours, as it was of old.|We were here before you.|"
                  + "Hush. Let the roots settle."),
          MathUtil.pair(
              "say_elves_lose", "We have lost greater things.|A century is nothing.|"
                  + "The forest will wait for us."),
          MathUtil.pair("say_elves_send",
              "Softly now, like moonlight.|Let them hear only leaves.|We go as the wind goes."),
          MathUtil.pair("say_elves_idle",
              "I knew this oak as an acorn.|The stars are early tonight.|"
                  + "Humans. So brief. So loud.|Only ninety verses to go."),
          MathUtil.pair("say_elves_hero_fall", "The wood falls silent.|A star has gone dim."),
          MathUtil.pair("say_elves_hero_back", "The Starwarden walks again.|The old song resumes."),
          MathUtil.pair("say_dwarves_capture", "Good stone. Shoddy work.|We'll fix their walls first.|"
              + "Stone knows its masters.|Roll in the ale barrels!"),
          MathUtil.pair("say_dwarves_lose",
              "Carve their names. Slowly.|We'll be back. With hammers.|"
                  + "Our grandsons will remember."),
          MathUtil.pair(
              "say_dwarves_send", "Beards tucked! Forward!|Pack the ale. Long march.|"
                  + "Stone feet, stone hearts!"),
          MathUtil.pair(
              "say_dwarves_idle", "Fine view. Too many elves.|This keg won't drink itself.|"
                  + "The mountain hums. Ill omen.|Watch high, drink deep."),
          MathUtil.pair("say_dwarves_hero_fall", "A grudge for the Thane!|Bank the forges. We mourn."),
          MathUtil.pair("say_dwarves_hero_back", "The Thane lives! Ale!|Light every forge!"),
          MathUtil.pair("say_lizardfolk_capture",
              "Warm mud. Good mud.|Lay the eggs here.|The marsh chose us. Yesss.|"
                  + "Bask. It is ours now."),
          MathUtil.pair("say_lizardfolk_lose",
              "We slip away. For now.|Patience. The mud keeps.|Hssss. Remember their smell."),
          MathUtil.pair(
              "say_lizardfolk_send", "Slide. Swim. Strike.|Quietly, through the reeds.|"
                  + "The sun is warm. Go now."),
          MathUtil.pair(
              "say_lizardfolk_idle", "Turn the eggs. Gently.|Sun on the scales. Good.|"
                  + "Wait. Wait. Wait. Snap.|Too cold to think today."),
          MathUtil.pair(
              "say_lizardfolk_hero_fall", "The Coldblood sinks.|Into the mud, old one."),
          MathUtil.pair("say_lizardfolk_hero_back", "The Coldblood hatches anew.|The old one basks again."),
          MathUtil.pair("say_trolls_capture",
              "Mine now! Is it food?|Strong door. Tasty, too.|Walls healed up! Clever.|"
                  + "Who lived here? Hm. Lunch."),
          MathUtil.pair("say_trolls_lose", "Ow. That grows back.|Ouch. Will come back hungry.|"
              + "Was a bad house anyway."),
          MathUtil.pair("say_trolls_send",
              "Go stomp! Then eat!|Many trolls! Big walk!|Smell food. Walk to food."),
          MathUtil.pair("say_trolls_idle",
              "Lost an arm. Grew a new one.|Hungry. Still hungry.|Thinking hurts. Stop now.|"
                  + "Smells like goat. Nice."),
          MathUtil.pair("say_trolls_hero_fall", "Biggest fell over. Wait.|Sad. Very sad. Hungry too."),
          MathUtil.pair("say_trolls_hero_back", "Biggest grew back!|Good as new! Bit lumpier."),
          MathUtil.pair("say_wizards_capture",
              "Annexed, for research.|A fine site for a tower.|As predicted. Naturally.|"
                  + "Footnote: we won."),
          MathUtil.pair("say_wizards_lose",
              "A temporary setback.|That was not in the stars.|Note to self: more wards."),
          MathUtil.pair("say_wizards_send",
              "Onward. Hitch up the robes.|Fieldwork. How tiresome.|The stars say: go."),
          MathUtil.pair("say_wizards_idle", "Mind the bolts, travellers.|Where did I leave my quill?|"
              + "A new star tonight. Ominous.|Trespassers will be studied."),
          MathUtil.pair("say_wizards_hero_fall", "The Stargazer has set.|Who will finish the book?"),
          MathUtil.pair("say_wizards_hero_back", "The Stargazer rises again.|Death was merely a theory."),
          MathUtil.pair("say_giants_capture",
              "Small house. Sat on it.|Hmm? Oh. Ours now.|Walls? Did not notice.|"
                  + "Good. Now, a long nap."),
          MathUtil.pair("say_giants_lose", "Oh. Was that ours?|We will come back. Slowly.|"
              + "Little folk. So quick."),
          MathUtil.pair("say_giants_send", "We go. Do not wait up.|There by winter, perhaps.|"
              + "Mind your heads, small ones."),
          MathUtil.pair("say_giants_idle",
              "Fine hill. Good pillow.|Is it spring yet? Or again?|"
                  + "Yawned. Two valleys shook.|Remember when this was sea?"),
          MathUtil.pair("say_giants_hero_fall", "The Hill lies down at last.|The mountains grieve."),
          MathUtil.pair("say_giants_hero_back", "The Hill stirs again.|Ah. A good long sleep."),
          MathUtil.pair("say_orcs_capture",
              "Ours! Now burn it!|Too easy! Next!|Loot first, think never!|"
                  + "Who built this? Not us!"),
          MathUtil.pair("say_orcs_lose",
              "We meant to lose that!|Lies! We were winning!|Next time, bigger axes."),
          MathUtil.pair("say_orcs_send",
              "Raid! Raid! Raid!|Bring torches! Bring more!|Loudest one leads!"),
          MathUtil.pair("say_orcs_idle",
              "Bored. Who do we hit?|Building? What for?|Sharpen the axe. Again.|"
                  + "My scars have scars."),
          MathUtil.pair("say_orcs_hero_fall", "Firebrand down! Burn louder!|Who's loudest now? Me!"),
          MathUtil.pair("say_orcs_hero_back", "Firebrand's back! Fire!|Too tough to stay dead!"),
          MathUtil.pair("say_risen_capture", "Welcome home, all of you.|Rise. Your rest can wait.|"
              + "The quiet spreads.|Your dead march with us now."),
          MathUtil.pair("say_risen_lose", "We have died before.|The grave is patient.|Lay us down. We return."),
          MathUtil.pair("say_risen_send", "Walk on. We never tire.|Cold feet, colder hands.|Go. Gather more of us."),
          MathUtil.pair("say_risen_idle",
              "Do you hear it? Nothing.|Time is a living concern.|"
                  + "Wind through the ribs. Cold.|Once, I was a baker."),
          MathUtil.pair("say_risen_hero_fall", "The Shepherd rests a while.|Even death sleeps, at times."),
          MathUtil.pair("say_risen_hero_back", "The Shepherd comes home.|The grave let go again."),
          MathUtil.pair("say_halflings_capture",
              "Lovely soil! Fetch spades!|Carrots here, beans there.|"
                  + "Oh good, room for a garden.|We won? Oh, splendid."),
          MathUtil.pair("say_halflings_lose",
              "Oh, goodness. Oh, my word.|My turnips! Not my turnips!|Run! Bring the pies!"),
          MathUtil.pair(
              "say_halflings_send", "Must we? Pack a lunch, then.|Back by second breakfast.|Off we trot. Bring the jam."),
          MathUtil.pair(
              "say_halflings_idle", "Is it elevenses yet?|Pass the pipe, would you?|Prize pumpkins this year!|Something smells of pie."),
          MathUtil.pair("say_halflings_hero_fall", "Who'll tend the roses now?|Our Head Gardener! Oh, no!"),
          MathUtil.pair("say_halflings_hero_back", "The Head Gardener is home!|Bake a cake! Bake two!"),
          MathUtil.pair("say_golems_capture", "HOLDING.|Rune set. Wall set.|This place. Is kept now.|Order. Restored."),
          MathUtil.pair("say_golems_lose", "Duty. Failed. Recorded.|Crack. In. The. Rune.|We. Will. Return."),
          MathUtil.pair("say_golems_send", "MARCH.|Step. Step. Step. Step.|Orders carved. Obeying."),
          MathUtil.pair("say_golems_idle", "Standing. Still standing.|Moss grows. Allowed.|Rune glows. All is well.|Bird on head. Tolerated."),
          MathUtil.pair("say_golems_hero_fall", "First-Made. Broken.|Gather. The pieces."),
          MathUtil.pair("say_golems_hero_back", "First-Made. Reassembled.|WHOLE AGAIN."),
          MathUtil.pair("say_gnomes_capture",
              "Measured, marked, ours!|Set up the trebuchet!|"
                  + "Excellent angles here.|Calibrated and claimed."),
          MathUtil.pair("say_gnomes_lose",
              "Recalculate! Recalculate!|The gears! Save the gears!|That was not in the plans."),
          MathUtil.pair("say_gnomes_send",
              "Wind the springs!|Forward, by the numbers!|Mind the counterweight!"),
          MathUtil.pair("say_gnomes_idle",
              "Needs more cogs.|Has anyone seen my wrench?|Tick, tock, tick.|"
                  + "I've improved the catapult again."),
          MathUtil.pair("say_gnomes_hero_fall", "The Grand Tinker is down!|Who'll read the blueprints now?"),
          MathUtil.pair("say_gnomes_hero_back", "The Grand Tinker, rebuilt!|Back, and with upgrades!"),
          MathUtil.pair("say_vampires_capture", "A new house to haunt.|Draw the curtains.|Delicious.|The night is ours here."),
          MathUtil.pair("say_vampires_lose", "Too much sunlight.|We shall return at dusk.|Drained, for now."),
          MathUtil.pair("say_vampires_send", "Hunt, my children.|Fly, quietly.|Fetch me something warm."),
          MathUtil.pair("say_vampires_idle", "Such a long night.|I do not drink... wine.|Who left the garlic out?|Centuries of patience."),
          MathUtil.pair("say_vampires_hero_fall", "The Count has fallen!|Ashes. Only ashes."),
          MathUtil.pair("say_vampires_hero_back", "The Count rises again!|Out of the grave, once more."),
          // Heroes' names and titles.
          MathUtil.pair("hero_humans", "the Marshal"),
          MathUtil.pair("hero_elves", "the Starwarden"),
          MathUtil.pair("hero_dwarves", "the Thane"),
          MathUtil.pair("hero_lizardfolk", "the Coldblood"),
          MathUtil.pair("hero_trolls", "the Biggest"),
          MathUtil.pair("hero_wizards", "the Stargazer"),
          MathUtil.pair("hero_giants", "the Walking Hill"),
          MathUtil.pair("hero_orcs", "the Firebrand"),
          MathUtil.pair("hero_risen", "the Pale Shepherd"),
          MathUtil.pair("hero_halflings", "the Head Gardener"),
          MathUtil.pair("hero_golems", "the First-Made"),
          MathUtil.pair("hero_gnomes", "the Grand Tinker"),
          MathUtil.pair("hero_vampires", "the Count"),
          MathUtil.pair("starts_with", "Starts with %d soldiers"),
          MathUtil.pair("peoples", "Peoples"),
          MathUtil.pair("fx_regen", "full shields"),
          MathUtil.pair("fx_court", "+%d court"),
          MathUtil.pair("fx_fortify", "fortified"),
          // Battle clocks.
          MathUtil.pair("clock_envoys",
              "In %d s, the neutral town with the fewest soldiers one road from yours joins you."),
          MathUtil.pair("clock_court", "In %1$d s, each of your towns one road from your hero's town"
              + " gains %2$d soldiers."),
          MathUtil.pair("clock_court_wait",
              "As soon as your hero is in a town, each of your towns one road from it"
                  + " gains %d soldiers."),
          MathUtil.pair("clock_feeding",
              "In %d s, every enemy town one road from yours loses a soldier to you."),
          MathUtil.pair("clock_stones",
              "In %d s, each of your towns throws a stone at the nearest enemy town within reach."),
          MathUtil.pair("clock_hero", "Your hero comes back in %d s, in your biggest town."),
          MathUtil.pair("scatter_setting", "Rivals you overwhelm scatter"),
          MathUtil.pair("supply_setting",
              "Supply lines: a town surrounded by your own streams toward the nearest enemy"),
          MathUtil.pair("parley_stalemate", "This stalemate can't last forever.|"
              + "We have waited long enough.|"
              + "Someone must break this deadlock. It will be us."),
          MathUtil.pair(
              "parley_grudge_you", "You will pay for that.|We won't forget this.|"
                  + "That town was ours. We'll take it back."),
          MathUtil.pair("parley_grudge", "The %s will pay for that.|We won't forget what the %s did."),
          MathUtil.pair("parley_gang",
              "You've grown too strong. We all stand against you now.|"
                  + "No one rules this realm alone. We march on you together."),
          MathUtil.pair(
              "parley_propose", "The %1$s grow too strong. Strike them with us, and we won't"
                  + " attack you for %2$d s.|The %1$s will swallow us both. March on them with"
                  + " us: for %2$d s, we won't attack you."),
          MathUtil.pair("parley_betrayed", "So much for our pact.|You broke your word. We remember."),
          MathUtil.pair("parley_warn", "We march on you.|Ready your walls. We are coming.|"
              + "Your border will not hold."),
          MathUtil.pair("parley_scatter", "Enough. We scatter to the hills.|The field is yours. We scatter.|"
              + "We yield. Scatter!"),
          MathUtil.pair("units_cost", "%d units"),
          MathUtil.pair("free", "free"),
          MathUtil.pair("people_name", "%1$s %2$s"),
          // Races and their rules.
          MathUtil.pair("race_humans", "Humans"),
          MathUtil.pair("rule_race_humans", "Their farms are free (others pay 10)."),
          MathUtil.pair("rule_race_humans_cost", "Their farms cost %d (others pay 10)."),
          MathUtil.pair("race_elves", "Elves"),
          MathUtil.pair("rule_race_elves", "Their forest towns make soldiers twice as fast."),
          MathUtil.pair("race_dwarves", "Dwarves"),
          MathUtil.pair("rule_race_dwarves", "Their watchtowers make soldiers twice as fast."),
          MathUtil.pair("race_lizardfolk", "Lizardfolk"),
          MathUtil.pair(
              "rule_race_lizardfolk", "A neutral swamp town joins them, soldiers and all, when"
                  + " any army of theirs arrives."),
          MathUtil.pair("race_trolls", "Trolls"),
          MathUtil.pair("rule_race_trolls", "A town they capture starts with all 7 shields up, not"
              + " none."),
          MathUtil.pair("rule_race_trolls_double",
              "Their towns hold twice the shields, and a town they capture"
                  + " starts with all of them up."),
          MathUtil.pair("race_wizards", "Wizards"),
          MathUtil.pair(
              "rule_race_wizards", "Every town of theirs shoots passing enemy armies, as fast"
                  + " as a watchtower."),
          MathUtil.pair(
              "rule_race_wizards_half", "Every town of theirs shoots passing enemy armies, half as"
                  + " fast as a watchtower."),
          MathUtil.pair(
              "rule_race_wizards_third", "Every town of theirs shoots passing enemy armies, a"
                  + " third as fast as a watchtower."),
          MathUtil.pair("race_giants", "Giants"),
          MathUtil.pair(
              "rule_race_giants", "Their armies pass straight through shields, but march at half"
                  + " speed."),
          MathUtil.pair(
              "rule_race_giants_23", "Their armies pass straight through shields, but march at"
                  + " two-thirds speed."),
          MathUtil.pair(
              "rule_race_giants_34", "Their armies pass straight through shields, but march at"
                  + " three-quarters speed."),
          MathUtil.pair("rule_race_giants_full", "Their armies pass straight through shields."),
          MathUtil.pair("race_orcs", "Orcs"),
          MathUtil.pair("rule_race_orcs", "Attacking another people's town, each Orc soldier kills"
              + " 2 defenders (against neutral towns, 1); shields stop them one for one."
              + " They can't build."),
          MathUtil.pair("rule_race_orcs_all", "Each Orc soldier kills 2 defenders; shields stop them"
              + " one for one. They can't build."),
          MathUtil.pair("rule_race_orcs_double", "Attacking another people's town, each Orc soldier"
              + " kills 2 defenders or breaks 2 shields (against neutral towns, 1)."
              + " They can't build."),
          MathUtil.pair("rule_race_orcs_all_double", "Each Orc soldier kills 2"
              + " defenders or breaks 2 shields. They can't build."),
          MathUtil.pair("race_risen", "Risen"),
          MathUtil.pair(
              "rule_race_risen", "When they capture a town, every defender they killed there"
                  + " joins them. Their towns have no shields."),
          MathUtil.pair(
              "rule_race_risen_half", "When they capture a town, half the defenders they killed"
                  + " there join them. Their towns have no shields."),
          MathUtil.pair("race_halflings", "Halflings"),
          MathUtil.pair("rule_race_halflings", "A plains town they capture becomes a farm at once,"
              + " free."),
          MathUtil.pair("race_golems", "Golems"),
          MathUtil.pair(
              "rule_race_golems", "A town of theirs with no building becomes a fortress"
                  + " (15 shields) once they've held it %d s."),
          MathUtil.pair("race_gnomes", "Gnomes"),
          MathUtil.pair("rule_race_gnomes", "Every %d s, each of their towns throws a stone at the nearest"
              + " enemy town within about two roads."
              + " It breaks a shield, or kills a defender if no shield is up,"
              + " and stops that town's shields regrowing."),
          MathUtil.pair("race_vampires", "Vampires"),
          MathUtil.pair("rule_race_vampires",
              "Every %d s, every enemy town one road from theirs loses a soldier,"
                  + " who joins their smallest town beside it."),
          // Traits and their rules.
          MathUtil.pair("trait_mounted", "Mounted"),
          MathUtil.pair("rule_trait_mounted", "Their armies leaving a plains town march twice as"
              + " fast."),
          MathUtil.pair("rule_trait_mounted_3", "Their armies leaving a plains town march three times as"
              + " fast."),
          MathUtil.pair("trait_imperial", "Imperial"),
          MathUtil.pair("rule_trait_imperial",
              "On a road between two of their own towns, their armies march twice as fast."),
          MathUtil.pair("rule_trait_imperial_3",
              "On a road between two of their own towns, their armies march three times as fast."),
          MathUtil.pair("trait_trailblazing", "Trailblazing"),
          MathUtil.pair("rule_trait_trailblazing", "Only their armies can use the dotted trails,"
              + " fords and tunnels."),
          MathUtil.pair("trait_diplomatic", "Diplomatic"),
          MathUtil.pair("rule_trait_diplomatic",
              "Every %d s, the neutral town with the fewest soldiers one road from theirs joins"
                  + " them, soldiers and all."),
          MathUtil.pair("trait_pillaging", "Pillaging"),
          MathUtil.pair(
              "rule_trait_pillaging", "Each enemy town they capture gets %d extra soldiers on"
                  + " the spot."),
          MathUtil.pair("trait_pioneering", "Pioneering"),
          MathUtil.pair("rule_trait_pioneering",
              "Neutral towns' soldiers count half against them; shields count in full."),
          MathUtil.pair("rule_trait_pioneering_third",
              "Neutral towns' soldiers count a third against them; shields count in full."),
          MathUtil.pair("trait_highland", "Highland"),
          MathUtil.pair(
              "rule_trait_highland", "Their hill and mountain towns make soldiers twice as"
                  + " fast."),
          MathUtil.pair("trait_royal", "Royal"),
          MathUtil.pair(
              "rule_trait_royal", "Every 20 s, each of their towns one road from their"
                  + " hero's town gains %d soldiers. While the hero is on the road or"
                  + " fallen, this waits until it is in a town."),
          MathUtil.pair("trait_legendary", "Legendary"),
          MathUtil.pair(
              "rule_trait_legendary", "The town their hero is in makes soldiers twice as"
                  + " fast."),
          MathUtil.pair("trait_questing", "Questing"),
          MathUtil.pair(
              "rule_trait_questing", "An army carrying their hero marches twice as"
                  + " fast."),
          MathUtil.pair("trait_rogue", "Rogue"),
          MathUtil.pair(
              "rule_trait_rogue", "Their armies never fight on the road: they pass"
                  + " enemy armies by."),
          // Heroes.
          MathUtil.pair("fx_hero_fall", "%s has fallen"),
          MathUtil.pair("fx_hero_back", "%s returns"),
          MathUtil.pair("hero_rule",
              "Every people has a hero, the crown. It brings 10 soldiers to its people's"
                  + " first town and adds nothing to a fight: only soldiers count. It goes"
                  + " with whole sends and streams, never half sends. It falls when its army"
                  + " is wiped out or its town is taken, and returns alone 30 s"
                  + " later, in its people's biggest town."),
          // Terrain: the ground decides what a town can be.
          MathUtil.pair("terrain_plains", "Plains"),
          MathUtil.pair("terrain_plains_d", "farm: makes soldiers twice as fast, but has no shields"),
          MathUtil.pair("terrain_forest", "Forest"),
          MathUtil.pair("terrain_forest_d", "wild land: nothing to build"),
          MathUtil.pair("terrain_hills", "Hills"),
          MathUtil.pair("terrain_hills_d", "fortress: 15 shields (a plain town has 7)"),
          MathUtil.pair("terrain_mountains", "Mountains"),
          MathUtil.pair(
              "terrain_mountains_d", "watchtower: shoots passing enemy armies, sees twice as"
                  + " far"),
          MathUtil.pair("terrain_swamp", "Swamp"),
          MathUtil.pair("terrain_swamp_d", "wild land: armies march into it at half speed"),
          MathUtil.pair("editor", "Editor"),
          MathUtil.pair("user_levels", "User levels"),
          MathUtil.pair("calendar", "Calendar"),
          MathUtil.pair("months", "January,February,March,April,May,June,"
              + "July,August,September,October,November,December"),
          MathUtil.pair("campaign", "Campaign"),
          MathUtil.pair("start", "Start"),
          MathUtil.pair("level_size", "Level size"),
          MathUtil.pair("size0", "tiny"),
          MathUtil.pair("size1", "small"),
          MathUtil.pair("size2", "medium"),
          MathUtil.pair("size3", "big"),
          MathUtil.pair("size4", "huge"),
          MathUtil.pair("difficulty", "Difficulty"),
          MathUtil.pair("skip", "Skip"),
          MathUtil.pair("replay_talk", "Replay the talk"),
          MathUtil.pair("level0", "Relaxing"),
          MathUtil.pair("level1", "Easy"),
          MathUtil.pair(
              "level2", "Medium"),
          MathUtil.pair("level3", "Hard"),
          MathUtil.pair(
              "level4", "Impossible"),
          MathUtil.pair("level_draws", "Each game draws one: %s."),
          MathUtil.pair("level_pair", "%1$d%% skill, %2$s start"),
          MathUtil.pair("difficulty_ai", "Computer skill"),
          MathUtil.pair("advanced_difficulty", "Advanced difficulty: skill and start apart"),
          MathUtil.pair("made_skill", "Computer skill %d%%"),
          MathUtil.pair("seat_difficulty", "Your start"),
          MathUtil.pair("seat0", "easiest"),
          MathUtil.pair("seat1", "middle"),
          MathUtil.pair("seat2", "hardest"),
          MathUtil.pair("seat3", "extra hard"),
          MathUtil.pair("seat4", "impossible"),
          MathUtil.pair("seat_d0", "You start in the easiest place on the map."),
          MathUtil.pair("seat_d1",
              "You start in a middle place on the map: neither the easiest nor the hardest."),
          MathUtil.pair("seat_d2", "You start in the hardest place on the map."),
          MathUtil.pair("seat_d3", "You start in the hardest place on the map, with half"
              + " your usual soldiers."),
          MathUtil.pair("seat_d4", "You start in the hardest place on the map, with half your usual"
              + " soldiers, and every rival also starts owning its cheapest"
              + " neighbouring town."),
          MathUtil.pair("seat_on_map", "You choose your start on the map."),
          // How the map was made.
          MathUtil.pair("made_land", "Map made land first: %s"),
          MathUtil.pair("made_heights", "Map made heights first"),
          MathUtil.pair("made_towns", "Map made towns first, from the %s template"),
          MathUtil.pair("shape0", "a great island"),
          MathUtil.pair("shape1", "a peninsula"),
          MathUtil.pair("shape2", "a crescent round a bay"),
          MathUtil.pair("shape3", "twin islands"),
          MathUtil.pair("shape4", "an archipelago"),
          MathUtil.pair("shape5", "many small isles"),
          MathUtil.pair("shape6", "an island cut by narrow sounds"),
          MathUtil.pair("shape7", "a long winding island"),
          MathUtil.pair("start_rank",
              "Your start ranks %1$d of %2$d (1 is the easiest)"),
          MathUtil.pair("diff0", "very easy"),
          MathUtil.pair("diff1", "easy"),
          MathUtil.pair("diff2", "normal"),
          MathUtil.pair("diff3", "hard"),
          MathUtil.pair("diff4", "very hard"),
          MathUtil.pair("colors", "Colors"),
          MathUtil.pair("mountains", "Mountains"),
          MathUtil.pair("zen", "Zen mode"),
          MathUtil.pair("ai_only", "AI only"),
          MathUtil.pair("settings", "Settings"),
          MathUtil.pair("graphics", "Graphics"),
          MathUtil.pair("gfx0", "low"),
          MathUtil.pair("gfx1", "medium"),
          MathUtil.pair("gfx2", "high"),
          MathUtil.pair("sound", "Sound"),
          MathUtil.pair("full_screen", "Full screen"),
          MathUtil.pair("language", "Language"),
          MathUtil.pair("send_half", "'Send half' button"),
          MathUtil.pair("adaptive", "Adaptive difficulty"),
          MathUtil.pair("spectate_setting", "Spectate after victory"),
          MathUtil.pair("lock_button", "Lock button"),
          MathUtil.pair("velocity", "Velocity slider"),
          MathUtil.pair("vibration", "Vibration"),
          MathUtil.pair("victory", "Victory"),
          MathUtil.pair("defeat", "Defeat"),
          MathUtil.pair("finished", "Game over"),
          MathUtil.pair("winner", "Winner"),
          MathUtil.pair("restart", "Restart"),
          MathUtil.pair("menu", "Menu"),
          MathUtil.pair("next", "Next"),
          MathUtil.pair("continue", "Continue"),
          MathUtil.pair("spectate", "Spectate"),
          MathUtil.pair("paused", "Paused"),
          MathUtil.pair("resume", "Resume"),
          MathUtil.pair("exit", "Exit"),
          MathUtil.pair("time", "Time"),
          MathUtil.pair("captured", "Captured"),
          MathUtil.pair("peak", "Most nodes"),
          MathUtil.pair("level", "Level"),
          MathUtil.pair("help_title", "How to play"),
          MathUtil.pair("help",
              "Tap one of your nodes to select it, then tap a neighbouring node to send its whole army there.\n"
                  + "\n"
                  + "Drag from your node toward a neighbour to set up constant sending: every unit it makes flows along that line. A short flick in its direction is enough, and each drag also sends the army at once. Double-tap the node to stop.\n"
                  + "\n"
                  + "Each node grows one unit at a time. The ring of little shields around it is its defence: each filled shield absorbs one attacker, hollow ones are spent, and they grow back as fast as the node makes units. A base node has 7 shields; a node you capture starts with none.\n"
                  + "\n"
                  + "Select a node holding 10 units to upgrade it: the shield turns it into a fortress with 15 shields that regenerate faster; ×2 doubles its production but removes its shields. A fortress can become double production and back, again for 10 units; a captured node loses its upgrade.\n"
                  + "\n"
                  + "Arriving units fight the defenders one for one; outnumber them to take the node. Armies meeting head-on on a line fight there, one for one.\n"
                  + "\n"
                  + "Pinch to zoom, drag empty space to pan. The lock button freezes the camera.\n"
                  + "\n"
                  + "Later you will meet big and small nodes (big ones produce much faster), towers that shoot armies inside their shaded circle, mountains that block lines, "
                  + "arched portal lines of beads that are four times faster, crowned capitals, and starred nodes to hold. A node stops producing at its cap. "
                  + "Some levels add a rule, shown at the top: desertion (units far above the cap leave) or sudden death (after a clock, shields stop regenerating)."),
          // Editor.
          MathUtil.pair("ed_hint_empty", "Tap empty space to add a node"),
          MathUtil.pair("ed_hint_node", "Drag a selected node to move it · drag from another node to link"),
          MathUtil.pair("ed_neutral", "Neutral"),
          MathUtil.pair("ed_units", "Units"),
          MathUtil.pair("ed_type", "Type"),
          MathUtil.pair("type0", "Base"),
          MathUtil.pair("type1", "Shield"),
          MathUtil.pair("type2", "Double"),
          MathUtil.pair("type3", "Tower"),
          MathUtil.pair("ed_delete", "Delete"),
          MathUtil.pair("ed_test", "Test"),
          MathUtil.pair("ed_save", "Save"),
          MathUtil.pair("ed_name", "Level name"),
          MathUtil.pair("ed_new", "New level"),
          MathUtil.pair("ed_saved", "Saved"),
          MathUtil.pair("ed_need", "Add a green node and at least one opponent, linked together"),
          MathUtil.pair("ed_mountain", "Mountain"),
          MathUtil.pair("ed_portal", "Portal"),
          MathUtil.pair("ed_hint_portal", "Drag between two nodes to link them with a portal"),
          MathUtil.pair("size_0", "S"),
          MathUtil.pair("size_1", "M"),
          MathUtil.pair("size_2", "L"),
          MathUtil.pair("objk_conquest", "Conquest"),
          MathUtil.pair("objk_capitals", "Capitals"),
          MathUtil.pair("objk_hold", "Hold"),
          MathUtil.pair("objk_survive", "Survive"),
          MathUtil.pair("ed_clear", "Clear"),
          MathUtil.pair("ul_empty", "No levels yet. Make one in the editor, or import a code a friend sent you."),
          MathUtil.pair("ul_import", "Import"),
          MathUtil.pair("ul_copy", "Copy code"),
          MathUtil.pair("ul_copied", "Level code copied"),
          MathUtil.pair("ul_paste", "Paste a level code"),
          MathUtil.pair("ul_invalid", "That isn't a level code"),
          MathUtil.pair("ul_imported", "Level imported"),
          MathUtil.pair("play", "Play"),
          MathUtil.pair("edit", "Edit"),
          MathUtil.pair("delete", "Delete"),
          MathUtil.pair("cancel", "Cancel"),
          MathUtil.pair("ok", "OK"),
          MathUtil.pair("nodes", "nodes"),
          MathUtil.pair("half_on", "Sending half"),
          MathUtil.pair("half_off", "Sending all"),
          MathUtil.pair("locked", "Camera locked"),
          MathUtil.pair("unlocked", "Camera unlocked"),
          MathUtil.pair("route_set", "Constant sending on"),
          MathUtil.pair("route_cleared", "Constant sending off"),
          MathUtil.pair("today", "Today"),
          MathUtil.pair("paste", "Paste"),
          MathUtil.pair("advanced", "Advanced options"),
          MathUtil.pair("adv_intro", "Every rule a skirmish can play with. ? means random: decided"
              + " again for each new game, and named when the game starts."),
          MathUtil.pair("adv_reset", "Standard rules"),
          MathUtil.pair("adv_all_random", "All random"),
          MathUtil.pair("adv_changed", "%d changed"),
          MathUtil.pair("adv_map", "Map"),
          MathUtil.pair("adv_play", "Play"),
          MathUtil.pair("adv_optional", "Optional rules"),
          MathUtil.pair("adv_objective", "Objective"),
          MathUtil.pair("adv_layout", "Layout"),
          MathUtil.pair("adv_objective_note", "With none on, the goal is conquest. If several are on,"
              + " one is picked; random ones join a draw with conquest."),
          MathUtil.pair("adv_layout_note", "If several are on, one is picked; otherwise one of the"
              + " random ones. All random leaves it to the generator."),
          MathUtil.pair("tri_off", "Off"),
          MathUtil.pair("tri_on", "On"),
          MathUtil.pair("drawn", "Random rules this game:"),
          MathUtil.pair("ed_no_upgrades", "No upgrades"),
          MathUtil.pair("rule_mountains", "Mountains"),
          MathUtil.pair("ruled_mountains", "Ridges that block lines and make chokepoints"),
          MathUtil.pair("rule_sizes", "Big and small nodes"),
          MathUtil.pair("ruled_sizes", "Big nodes produce fast, small ones slowly"),
          MathUtil.pair("rule_special_neutrals", "Special neutrals"),
          MathUtil.pair("ruled_special_neutrals", "Some neutral nodes start as fortresses or double producers"),
          MathUtil.pair("rule_towers", "Towers"),
          MathUtil.pair("ruled_towers", "Nodes that shoot passing armies"),
          MathUtil.pair("rule_portals", "Portals"),
          MathUtil.pair("ruled_portals", "Fast links between distant nodes"),
          MathUtil.pair("rule_doubled_start", "Doubled starts"),
          MathUtil.pair("ruled_doubled_start", "Every starting node begins with double production"),
          MathUtil.pair("rule_fog", "Fog of war"),
          MathUtil.pair("ruled_fog", "See only near your nodes and armies"),
          MathUtil.pair("rule_upgrades", "Upgrades"),
          MathUtil.pair("ruled_upgrades", "Buy fortress or double production for 10 units"),
          MathUtil.pair("rule_zen", "Zen mode"),
          MathUtil.pair("ruled_zen", "Rivals fight each other, never you"),
          MathUtil.pair("rule_desertion", "Desertion"),
          MathUtil.pair("ruled_desertion", "Units far above a node's limit slowly leave"),
          MathUtil.pair("rule_sudden_death", "Sudden death"),
          MathUtil.pair("ruled_sudden_death", "After a clock, shields stop regenerating"),
          MathUtil.pair("rule_capitals", "Capitals"),
          MathUtil.pair("ruled_capitals", "Take a capital and its whole side collapses"),
          MathUtil.pair("rule_hold", "Hold the star"),
          MathUtil.pair("ruled_hold", "Own the starred node for a while to win"),
          MathUtil.pair("rule_survive", "Survive"),
          MathUtil.pair("ruled_survive", "Outnumbered: last until the clock runs out"),
          MathUtil.pair("rule_scatter", "Scatter"),
          MathUtil.pair("ruled_scatter", "Organic, unevenly spread nodes"),
          MathUtil.pair("rule_mirror", "Mirrored"),
          MathUtil.pair("ruled_mirror", "Every side gets the same ground"),
          MathUtil.pair("rule_islands", "Islands"),
          MathUtil.pair("ruled_islands", "Clusters joined by single bridges"),
          MathUtil.pair("rule_ring", "Ring"),
          MathUtil.pair("ruled_ring", "A ring of nodes around a central hub"),
          MathUtil.pair("rule_lanes", "Lanes"),
          MathUtil.pair("ruled_lanes", "Three lanes, top to bottom; two colours only"),
          MathUtil.pair("ch1", "First Light"),
          MathUtil.pair("ch2", "Giants and Dwarfs"),
          MathUtil.pair("ch3", "High Ground"),
          MathUtil.pair("ch4", "Folded Space"),
          MathUtil.pair("ch5", "Crowns and Clocks"),
          MathUtil.pair("ch6", "The Long War"),
          MathUtil.pair("tap_to_start", "Tap to start"),
          MathUtil.pair("sudden_death",
              "Sudden death: shields no longer regenerate"),
          MathUtil.pair("rule_sudden", "Sudden death in"),
          MathUtil.pair("intro_desertion_t", "Desertion"),
          MathUtil.pair("intro_desertion", "On some levels, units piled far above a node's limit slowly desert."
              + " Use big stacks before they melt away."),
          MathUtil.pair("intro_sudden_t", "Sudden death"),
          MathUtil.pair("intro_sudden", "On some levels a clock runs: when it ends, no shield regenerates."
              + " Plan to break through before, or after, the shields fail."),
          MathUtil.pair("ed_desertion", "Desertion"),
          MathUtil.pair("ed_sudden", "Sudden death"),
          MathUtil.pair("new_idea", "New"),
          MathUtil.pair("tutorial", "Tutorial"),
          MathUtil.pair("lesson", "Lesson"),
          MathUtil.pair("realms", "Realms"),
          MathUtil.pair("chapter", "Chapter"),
          MathUtil.pair("try_again", "Try again."),
          MathUtil.pair("story_towns", "Towns %1$d/%2$d"),
          MathUtil.pair("story_gather", "%1$s %2$d/%3$d"),
          MathUtil.pair("story_take", "Take %s"),
          MathUtil.pair("story_escort", "Hero to %s"),
          MathUtil.pair("story_hero_last", "Your hero must not fall"),
          MathUtil.pair("story_hero_once", "Hero can fall once more"),
          MathUtil.pair("story_hero_spare", "Hero can fall %d more times"),
          MathUtil.pair("story_fell", "Lost if your hero falls"),
          MathUtil.pair("realms_d", "Twenty-four realms, a people for every one"),
          MathUtil.pair("fch1", "The Borderlands"),
          MathUtil.pair("fch2", "The River Kingdoms"),
          MathUtil.pair("fch3", "The High Kingdoms"),
          MathUtil.pair("fch1_d", "One rival at a time"),
          MathUtil.pair("fch2_d", "Two rivals in every realm"),
          MathUtil.pair("fch3_d", "Three rivals in every realm"),
          // Fantasy tutorial.
          MathUtil.pair("ftut1_t", "Towns and armies"),
          MathUtil.pair("ftut1", "Tap your town, then a neighbour: your army marches. The number over each"
              + " neighbour is the army it takes to capture it, counting its growth while you"
              + " march, its shields and any shots on the way. Take the villages, then the"
              + " Giants' town."),
          MathUtil.pair("ftut2_t", "Streams"),
          MathUtil.pair("ftut2", "Drag from your town toward a neighbour and everything it makes flows"
              + " there. Feed the front from the back. Roads cross the river only at bridges."
              + " Double-tap a town to stop its stream."),
          MathUtil.pair("ftut3_t", "Building"),
          MathUtil.pair("ftut3", "Select a town holding 10 and build what its land allows: a farm on"
              + " plains makes soldiers twice as fast; a fortress on hills holds 15 shields"
              + " instead of 7; a watchtower on mountains shoots passing enemy armies. A town"
              + " that changes hands loses its building."),
          MathUtil.pair("ftut4_t", "Your hero"),
          MathUtil.pair("ftut4", "The crown is your hero. It brought 10 soldiers to your first town, and"
              + " adds nothing to a fight. It goes with whole sends and streams, never half"
              + " sends. It falls when its army is wiped out or its town is taken, and returns"
              + " alone 30 s later."),
          MathUtil.pair("ftut5_t", "Peoples and fog"),
          MathUtil.pair("ftut5", "Every player is a people with two powers. You are Mounted Elves: your"
              + " forest towns make soldiers twice as fast, and your armies leaving a plains"
              + " town march twice as fast. Tap the banner to read everyone's. Beyond your"
              + " sight, garrisons read ?."),
          MathUtil.pair("fintro1_t", "The Borderlands"),
          MathUtil.pair("fintro1", "Eight realms, one rival each. You play a different people every time:"
              + " read your powers on the banner and lean on them."),
          MathUtil.pair("fintro2_t", "The River Kingdoms"),
          MathUtil.pair("fintro2", "Now two rivals share every realm. Let them wear each other down, then"
              + " strike the weaker."),
          MathUtil.pair("fintro3_t", "The High Kingdoms"),
          MathUtil.pair("fintro3", "Three rivals, bigger realms, sharper generals. Every people is in the"
              + " field."),
          MathUtil.pair("fboss1_t", "The Border Lord"),
          MathUtil.pair("fboss1", "The last realm of the Borderlands: bigger, and its rival sharper than"
              + " any so far."),
          MathUtil.pair("fboss2_t", "The River Crown"),
          MathUtil.pair("fboss2", "Two of the river's strongest peoples, on its widest realm."),
          MathUtil.pair("fboss3_t", "The High Throne"),
          MathUtil.pair("fboss3", "The last realm of all: the largest, and its three rivals the sharpest."),
          MathUtil.pair("obj_hold", "Hold the star"),
          MathUtil.pair("obj_survive", "Survive"),
          MathUtil.pair("obj_capitals", "Take the capitals"),
          // Level introductions.
          MathUtil.pair("intro_send_t", "Send"),
          MathUtil.pair("intro_send", "Tap your green node, then tap a neighbour: your whole army goes."
              + " Take the hollow neutral nodes, then red."),
          MathUtil.pair("intro_routes_t", "Constant sending"),
          MathUtil.pair("intro_routes", "Drag from your node toward a neighbour and everything it makes"
              + " flows there; a short flick is enough. Feed the front from the back."
              + " Double-tap the node to stop."),
          MathUtil.pair("intro_shields_t", "Shields"),
          MathUtil.pair("intro_shields", "The ring of little shields is a node's defence: each filled"
              + " shield stops one attacker, then grows back. Bring enough to break the"
              + " shields and the garrison."),
          MathUtil.pair("intro_half_t", "Send half"),
          MathUtil.pair("intro_half", "The half-circle button at the bottom left makes your next send"
              + " half the army, so something stays home. It glows until you send, choose"
              + " another town or drag."),
          MathUtil.pair("intro_upgrades_t", "Upgrades"),
          MathUtil.pair("intro_upgrades", "A node holding 10 can upgrade. Shield: a fortress with 15"
              + " fast shields. ×2: double production, no shields. ×2 behind the lines,"
              + " shields at the front."),
          MathUtil.pair("intro_fog_t", "Fog of war"),
          MathUtil.pair("intro_fog", "From here on you see only near your nodes and armies. Send a few"
              + " units to look."),
          MathUtil.pair("intro_sizes_t", "Big and small"),
          MathUtil.pair("intro_sizes", "Big nodes make units much faster, small ones slower. Big ones"
              + " cost more to take, and pay it back."),
          MathUtil.pair("intro_mountains_t", "Mountains"),
          MathUtil.pair("intro_mountains", "Mountains block lines. The passes between them are"
              + " chokepoints: hold them."),
          MathUtil.pair("intro_towers_t", "Towers"),
          MathUtil.pair("intro_towers", "Towers make nothing, but shoot armies inside their shaded circle."
              + " Neutral towers shoot everyone. Go around, or take them."),
          MathUtil.pair("intro_portals_t", "Portals"),
          MathUtil.pair("intro_portals", "Arched lines of beads are portals: armies cross them four times"
              + " faster. Strike far away, or reinforce in a hurry."),
          MathUtil.pair("intro_capitals_t", "Capitals"),
          MathUtil.pair("intro_capitals", "Every side has a crowned capital. Take one and that whole side"
              + " collapses. Lose yours and you lose."),
          MathUtil.pair("intro_hold_t", "Hold the star"),
          MathUtil.pair("intro_hold", "Own the starred node for the time shown and you win, whoever is"
              + " left. Its ring fills for whoever holds it."),
          MathUtil.pair("intro_survive_t", "Survive"),
          MathUtil.pair("intro_survive", "You are outnumbered. Stay alive until the clock runs out."
              + " Fortresses help."),
          MathUtil.pair("hint1", "Tap your green node, then tap a neighbour to send its army"),
          MathUtil.pair("hint2", "Flick from your node toward a neighbour to keep sending units there"),
          MathUtil.pair("up_need", "Needs %d units here"));

  /**
   * The Russian interface text, under the same keys and with the same placeholders, in the same
   * order, as translations.
   */
  public static final Object translationsRu =
      MapUtil.mapOf(
          MathUtil.pair("skirmish", "Сражение"),
          MathUtil.pair("up_shield", "Крепость"),
          MathUtil.pair("up_double", "Ферма"),
          MathUtil.pair("up_tower", "Сторожевая башня"),
          MathUtil.pair("upb_shield", "Крепость"),
          MathUtil.pair("upb_double", "Двойное"),
          MathUtil.pair("upb_tower", "Башня"),
          MathUtil.pair("fx_pillage", "+%d добычи"),
          MathUtil.pair("fx_rise", "+%d восставших"),
          MathUtil.pair("fx_join", "+%d примкнули"),
          MathUtil.pair("fx_crush", "щиты разбиты"),
          MathUtil.pair("fx_free", "ферма даром"),
          MathUtil.pair("fx_farm", "дешёвая ферма"),
          MathUtil.pair("fantasy_rules_note",
              "В фэнтези одни правила: местность решает, что можно строить, реки и горные"
                  + " хребты задают дороги, а за пределами видимости видна земля, но не войска."
                  + " Каждый игрок — народ: раса и черта."),
          MathUtil.pair("mode_basic", "Классика"),
          MathUtil.pair("mode_fantasy", "Фэнтези"),
          MathUtil.pair("mode_basic_d", "Простая игра"),
          MathUtil.pair("mode_fantasy_d", "Местность, реки и народы"),
          MathUtil.pair("fantasy_more",
              "У каждого народа свой дар. В королевстве хватит места лишь одному."),
          MathUtil.pair("choose_people", "Выберите свой народ"),
          MathUtil.pair("choose_hint",
              "Нажмите на один на карте или ниже. Остальные — ваши соперники."),
          MathUtil.pair("you", "Вы"),
          MathUtil.pair("new_map", "Новая карта"),
          MathUtil.pair("cap_half", "посылать половину"),
          MathUtil.pair("cap_lock", "закрепить вид"),
          MathUtil.pair("redraw", "Перетасовать"),
          MathUtil.pair("choose_hint_list",
              "Нажмите на один, чтобы играть за него. Остальные — ваши соперники."),
          MathUtil.pair("your_people", "Ваш народ"),
          MathUtil.pair("pick0", "Случайно"),
          MathUtil.pair("pick1", "Выбрать"),
          MathUtil.pair("pick2", "Выбрать на карте"),
          MathUtil.pair("map_forest",
              "Воронья чаща,Серолесье,Тернолесье,Старолесье,Ясеневый лес,Волчья роща,Сумрачный"
                  + " лес,Дуплистая роща"),
          MathUtil.pair("map_hills",
              "Ветреные холмы,Курганные холмы,Пастушьи взгорья,Колокольные холмы,Седые"
                  + " холмы,Каменистые холмы"),
          MathUtil.pair("map_swamp",
              "Чёрная топь,Туманная трясина,Камышовое болото,Мёртвая топь,Жабье болото,Ивовая"
                  + " трясина"),
          MathUtil.pair("map_plains",
              "Янтарные луга,Долгий дол,Ячменный край,Золотые поля,Широкий луг,Паровые поля"),
          MathUtil.pair("map_heights",
              "Орлиные высоты,Верхние пустоши,Каменное нагорье,Холодные высоты"),
          MathUtil.pair("map_ranges",
              "Железные Зубья,Хребет Бурь,Ледяные пики,Серые скалы,Сломанные Венцы,Громовые пики"),
          MathUtil.pair("map_rivers",
              "Серебрянка,Ясеница,Студёный ручей,Извилица,Осоковая,Светлянка"),
          MathUtil.pair("map_lakes",
              "Зеркальное озеро,Серая вода,Тихое озеро,Озеро Фенн,Чёрное озерцо,Старое"
                  + " озеро,Лунный пруд,Лебединое озеро"),
          MathUtil.pair("map_ruins",
              "Старый зал,Пепельная стена,Затонувший двор,Тлеющие руины,Павшее аббатство"),
          MathUtil.pair("map_stones", "Королевские камни,Девять дев,Шепчущий круг,Серые валуны"),
          MathUtil.pair("map_keep", "Старая крепость,Серый оплот,Воронья крепость,Оплот стража"),
          MathUtil.pair("map_barrow", "Курган,Королевский курган,Могильный холм,Долгий курган"),
          MathUtil.pair("map_broken", "Пустая башня,Обломок стражей,Расколотый шпиль"),
          MathUtil.pair("map_waystone",
              "Серый путевой камень,Камень паломников,Старая веха,Кривой камень"),
          MathUtil.pair("map_shrine",
              "Придорожное святилище,Безмолвное святилище,Святилище святого Вяза,Фонарное"
                  + " святилище"),
          MathUtil.pair("map_bones", "Кости Змея,Драконье падение,Старый Змей,Костяное поле"),
          MathUtil.pair("map_oak", "Висельный дуб,Древнее дерево,Тысячелетний дуб,Одинокий ясень"),
          MathUtil.pair("map_seas",
              "Серое море,Стеклянное море,Узкое море,Китовый путь,Закатное море,Серебряный"
                  + " пролив,Тихая глубь"),
          MathUtil.pair("map_realms",
              "Остров Корроу,Тернвальд,Королевство Бранног,Вальдесса,Вязовый край,Сумрачный"
                  + " остров,Марки Карроумора,Изенфирт,Холлоуэй,Вендмур,Гласвин,Сальный"
                  + " остров,Остров святого Оррина,Зеркальный дол,Кеттерхольм,Паровое озеро,Острова"
                  + " Ардента,Падубовый край"),
          MathUtil.pair("map_leagues", "лиг"),
          MathUtil.pair("say_humans_capture",
              "Ставим знамя, потом сеем овёс.|Добрая земля. Оставим себе.|Несите плуги,"
                  + " ребята!|Теперь наше. Берегите изгороди."),
          MathUtil.pair("say_humans_lose", "Отходим к амбарам!|Вернёмся к жатве.|Прощай, ячмень."),
          MathUtil.pair("say_humans_send",
              "Марш! Домой до заморозков.|Знамёна вверх, сапоги на ноги.|За корону и пашню!"),
          MathUtil.pair("say_humans_idle",
              "К вечеру дождь, помяни моё слово.|Славная погода для сенокоса.|Опять королевский"
                  + " налог.|Кто оставил ворота открытыми?"),
          MathUtil.pair("say_humans_hero_fall", "Несите Маршала домой.|Приспустить все знамёна."),
          MathUtil.pair("say_humans_hero_back", "Маршал снова в седле!|Звоните во все колокола!"),
          MathUtil.pair("say_elves_capture",
              "Деревья помнят нас.|Наше, как встарь.|Мы были здесь до вас.|Тише. Пусть корни"
                  + " улягутся."),
          MathUtil.pair("say_elves_lose",
              "Мы теряли и большее.|Век — это ничто.|Лес нас дождётся."),
          MathUtil.pair("say_elves_send",
              "Тихо, как лунный свет.|Пусть слышат лишь листья.|Мы идём, как ходит ветер."),
          MathUtil.pair("say_elves_idle",
              "Я знал этот дуб жёлудем.|Звёзды сегодня рано.|Люди. Так недолго. Так"
                  + " громко.|Осталось всего девяносто строф."),
          MathUtil.pair("say_elves_hero_fall", "Лес умолк.|Звезда потускнела."),
          MathUtil.pair("say_elves_hero_back",
              "Звёздный страж снова с нами.|Старая песнь звучит вновь."),
          MathUtil.pair("say_dwarves_capture",
              "Хороший камень. Скверная работа.|Сначала починим им стены.|Камень знает"
                  + " хозяев.|Катите бочки с элем!"),
          MathUtil.pair("say_dwarves_lose",
              "Высечь их имена. Не спеша.|Мы вернёмся. С молотами.|Наши внуки запомнят."),
          MathUtil.pair("say_dwarves_send",
              "Бороды заправить! Вперёд!|Берите эль. Путь долгий.|Каменные ноги, каменные сердца!"),
          MathUtil.pair("say_dwarves_idle",
              "Вид хорош. Эльфов многовато.|Этот бочонок сам себя не выпьет.|Гора гудит. Дурной"
                  + " знак.|Смотри в оба, пей до дна."),
          MathUtil.pair("say_dwarves_hero_fall", "Обида за Тана!|Гасите горны. Мы скорбим."),
          MathUtil.pair("say_dwarves_hero_back", "Тан жив! Эля!|Разжечь все горны!"),
          MathUtil.pair("say_lizardfolk_capture",
              "Тёплая грязь. Хорошая грязь.|Кладём яйца здесь.|Болото выбрало нас."
                  + " Да-а-а.|Греемся. Теперь это наше."),
          MathUtil.pair("say_lizardfolk_lose",
              "Ускользаем. Пока что.|Терпение. Грязь подождёт.|Сссс. Запомним их запах."),
          MathUtil.pair("say_lizardfolk_send",
              "Скользи. Плыви. Бей.|Тихо, сквозь камыши.|Солнце тёплое. Ступайте."),
          MathUtil.pair("say_lizardfolk_idle",
              "Переверни яйца. Бережно.|Солнце на чешуе. Хорошо.|Ждать. Ждать. Ждать."
                  + " Хвать.|Слишком холодно, чтобы думать."),
          MathUtil.pair("say_lizardfolk_hero_fall", "Хладнокровный тонет.|В грязь, старик."),
          MathUtil.pair("say_lizardfolk_hero_back",
              "Хладнокровный вылупился вновь.|Старик снова греется."),
          MathUtil.pair("say_trolls_capture",
              "Теперь моё! Это еда?|Крепкая дверь. И вкусная.|Стены заросли! Хитро.|Кто тут"
                  + " жил? Хм. Обед."),
          MathUtil.pair("say_trolls_lose",
              "Ой. Это отрастёт.|Ай. Вернёмся голодные.|Всё равно был плохой дом."),
          MathUtil.pair("say_trolls_send",
              "Идти топтать! Потом есть!|Много троллей! Большая прогулка!|Чую еду. Иду к еде."),
          MathUtil.pair("say_trolls_idle",
              "Потерял руку. Выросла новая.|Голодный. Всё ещё голодный.|Думать больно."
                  + " Хватит.|Пахнет козой. Приятно."),
          MathUtil.pair("say_trolls_hero_fall",
              "Самый большой упал. Погодите.|Грустно. Очень грустно. И голодно."),
          MathUtil.pair("say_trolls_hero_back",
              "Самый большой отрос!|Как новенький! Чуть бугристей."),
          MathUtil.pair("say_wizards_capture",
              "Присоединено, для исследований.|Отличное место для башни.|Как и предсказано."
                  + " Разумеется.|Примечание: мы победили."),
          MathUtil.pair("say_wizards_lose",
              "Временная неудача.|Этого не было в звёздах.|Заметка: больше оберегов."),
          MathUtil.pair("say_wizards_send",
              "Вперёд. Подберите мантии.|Полевые работы. Как утомительно.|Звёзды говорят: иди."),
          MathUtil.pair("say_wizards_idle",
              "Осторожно, путники, молнии.|Где же моё перо?|Новая звезда. Зловеще.|Нарушители"
                  + " будут изучены."),
          MathUtil.pair("say_wizards_hero_fall", "Звездочёт закатился.|Кто же допишет книгу?"),
          MathUtil.pair("say_wizards_hero_back",
              "Звездочёт восходит вновь.|Смерть была лишь гипотезой."),
          MathUtil.pair("say_giants_capture",
              "Маленький домик. Сел на него.|А? О. Теперь наше.|Стены? Не заметил.|Хорошо."
                  + " Теперь долгий сон."),
          MathUtil.pair("say_giants_lose",
              "О. Это было наше?|Мы вернёмся. Не спеша.|Малый народ. Такой быстрый."),
          MathUtil.pair("say_giants_send",
              "Мы пошли. Не ждите.|К зиме, может, дойдём.|Берегите головы, малыши."),
          MathUtil.pair("say_giants_idle",
              "Славный холм. Хорошая подушка.|Уже весна? Или снова?|Зевнул. Две долины"
                  + " дрогнули.|Помните, когда тут было море?"),
          MathUtil.pair("say_giants_hero_fall", "Холм наконец прилёг.|Горы скорбят."),
          MathUtil.pair("say_giants_hero_back", "Холм снова шевелится.|А. Хорошо поспал."),
          MathUtil.pair("say_orcs_capture",
              "Наше! А теперь жги!|Слишком легко! Дальше!|Сначала грабь, думать — никогда!|Кто"
                  + " это строил? Не мы!"),
          MathUtil.pair("say_orcs_lose",
              "Мы так и хотели!|Враньё! Мы побеждали!|В другой раз — топоры побольше."),
          MathUtil.pair("say_orcs_send",
              "Набег! Набег! Набег!|Несите факелы! Ещё!|Кто громче, тот и ведёт!"),
          MathUtil.pair("say_orcs_idle",
              "Скучно. Кого бьём?|Строить? Зачем?|Точи топор. Опять.|У моих шрамов есть шрамы."),
          MathUtil.pair("say_orcs_hero_fall",
              "Огнеглав пал! Жгите громче!|Кто теперь громче всех? Я!"),
          MathUtil.pair("say_orcs_hero_back",
              "Огнеглав вернулся! Огонь!|Слишком крепок, чтобы лежать мёртвым!"),
          MathUtil.pair("say_risen_capture",
              "С возвращением домой, все вы.|Вставайте. Отдых подождёт.|Тишина ширится.|Ваши"
                  + " мёртвые теперь шагают с нами."),
          MathUtil.pair("say_risen_lose",
              "Мы уже умирали.|Могила терпелива.|Уложите нас. Мы вернёмся."),
          MathUtil.pair("say_risen_send",
              "Идём. Мы не устаём.|Холодные ноги, ещё холоднее руки.|Ступайте. Соберите ещё"
                  + " наших."),
          MathUtil.pair("say_risen_idle",
              "Слышишь? Ничего.|Время — забота живых.|Ветер сквозь рёбра. Холодно.|Когда-то я"
                  + " был пекарем."),
          MathUtil.pair("say_risen_hero_fall",
              "Пастырь ненадолго отдохнёт.|Порой спит и сама смерть."),
          MathUtil.pair("say_risen_hero_back",
              "Пастырь возвращается домой.|Могила снова отпустила."),
          MathUtil.pair("say_halflings_capture",
              "Чудесная почва! Несите лопаты!|Морковь здесь, бобы там.|О, место для огорода.|Мы"
                  + " победили? Ах, прелестно."),
          MathUtil.pair("say_halflings_lose",
              "Ох, батюшки. Ох, ну надо же.|Моя репа! Только не репа!|Бегите! Пироги берите!"),
          MathUtil.pair("say_halflings_send",
              "Обязательно? Тогда соберите обед.|Вернёмся ко второму завтраку.|Потопали."
                  + " Варенье не забудьте."),
          MathUtil.pair("say_halflings_idle",
              "Уже время полдника?|Передайте трубку, будьте добры.|В этом году тыквы на"
                  + " славу!|Чем-то пахнет. Пирогом."),
          MathUtil.pair("say_halflings_hero_fall",
              "Кто же теперь будет ухаживать за розами?|Наш Главный садовник! Ох, нет!"),
          MathUtil.pair("say_halflings_hero_back",
              "Главный садовник дома!|Пеките торт! Пеките два!"),
          MathUtil.pair("say_golems_capture",
              "УДЕРЖИВАЮ.|Руна стоит. Стена стоит.|Это место. Теперь охраняется.|Порядок."
                  + " Восстановлен."),
          MathUtil.pair("say_golems_lose",
              "Долг. Не исполнен. Записано.|Трещина. В. Руне.|Мы. Вернёмся."),
          MathUtil.pair("say_golems_send", "МАРШ.|Шаг. Шаг. Шаг. Шаг.|Приказ высечен. Исполняем."),
          MathUtil.pair("say_golems_idle",
              "Стою. Всё ещё стою.|Мох растёт. Разрешено.|Руна светится. Всё в порядке.|Птица"
                  + " на голове. Допустимо."),
          MathUtil.pair("say_golems_hero_fall", "Первосотворённый. Разбит.|Соберите. Осколки."),
          MathUtil.pair("say_golems_hero_back", "Первосотворённый. Собран заново.|СНОВА ЦЕЛ."),
          MathUtil.pair("say_gnomes_capture",
              "Измерено, размечено, наше!|Ставьте требушет!|Превосходные углы.|Откалибровано и"
                  + " занято."),
          MathUtil.pair("say_gnomes_lose",
              "Пересчитать! Пересчитать!|Шестерёнки! Спасайте шестерёнки!|Этого не было в"
                  + " чертежах."),
          MathUtil.pair("say_gnomes_send",
              "Заводите пружины!|Вперёд, строго по расчёту!|Осторожно, противовес!"),
          MathUtil.pair("say_gnomes_idle",
              "Нужно больше шестерёнок.|Кто-нибудь видел мой ключ?|Тик, так, тик.|Я опять"
                  + " улучшил катапульту."),
          MathUtil.pair("say_gnomes_hero_fall", "Великий механик пал!|Кто теперь прочтёт чертежи?"),
          MathUtil.pair("say_gnomes_hero_back",
              "Великий механик, пересобран!|Вернулся, и с улучшениями!"),
          MathUtil.pair("say_vampires_capture",
              "Новый дом, чтобы в нём обитать.|Задёрните шторы.|Восхитительно.|Здесь ночь"
                  + " принадлежит нам."),
          MathUtil.pair("say_vampires_lose",
              "Слишком много солнца.|Вернёмся в сумерках.|Обескровлены, пока что."),
          MathUtil.pair("say_vampires_send",
              "Охотьтесь, дети мои.|Летите, тихо.|Принесите мне что-нибудь тёплое."),
          MathUtil.pair("say_vampires_idle",
              "Какая долгая ночь.|Я не пью... вина.|Кто оставил чеснок?|Века терпения."),
          MathUtil.pair("say_vampires_hero_fall", "Граф пал!|Пепел. Один пепел."),
          MathUtil.pair("say_vampires_hero_back", "Граф восстал вновь!|Из могилы, ещё раз."),
          MathUtil.pair("hero_humans", "Маршал"),
          MathUtil.pair("hero_elves", "Звёздный страж"),
          MathUtil.pair("hero_dwarves", "Тан"),
          MathUtil.pair("hero_lizardfolk", "Хладнокровный"),
          MathUtil.pair("hero_trolls", "Самый большой"),
          MathUtil.pair("hero_wizards", "Звездочёт"),
          MathUtil.pair("hero_giants", "Ходячий холм"),
          MathUtil.pair("hero_orcs", "Огнеглав"),
          MathUtil.pair("hero_risen", "Бледный пастырь"),
          MathUtil.pair("hero_halflings", "Главный садовник"),
          MathUtil.pair("hero_golems", "Первосотворённый"),
          MathUtil.pair("hero_gnomes", "Великий механик"),
          MathUtil.pair("hero_vampires", "Граф"),
          MathUtil.pair("starts_with", "Начинает с %d воинами"),
          MathUtil.pair("peoples", "Народы"),
          MathUtil.pair("fx_regen", "щиты восполнены"),
          MathUtil.pair("fx_court", "+%d от двора"),
          MathUtil.pair("fx_fortify", "укреплено"),
          MathUtil.pair("clock_envoys",
              "Через %d с к вам примкнёт нейтральный город в одной дороге от ваших, где меньше"
                  + " всего воинов."),
          MathUtil.pair("clock_court",
              "Через %1$d с каждый ваш город в одной дороге от города вашего героя получит %2$d"
                  + " воинов."),
          MathUtil.pair("clock_court_wait",
              "Как только ваш герой окажется в городе, каждый ваш город в одной дороге от него"
                  + " получит %d воинов."),
          MathUtil.pair("clock_feeding",
              "Через %d с каждый вражеский город в одной дороге от ваших потеряет воина, и он"
                  + " перейдёт к вам."),
          MathUtil.pair("clock_stones",
              "Через %d с каждый ваш город бросит камень в ближайший вражеский город в пределах"
                  + " досягаемости."),
          MathUtil.pair("clock_hero", "Ваш герой вернётся через %d с, в ваш самый большой город."),
          MathUtil.pair("scatter_setting", "Разбитые вами соперники разбегаются"),
          MathUtil.pair("supply_setting",
              "Линии снабжения: город, окружённый вашими потоками, шлёт к ближайшему врагу"),
          MathUtil.pair("parley_stalemate",
              "Это затишье не может длиться вечно.|Мы ждали достаточно.|Кто-то должен прервать"
                  + " это. Это будем мы."),
          MathUtil.pair("parley_grudge_you",
              "Вы за это заплатите.|Мы этого не забудем.|Этот город был наш. Мы его вернём."),
          MathUtil.pair("parley_grudge", "%s за это заплатят.|Мы не забудем, что сделали %s."),
          MathUtil.pair("parley_gang",
              "Вы стали слишком сильны. Теперь мы все против вас.|Никто не правит этим краем"
                  + " один. Мы идём на вас вместе."),
          MathUtil.pair("parley_propose",
              "%1$s слишком окрепли. Ударьте по ним с нами, и мы не тронем вас %2$d с.|%1$s"
                  + " поглотят нас обоих. Идите на них с нами: %2$d с мы вас не тронем."),
          MathUtil.pair("parley_betrayed", "Вот и весь наш уговор.|Вы нарушили слово. Мы помним."),
          MathUtil.pair("parley_warn",
              "Мы идём на вас.|Готовьте стены. Мы идём.|Ваша граница не выстоит."),
          MathUtil.pair("parley_scatter",
              "Довольно. Мы уходим в холмы.|Поле ваше. Мы рассеиваемся.|Сдаёмся. Бежим!"),
          MathUtil.pair("units_cost", "%d отрядов"),
          MathUtil.pair("free", "даром"),
          MathUtil.pair("people_name", "%1$s %2$s"),
          MathUtil.pair("race_humans", "Люди"),
          MathUtil.pair("rule_race_humans", "Их фермы бесплатны (другие платят 10)."),
          MathUtil.pair("rule_race_humans_cost", "Их фермы стоят %d (другие платят 10)."),
          MathUtil.pair("race_elves", "Эльфы"),
          MathUtil.pair("rule_race_elves", "Их лесные города растят воинов вдвое быстрее."),
          MathUtil.pair("race_dwarves", "Дварфы"),
          MathUtil.pair("rule_race_dwarves", "Их сторожевые башни растят воинов вдвое быстрее."),
          MathUtil.pair("race_lizardfolk", "Ящеролюды"),
          MathUtil.pair("rule_race_lizardfolk",
              "Нейтральный болотный город переходит к ним со всеми воинами, когда туда приходит"
                  + " любое их войско."),
          MathUtil.pair("race_trolls", "Тролли"),
          MathUtil.pair("rule_race_trolls",
              "Захваченный ими город сразу получает все 7 щитов, а не ни одного."),
          MathUtil.pair("rule_race_trolls_double",
              "Их города держат вдвое больше щитов, и захваченный ими город сразу получает их"
                  + " все."),
          MathUtil.pair("race_wizards", "Чародеи"),
          MathUtil.pair("rule_race_wizards",
              "Каждый их город стреляет по проходящим вражеским войскам, так же быстро, как"
                  + " сторожевая башня."),
          MathUtil.pair("rule_race_wizards_half",
              "Каждый их город стреляет по проходящим вражеским войскам вдвое медленнее"
                  + " сторожевой башни."),
          MathUtil.pair("rule_race_wizards_third",
              "Каждый их город стреляет по проходящим вражеским войскам втрое медленнее"
                  + " сторожевой башни."),
          MathUtil.pair("race_giants", "Великаны"),
          MathUtil.pair("rule_race_giants",
              "Их войска проходят сквозь щиты, но идут вдвое медленнее."),
          MathUtil.pair("rule_race_giants_23",
              "Их войска проходят сквозь щиты, но идут со скоростью в две трети."),
          MathUtil.pair("rule_race_giants_34",
              "Их войска проходят сквозь щиты, но идут со скоростью в три четверти."),
          MathUtil.pair("rule_race_giants_full", "Их войска проходят сквозь щиты."),
          MathUtil.pair("race_orcs", "Орки"),
          MathUtil.pair("rule_race_orcs",
              "При атаке на город другого народа каждый орк убивает 2 защитников (у нейтральных"
                  + " городов — 1); щиты останавливают их один к одному. Строить они не умеют."),
          MathUtil.pair("rule_race_orcs_all",
              "Каждый орк убивает 2 защитников; щиты останавливают их один к одному. Строить"
                  + " они не умеют."),
          MathUtil.pair("rule_race_orcs_double",
              "При атаке на город другого народа каждый орк убивает 2 защитников или ломает 2"
                  + " щита (у нейтральных городов — 1). Строить они не умеют."),
          MathUtil.pair("rule_race_orcs_all_double",
              "Каждый орк убивает 2 защитников или ломает 2 щита. Строить они не умеют."),
          MathUtil.pair("race_risen", "Восставшие"),
          MathUtil.pair("rule_race_risen",
              "Когда они берут город, все убитые там защитники присоединяются к ним. У их"
                  + " городов нет щитов."),
          MathUtil.pair("rule_race_risen_half",
              "Когда они берут город, половина убитых там защитников присоединяется к ним. У их"
                  + " городов нет щитов."),
          MathUtil.pair("race_halflings", "Полурослики"),
          MathUtil.pair("rule_race_halflings",
              "Равнинный город, который они берут, сразу и даром становится фермой."),
          MathUtil.pair("race_golems", "Големы"),
          MathUtil.pair("rule_race_golems",
              "Их город без постройки становится крепостью (15 щитов), когда они удержат его %d"
                  + " с."),
          MathUtil.pair("race_gnomes", "Гномы"),
          MathUtil.pair("rule_race_gnomes",
              "Каждые %d с каждый их город бросает камень в ближайший вражеский город примерно"
                  + " в двух дорогах. Камень ломает щит или, если щитов нет, убивает защитника, и"
                  + " щиты этого города перестают отрастать."),
          MathUtil.pair("race_vampires", "Вампиры"),
          MathUtil.pair("rule_race_vampires",
              "Каждые %d с каждый вражеский город в одной дороге от их городов теряет воина, и"
                  + " тот уходит в их самый маленький соседний город."),
          MathUtil.pair("trait_mounted", "Конные"),
          MathUtil.pair("rule_trait_mounted",
              "Их войска, выходящие из равнинного города, идут вдвое быстрее."),
          MathUtil.pair("rule_trait_mounted_3",
              "Их войска, выходящие из равнинного города, идут втрое быстрее."),
          MathUtil.pair("trait_imperial", "Имперские"),
          MathUtil.pair("rule_trait_imperial",
              "На дороге между двумя их городами их войска идут вдвое быстрее."),
          MathUtil.pair("rule_trait_imperial_3",
              "На дороге между двумя их городами их войска идут втрое быстрее."),
          MathUtil.pair("trait_trailblazing", "Следопыты"),
          MathUtil.pair("rule_trait_trailblazing",
              "Только их войска могут ходить по тропам, бродам и тоннелям (пунктир)."),
          MathUtil.pair("trait_diplomatic", "Дипломаты"),
          MathUtil.pair("rule_trait_diplomatic",
              "Каждые %d с к ним со всеми воинами примыкает нейтральный город в одной дороге от"
                  + " их городов, где меньше всего воинов."),
          MathUtil.pair("trait_pillaging", "Грабители"),
          MathUtil.pair("rule_trait_pillaging",
              "Каждый захваченный ими вражеский город сразу получает %d лишних воинов."),
          MathUtil.pair("trait_pioneering", "Первопроходцы"),
          MathUtil.pair("rule_trait_pioneering",
              "Воины нейтральных городов против них считаются за половину; щиты — полностью."),
          MathUtil.pair("rule_trait_pioneering_third",
              "Воины нейтральных городов против них считаются за треть; щиты — полностью."),
          MathUtil.pair("trait_highland", "Горные"),
          MathUtil.pair("rule_trait_highland",
              "Их холмовые и горные города растят воинов вдвое быстрее."),
          MathUtil.pair("trait_royal", "Царственные"),
          MathUtil.pair("rule_trait_royal",
              "Каждые 20 с каждый их город в одной дороге от города их героя получает %d"
                  + " воинов. Пока герой в пути или пал, это ждёт, пока он не окажется в городе."),
          MathUtil.pair("trait_legendary", "Легендарные"),
          MathUtil.pair("rule_trait_legendary",
              "Город, где находится их герой, растит воинов вдвое быстрее."),
          MathUtil.pair("trait_questing", "Странствующие"),
          MathUtil.pair("rule_trait_questing", "Войско, несущее их героя, идёт вдвое быстрее."),
          MathUtil.pair("trait_rogue", "Лихие"),
          MathUtil.pair("rule_trait_rogue",
              "Их войска никогда не бьются на дороге: они проходят мимо вражеских войск."),
          MathUtil.pair("fx_hero_fall", "%s пал"),
          MathUtil.pair("fx_hero_back", "%s возвращается"),
          MathUtil.pair("hero_rule",
              "У каждого народа есть герой — корона. Он приводит 10 воинов в первый город"
                  + " своего народа и ничего не добавляет в бою: считаются только воины. Он уходит"
                  + " только с целыми отправками и потоками, никогда с половиной. Он падает, когда"
                  + " его войско уничтожено или его город взят, и через 30 с возвращается один в"
                  + " самый большой город своего народа."),
          MathUtil.pair("terrain_plains", "Равнина"),
          MathUtil.pair("terrain_plains_d", "ферма: растит воинов вдвое быстрее, но без щитов"),
          MathUtil.pair("terrain_forest", "Лес"),
          MathUtil.pair("terrain_forest_d", "дикая земля: строить нечего"),
          MathUtil.pair("terrain_hills", "Холмы"),
          MathUtil.pair("terrain_hills_d", "крепость: 15 щитов (у простого города 7)"),
          MathUtil.pair("terrain_mountains", "Горы"),
          MathUtil.pair("terrain_mountains_d",
              "сторожевая башня: стреляет по проходящим вражеским войскам, видит вдвое дальше"),
          MathUtil.pair("terrain_swamp", "Болото"),
          MathUtil.pair("terrain_swamp_d", "дикая земля: войска входят в неё вдвое медленнее"),
          MathUtil.pair("editor", "Редактор"),
          MathUtil.pair("user_levels", "Свои уровни"),
          MathUtil.pair("calendar", "Календарь"),
          MathUtil.pair("months",
              "Январь,Февраль,Март,Апрель,Май,Июнь,Июль,Август,Сентябрь,Октябрь,Ноябрь,Декабрь"),
          MathUtil.pair("campaign", "Кампания"),
          MathUtil.pair("start", "Начать"),
          MathUtil.pair("level_size", "Размер уровня"),
          MathUtil.pair("size0", "крошечный"),
          MathUtil.pair("size1", "маленький"),
          MathUtil.pair("size2", "средний"),
          MathUtil.pair("size3", "большой"),
          MathUtil.pair("size4", "огромный"),
          MathUtil.pair("difficulty", "Сложность"),
          MathUtil.pair("skip", "Пропустить"),
          MathUtil.pair("replay_talk", "Повторить разговор"),
          MathUtil.pair("level0", "Расслабленная"),
          MathUtil.pair("level1", "Лёгкая"),
          MathUtil.pair("level2", "Средняя"),
          MathUtil.pair("level3", "Трудная"),
          MathUtil.pair("level4", "Невозможная"),
          MathUtil.pair("level_draws", "Каждая игра выбирает одно: %s."),
          MathUtil.pair("level_pair", "мастерство %1$d%%, старт: %2$s"),
          MathUtil.pair("difficulty_ai", "Мастерство компьютера"),
          MathUtil.pair("advanced_difficulty",
              "Расширенная сложность: мастерство и старт отдельно"),
          MathUtil.pair("made_skill", "Мастерство компьютера %d%%"),
          MathUtil.pair("seat_difficulty", "Ваш старт"),
          MathUtil.pair("seat0", "самый лёгкий"),
          MathUtil.pair("seat1", "средний"),
          MathUtil.pair("seat2", "самый трудный"),
          MathUtil.pair("seat3", "очень трудный"),
          MathUtil.pair("seat4", "невозможный"),
          MathUtil.pair("seat_d0", "Вы начинаете в самом лёгком месте карты."),
          MathUtil.pair("seat_d1",
              "Вы начинаете в среднем месте карты: не в самом лёгком и не в самом трудном."),
          MathUtil.pair("seat_d2", "Вы начинаете в самом трудном месте карты."),
          MathUtil.pair("seat_d3",
              "Вы начинаете в самом трудном месте карты, с половиной обычных воинов."),
          MathUtil.pair("seat_d4",
              "Вы начинаете в самом трудном месте карты, с половиной обычных воинов, а каждый"
                  + " соперник к тому же владеет самым дешёвым соседним городом."),
          MathUtil.pair("seat_on_map", "Вы выбираете старт на карте."),
          MathUtil.pair("made_land", "Карта создана сначала по суше: %s"),
          MathUtil.pair("made_heights", "Карта создана сначала по высотам"),
          MathUtil.pair("made_towns", "Карта создана сначала по городам, по шаблону «%s»"),
          MathUtil.pair("shape0", "большой остров"),
          MathUtil.pair("shape1", "полуостров"),
          MathUtil.pair("shape2", "полумесяц вокруг залива"),
          MathUtil.pair("shape3", "острова-близнецы"),
          MathUtil.pair("shape4", "архипелаг"),
          MathUtil.pair("shape5", "множество островков"),
          MathUtil.pair("shape6", "остров, рассечённый узкими проливами"),
          MathUtil.pair("shape7", "длинный извилистый остров"),
          MathUtil.pair("start_rank", "Ваш старт — %1$d из %2$d (1 — самый лёгкий)"),
          MathUtil.pair("diff0", "очень легко"),
          MathUtil.pair("diff1", "легко"),
          MathUtil.pair("diff2", "нормально"),
          MathUtil.pair("diff3", "трудно"),
          MathUtil.pair("diff4", "очень трудно"),
          MathUtil.pair("colors", "Цвета"),
          MathUtil.pair("mountains", "Горы"),
          MathUtil.pair("zen", "Режим дзен"),
          MathUtil.pair("ai_only", "Только ИИ"),
          MathUtil.pair("settings", "Настройки"),
          MathUtil.pair("graphics", "Графика"),
          MathUtil.pair("gfx0", "низкая"),
          MathUtil.pair("gfx1", "средняя"),
          MathUtil.pair("gfx2", "высокая"),
          MathUtil.pair("sound", "Звук"),
          MathUtil.pair("full_screen", "Полный экран"),
          MathUtil.pair("language", "Язык"),
          MathUtil.pair("send_half", "Кнопка «Половина»"),
          MathUtil.pair("adaptive", "Подстройка сложности"),
          MathUtil.pair("spectate_setting", "Смотреть после победы"),
          MathUtil.pair("lock_button", "Кнопка закрепления"),
          MathUtil.pair("velocity", "Ползунок скорости"),
          MathUtil.pair("vibration", "Вибрация"),
          MathUtil.pair("victory", "Победа"),
          MathUtil.pair("defeat", "Поражение"),
          MathUtil.pair("finished", "Игра окончена"),
          MathUtil.pair("winner", "Победитель"),
          MathUtil.pair("restart", "Заново"),
          MathUtil.pair("menu", "Меню"),
          MathUtil.pair("next", "Дальше"),
          MathUtil.pair("continue", "Продолжить"),
          MathUtil.pair("spectate", "Смотреть"),
          MathUtil.pair("paused", "Пауза"),
          MathUtil.pair("resume", "Продолжить"),
          MathUtil.pair("exit", "Выход"),
          MathUtil.pair("time", "Время"),
          MathUtil.pair("captured", "Захвачено"),
          MathUtil.pair("peak", "Больше всего узлов"),
          MathUtil.pair("level", "Уровень"),
          MathUtil.pair("help_title", "Как играть"),
          MathUtil.pair("help",
              "Нажмите на свой узел, чтобы выбрать его, затем на соседний узел, чтобы отправить"
                  + " туда всё его войско.\n\nПроведите от своего узла к соседу, чтобы наладить"
                  + " постоянную отправку: каждый новый отряд потечёт по этой линии. Хватит"
                  + " короткого взмаха в ту сторону, и каждое такое движение сразу же отправляет и"
                  + " войско. Дважды нажмите на узел, чтобы остановить поток.\n\nКаждый узел растит"
                  + " по одному отряду. Кольцо маленьких щитов вокруг него — его защита: каждый"
                  + " полный щит поглощает одного нападающего, пустые израсходованы, и они"
                  + " отрастают так же быстро, как узел растит отряды. У обычного узла 7 щитов;"
                  + " захваченный узел начинает без щитов.\n\nВыберите узел с 10 отрядами, чтобы"
                  + " улучшить его: щит превращает его в крепость с 15 быстрее отрастающими щитами;"
                  + " ×2 удваивает производство, но убирает щиты. Крепость можно превратить в"
                  + " двойное производство и обратно, снова за 10 отрядов; захваченный узел теряет"
                  + " улучшение.\n\nПрибывшие отряды бьются с защитниками один на один; превзойдите"
                  + " их числом, чтобы взять узел. Войска, встретившиеся на линии лицом к лицу,"
                  + " бьются там же, один на один.\n\nСведите пальцы, чтобы изменить масштаб, и"
                  + " тяните пустое место, чтобы двигать карту. Кнопка закрепления останавливает"
                  + " камеру.\n\nДальше вам встретятся большие и малые узлы (большие производят"
                  + " гораздо быстрее), башни, стреляющие по войскам в своём затенённом круге,"
                  + " горы, перекрывающие линии, дуги порталов из бусин, по которым идут вчетверо"
                  + " быстрее, коронованные столицы и узлы со звездой, которые надо удержать. Узел"
                  + " перестаёт производить, дойдя до предела. Некоторые уровни добавляют правило,"
                  + " показанное вверху: дезертирство (отряды сверх предела уходят) или внезапная"
                  + " смерть (после отсчёта щиты перестают отрастать)."),
          MathUtil.pair("ed_hint_empty", "Нажмите на пустое место, чтобы добавить узел"),
          MathUtil.pair("ed_hint_node",
              "Тяните выбранный узел, чтобы передвинуть его · тяните от другого узла, чтобы"
                  + " связать"),
          MathUtil.pair("ed_neutral", "Нейтральный"),
          MathUtil.pair("ed_units", "Отряды"),
          MathUtil.pair("ed_type", "Тип"),
          MathUtil.pair("type0", "Обычный"),
          MathUtil.pair("type1", "Щит"),
          MathUtil.pair("type2", "Двойной"),
          MathUtil.pair("type3", "Башня"),
          MathUtil.pair("ed_delete", "Удалить"),
          MathUtil.pair("ed_test", "Проверить"),
          MathUtil.pair("ed_save", "Сохранить"),
          MathUtil.pair("ed_name", "Название уровня"),
          MathUtil.pair("ed_new", "Новый уровень"),
          MathUtil.pair("ed_saved", "Сохранено"),
          MathUtil.pair("ed_need",
              "Добавьте зелёный узел и хотя бы одного противника, связанных между собой"),
          MathUtil.pair("ed_mountain", "Гора"),
          MathUtil.pair("ed_portal", "Портал"),
          MathUtil.pair("ed_hint_portal", "Тяните между двумя узлами, чтобы связать их порталом"),
          MathUtil.pair("size_0", "М"),
          MathUtil.pair("size_1", "С"),
          MathUtil.pair("size_2", "Б"),
          MathUtil.pair("objk_conquest", "Завоевание"),
          MathUtil.pair("objk_capitals", "Столицы"),
          MathUtil.pair("objk_hold", "Удержание"),
          MathUtil.pair("objk_survive", "Выживание"),
          MathUtil.pair("ed_clear", "Очистить"),
          MathUtil.pair("ul_empty",
              "Уровней пока нет. Создайте уровень в редакторе или импортируйте код, присланный"
                  + " другом."),
          MathUtil.pair("ul_import", "Импорт"),
          MathUtil.pair("ul_copy", "Копировать код"),
          MathUtil.pair("ul_copied", "Код уровня скопирован"),
          MathUtil.pair("ul_paste", "Вставьте код уровня"),
          MathUtil.pair("ul_invalid", "Это не код уровня"),
          MathUtil.pair("ul_imported", "Уровень импортирован"),
          MathUtil.pair("play", "Играть"),
          MathUtil.pair("edit", "Изменить"),
          MathUtil.pair("delete", "Удалить"),
          MathUtil.pair("cancel", "Отмена"),
          MathUtil.pair("ok", "ОК"),
          MathUtil.pair("nodes", "узлы"),
          MathUtil.pair("half_on", "Отправка половины"),
          MathUtil.pair("half_off", "Отправка всех"),
          MathUtil.pair("locked", "Камера закреплена"),
          MathUtil.pair("unlocked", "Камера откреплена"),
          MathUtil.pair("route_set", "Постоянная отправка включена"),
          MathUtil.pair("route_cleared", "Постоянная отправка выключена"),
          MathUtil.pair("today", "Сегодня"),
          MathUtil.pair("paste", "Вставить"),
          MathUtil.pair("advanced", "Расширенные настройки"),
          MathUtil.pair("adv_intro",
              "Все правила, с которыми можно играть сражение. ? значит случайно: решается"
                  + " заново в каждой новой игре и объявляется в её начале."),
          MathUtil.pair("adv_reset", "Обычные правила"),
          MathUtil.pair("adv_all_random", "Всё случайно"),
          MathUtil.pair("adv_changed", "изменено: %d"),
          MathUtil.pair("adv_map", "Карта"),
          MathUtil.pair("adv_play", "Игра"),
          MathUtil.pair("adv_optional", "Дополнительные правила"),
          MathUtil.pair("adv_objective", "Цель"),
          MathUtil.pair("adv_layout", "Расположение"),
          MathUtil.pair("adv_objective_note",
              "Если ничего не включено, цель — завоевание. Если включено несколько, выбирается"
                  + " одна; случайные участвуют в жребии вместе с завоеванием."),
          MathUtil.pair("adv_layout_note",
              "Если включено несколько, выбирается одно; иначе одно из случайных. «Всё"
                  + " случайно» оставляет выбор генератору."),
          MathUtil.pair("tri_off", "Выкл"),
          MathUtil.pair("tri_on", "Вкл"),
          MathUtil.pair("drawn", "Случайные правила этой игры:"),
          MathUtil.pair("ed_no_upgrades", "Без улучшений"),
          MathUtil.pair("rule_mountains", "Горы"),
          MathUtil.pair("ruled_mountains", "Хребты, что перекрывают линии и создают узкие места"),
          MathUtil.pair("rule_sizes", "Большие и малые узлы"),
          MathUtil.pair("ruled_sizes", "Большие узлы производят быстро, малые — медленно"),
          MathUtil.pair("rule_special_neutrals", "Особые нейтралы"),
          MathUtil.pair("ruled_special_neutrals",
              "Некоторые нейтральные узлы начинают крепостями или с двойным производством"),
          MathUtil.pair("rule_towers", "Башни"),
          MathUtil.pair("ruled_towers", "Узлы, стреляющие по проходящим войскам"),
          MathUtil.pair("rule_portals", "Порталы"),
          MathUtil.pair("ruled_portals", "Быстрые связи между далёкими узлами"),
          MathUtil.pair("rule_doubled_start", "Двойной старт"),
          MathUtil.pair("ruled_doubled_start",
              "Каждый стартовый узел начинает с двойным производством"),
          MathUtil.pair("rule_fog", "Туман войны"),
          MathUtil.pair("ruled_fog", "Видно только рядом с вашими узлами и войсками"),
          MathUtil.pair("rule_upgrades", "Улучшения"),
          MathUtil.pair("ruled_upgrades", "Крепость или двойное производство за 10 отрядов"),
          MathUtil.pair("rule_zen", "Режим дзен"),
          MathUtil.pair("ruled_zen", "Соперники воюют друг с другом, но не с вами"),
          MathUtil.pair("rule_desertion", "Дезертирство"),
          MathUtil.pair("ruled_desertion", "Отряды сверх предела узла понемногу уходят"),
          MathUtil.pair("rule_sudden_death", "Внезапная смерть"),
          MathUtil.pair("ruled_sudden_death", "После отсчёта щиты перестают отрастать"),
          MathUtil.pair("rule_capitals", "Столицы"),
          MathUtil.pair("ruled_capitals", "Возьмите столицу, и вся её сторона рухнет"),
          MathUtil.pair("rule_hold", "Удержать звезду"),
          MathUtil.pair("ruled_hold", "Владейте узлом со звездой какое-то время, чтобы победить"),
          MathUtil.pair("rule_survive", "Выжить"),
          MathUtil.pair("ruled_survive", "Вас меньше: продержитесь до конца отсчёта"),
          MathUtil.pair("rule_scatter", "Россыпь"),
          MathUtil.pair("ruled_scatter", "Естественно и неровно разбросанные узлы"),
          MathUtil.pair("rule_mirror", "Зеркально"),
          MathUtil.pair("ruled_mirror", "У каждой стороны одинаковая местность"),
          MathUtil.pair("rule_islands", "Острова"),
          MathUtil.pair("ruled_islands", "Группы, соединённые одиночными мостами"),
          MathUtil.pair("rule_ring", "Кольцо"),
          MathUtil.pair("ruled_ring", "Кольцо узлов вокруг центрального"),
          MathUtil.pair("rule_lanes", "Полосы"),
          MathUtil.pair("ruled_lanes", "Три полосы сверху вниз; только два цвета"),
          MathUtil.pair("ch1", "Первый свет"),
          MathUtil.pair("ch2", "Великаны и дварфы"),
          MathUtil.pair("ch3", "Высоты"),
          MathUtil.pair("ch4", "Свёрнутое пространство"),
          MathUtil.pair("ch5", "Короны и часы"),
          MathUtil.pair("ch6", "Долгая война"),
          MathUtil.pair("tap_to_start", "Нажмите, чтобы начать"),
          MathUtil.pair("sudden_death", "Внезапная смерть: щиты больше не отрастают"),
          MathUtil.pair("rule_sudden", "Внезапная смерть через"),
          MathUtil.pair("intro_desertion_t", "Дезертирство"),
          MathUtil.pair("intro_desertion",
              "На некоторых уровнях отряды, скопившиеся намного выше предела узла, понемногу"
                  + " дезертируют. Пускайте большие стопки в дело, пока они не растаяли."),
          MathUtil.pair("intro_sudden_t", "Внезапная смерть"),
          MathUtil.pair("intro_sudden",
              "На некоторых уровнях идёт отсчёт: когда он кончится, ни один щит больше не"
                  + " отрастёт. Прорывайтесь до того или после того, как щиты иссякнут."),
          MathUtil.pair("ed_desertion", "Дезертирство"),
          MathUtil.pair("ed_sudden", "Внезапная смерть"),
          MathUtil.pair("new_idea", "Новое"),
          MathUtil.pair("tutorial", "Обучение"),
          MathUtil.pair("lesson", "Урок"),
          MathUtil.pair("realms", "Королевства"),
          MathUtil.pair("chapter", "Глава"),
          MathUtil.pair("try_again", "Попробуйте ещё раз."),
          MathUtil.pair("story_towns", "Города %1$d/%2$d"),
          MathUtil.pair("story_gather", "%1$s %2$d/%3$d"),
          MathUtil.pair("story_take", "Взять: %s"),
          MathUtil.pair("story_escort", "Герой — в %s"),
          MathUtil.pair("story_hero_last", "Ваш герой не должен пасть"),
          MathUtil.pair("story_hero_once", "Герой может пасть ещё раз"),
          MathUtil.pair("story_hero_spare", "Герой может пасть ещё %d раз"),
          MathUtil.pair("story_fell", "Поражение, если ваш герой падёт"),
          MathUtil.pair("realms_d", "Двадцать четыре королевства, в каждом свой народ"),
          MathUtil.pair("fch1", "Пограничье"),
          MathUtil.pair("fch2", "Речные королевства"),
          MathUtil.pair("fch3", "Высокие королевства"),
          MathUtil.pair("fch1_d", "По одному сопернику"),
          MathUtil.pair("fch2_d", "Два соперника в каждом королевстве"),
          MathUtil.pair("fch3_d", "Три соперника в каждом королевстве"),
          MathUtil.pair("ftut1_t", "Города и войска"),
          MathUtil.pair("ftut1",
              "Нажмите на свой город, затем на соседа: ваше войско выступает. Число над каждым"
                  + " соседом — войско, нужное, чтобы взять его, с учётом его роста за время вашего"
                  + " марша, его щитов и выстрелов по пути. Возьмите деревни, затем город великанов."),
          MathUtil.pair("ftut2_t", "Потоки"),
          MathUtil.pair("ftut2",
              "Проведите от своего города к соседу, и всё, что он растит, потечёт туда. Кормите"
                  + " фронт из тыла. Дороги пересекают реку только по мостам. Дважды нажмите на"
                  + " город, чтобы остановить его поток."),
          MathUtil.pair("ftut3_t", "Стройка"),
          MathUtil.pair("ftut3",
              "Выберите город с 10 воинами и постройте то, что позволяет его земля: ферма на"
                  + " равнине растит воинов вдвое быстрее; крепость на холмах держит 15 щитов"
                  + " вместо 7; сторожевая башня в горах стреляет по проходящим вражеским войскам."
                  + " Город, сменивший хозяина, теряет постройку."),
          MathUtil.pair("ftut4_t", "Ваш герой"),
          MathUtil.pair("ftut4",
              "Корона — ваш герой. Он привёл 10 воинов в ваш первый город и ничего не добавляет"
                  + " в бою. Он уходит только с целыми отправками и потоками, никогда с половиной."
                  + " Он падает, когда его войско уничтожено или его город взят, и через 30 с"
                  + " возвращается один."),
          MathUtil.pair("ftut5_t", "Народы и туман"),
          MathUtil.pair("ftut5",
              "Каждый игрок — народ с двумя силами. Вы — Конные Эльфы: ваши лесные города"
                  + " растят воинов вдвое быстрее, а ваши войска, выходящие из равнинного города,"
                  + " идут вдвое быстрее. Нажмите на знамя, чтобы прочитать силы всех. За пределами"
                  + " видимости у гарнизонов стоит ?."),
          MathUtil.pair("fintro1_t", "Пограничье"),
          MathUtil.pair("fintro1",
              "Восемь королевств, в каждом один соперник. Каждый раз вы играете за другой"
                  + " народ: читайте свои силы на знамени и опирайтесь на них."),
          MathUtil.pair("fintro2_t", "Речные королевства"),
          MathUtil.pair("fintro2",
              "Теперь в каждом королевстве два соперника. Пусть изматывают друг друга, а потом"
                  + " бейте слабейшего."),
          MathUtil.pair("fintro3_t", "Высокие королевства"),
          MathUtil.pair("fintro3",
              "Три соперника, королевства больше, полководцы искуснее. В поле все народы."),
          MathUtil.pair("fboss1_t", "Владыка границы"),
          MathUtil.pair("fboss1",
              "Последнее королевство Пограничья: больше прежних, и соперник там искуснее всех"
                  + " до него."),
          MathUtil.pair("fboss2_t", "Речная корона"),
          MathUtil.pair("fboss2", "Два сильнейших народа реки, в самом широком её королевстве."),
          MathUtil.pair("fboss3_t", "Высокий престол"),
          MathUtil.pair("fboss3",
              "Последнее королевство из всех: самое большое, и три его соперника — самые"
                  + " искусные."),
          MathUtil.pair("obj_hold", "Удержите звезду"),
          MathUtil.pair("obj_survive", "Выживите"),
          MathUtil.pair("obj_capitals", "Возьмите столицы"),
          MathUtil.pair("intro_send_t", "Отправка"),
          MathUtil.pair("intro_send",
              "Нажмите на свой зелёный узел, затем на соседа: уходит всё ваше войско. Возьмите"
                  + " пустые нейтральные узлы, затем красные."),
          MathUtil.pair("intro_routes_t", "Постоянная отправка"),
          MathUtil.pair("intro_routes",
              "Проведите от своего узла к соседу, и всё, что он производит, потечёт туда;"
                  + " хватит короткого взмаха. Кормите фронт из тыла. Дважды нажмите на узел, чтобы"
                  + " остановить."),
          MathUtil.pair("intro_shields_t", "Щиты"),
          MathUtil.pair("intro_shields",
              "Кольцо маленьких щитов — защита узла: каждый полный щит останавливает одного"
                  + " нападающего, а затем отрастает. Приведите достаточно, чтобы сломить и щиты, и"
                  + " гарнизон."),
          MathUtil.pair("intro_half_t", "Половина"),
          MathUtil.pair("intro_half",
              "Кнопка-полукруг внизу слева делает следующую отправку половиной войска, чтобы"
                  + " кто-то остался дома. Она светится, пока вы не отправите войско, не выберете"
                  + " другой город или не проведёте линию."),
          MathUtil.pair("intro_upgrades_t", "Улучшения"),
          MathUtil.pair("intro_upgrades",
              "Узел с 10 отрядами можно улучшить. Щит: крепость с 15 быстрыми щитами. ×2:"
                  + " двойное производство, без щитов. ×2 в тылу, щиты на фронте."),
          MathUtil.pair("intro_fog_t", "Туман войны"),
          MathUtil.pair("intro_fog",
              "Отсюда вы видите только рядом со своими узлами и войсками. Пошлите несколько"
                  + " отрядов на разведку."),
          MathUtil.pair("intro_sizes_t", "Большие и малые"),
          MathUtil.pair("intro_sizes",
              "Большие узлы растят отряды гораздо быстрее, малые — медленнее. Большие дороже"
                  + " взять, но окупаются."),
          MathUtil.pair("intro_mountains_t", "Горы"),
          MathUtil.pair("intro_mountains",
              "Горы перекрывают линии. Проходы между ними — узкие места: удерживайте их."),
          MathUtil.pair("intro_towers_t", "Башни"),
          MathUtil.pair("intro_towers",
              "Башни ничего не производят, но стреляют по войскам в своём затенённом круге."
                  + " Нейтральные башни стреляют по всем. Обходите их или берите."),
          MathUtil.pair("intro_portals_t", "Порталы"),
          MathUtil.pair("intro_portals",
              "Дуги из бусин — это порталы: войска проходят по ним вчетверо быстрее. Бейте"
                  + " далеко или спешно подкрепляйте."),
          MathUtil.pair("intro_capitals_t", "Столицы"),
          MathUtil.pair("intro_capitals",
              "У каждой стороны есть коронованная столица. Возьмите её, и вся сторона рухнет."
                  + " Потеряете свою — проиграете."),
          MathUtil.pair("intro_hold_t", "Удержать звезду"),
          MathUtil.pair("intro_hold",
              "Владейте узлом со звездой указанное время, и вы победите, кто бы ни остался. Его"
                  + " кольцо заполняется для того, кто его держит."),
          MathUtil.pair("intro_survive_t", "Выжить"),
          MathUtil.pair("intro_survive",
              "Вас превосходят числом. Продержитесь, пока не кончится отсчёт. Крепости помогут."),
          MathUtil.pair("hint1",
              "Нажмите на свой зелёный узел, затем на соседа, чтобы отправить его войско"),
          MathUtil.pair("hint2",
              "Взмахните от своего узла к соседу, чтобы отряды шли туда постоянно"),
          MathUtil.pair("up_need", "Нужно %d отрядов здесь"));

  /**
   * The interface text under key in the language of Settings.language: translationsRu for "ru",
   * translations otherwise. A key the Russian table lacks shows in English, and one the English
   * table lacks shows as itself.
   */
  public static String get(String key) {
    // Starts as null so that the English lookup below runs whenever the Russian branch is skipped
    // or finds nothing. Both cases land on the same null check, so there is one fallback path
    // rather than two.
    String text = null;
    // Calling equals on the literal "ru" rather than on the setting's value means a null value
    // yields false instead of a NullPointerException. In that case the lookup simply continues in
    // English. Only the exact string "ru" selects Russian. A value such as "RU" or "ru-RU" does
    // not match and reads the English table.
    if ("ru".equals(Settings.language.getValue())) {
      // The field is typed Object, so it is cast to Map to call get, then the result is cast to
      // String. A key absent from the map yields null, and the String cast of null succeeds, so
      // the next check can catch it. A non-String value stored under a key would throw
      // ClassCastException here rather than fall back.
      text = (String) ((Map) translationsRu).get(key);
    }
    // Also reached for every non-Russian setting, because text is still null then. Example: with
    // the setting at "ru", get("skirmish") finds "Сражение" and skips this lookup. With the
    // setting at "en", the Russian table is never read, text stays null, and the English table
    // gives "Skirmish". A key that exists only in English still shows, in English, under either
    // setting.
    if (text == null) {
      // Same cast as the Russian lookup: the English table is an Object field read as a Map, and a
      // missing key leaves text null for the final step.
      text = (String) ((Map) translations).get(key);
    }
    // Returning the key instead of null means callers never receive null for a string key. A
    // missing entry shows on screen as its key, which makes the gap visible. Example:
    // get("no_such_key") finds nothing in either table and returns "no_such_key" itself. A caller
    // that then formats the result gets the key back unchanged, since it holds no specifiers.
    return text != null ? text : key;
  }

  /**
   * Declared public, static and not final, with no initialiser in this class, so it holds null
   * until something assigns it. Its type is Object, so any reader must cast it to use it.
   */
  public static Object reserved;
}
