/*
 * Holds the balance constants for peoples, each a race plus a trait, and static helpers that read
 * them to produce movement, road and combat multipliers, capital troop counts and start-of-game
 * map changes. The scalar helpers pick entries from the small arrays, either through raceIndex or
 * through fixed positions of traitIndexTable, and hold no state of their own. rollPeoples deals
 * race and trait pairs for new players. setupPeoples writes a chosen list into a MapData. It
 * records races and traits by player index, makes each player's highest-troop tile its capital,
 * converts nearby unowned tiles to home terrain and adds tunnels for trailblazing peoples.
 * withPlayerSwapped renumbers a map so that a given player sits at index 0.
 */
package app.map;

import app.compose.MathAndUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * All members are static, so callers use the class directly without an instance.
 */
public abstract class Balance {
    /**
     * Home-tile counts for race ordinals 1, 2 and 3 in setupPeoples, each read at raceIndexTable
     * of that ordinal; ordinal 2 maps to index 2, so tierCapsB gives 3 tiles, while ordinals 1 and
     * 3 get tierCapsA[0] = 1 and tierCapsC[1] = 1.
     */
    public static final int[] tierCapsA = {1, 2, 3};
    public static final int[] tierCapsB = {1, 2, 3};
    public static final int[] tierCapsC = {0, 1, 2};

    public static final int[] splitCapsD = {5, 0};
    public static final float[] speedScales = {3f, 2f, 1f};

    /**
     * moveCost scales the cost for giants by the entry at their race index.
     */
    public static final float[] cityScales = {0.5f, 0.67f, 0.75f, 1f};
    /**
     * Orc multiplier used by raceMultiplier, and through it by computeCombat, at the orcs' race
     * index.
     */
    public static final float[] gateScales = {2f, 2f};
    /**
     * At the orcs' race index, true lets the orc multiplier apply on roads as well, while false
     * limits it to off-road moves.
     */
    public static final boolean[] forestFlags = {false, true};

    /**
     * risenScale multiplies the end height by the entry at the risen race index.
     */
    public static final float[] risenScales = {0.5f, 1f};
    public static final int[] startLevels = {1, 2};

    /**
     * moveCost reads only index 0 (traitIndexTable[0] is 0), so mounted peoples leaving plains pay
     * 2 times the cost.
     */
    public static final float[] mountedScales = {2f, 3f};

    /**
     * moveCost reads index 1 (traitIndexTable[1] is 1), so imperial peoples on a road pay 3 times
     * the cost.
     */
    public static final float[] imperialScales = {2f, 3f};

    public static final int[] mineCosts = {2, 3, 5};
    public static final int[] farmCosts = {2, 4, 6};
    public static final int[] roadCosts = {2, 3, 5};
    /**
     * computeCombat reads index 0 (traitIndexTable[5] is 0), so pioneering peoples on a road use a
     * factor of 0.5.
     */
    public static final float[] pioneerScales = {0.5f, 0.34f};
    public static final float[] woodCosts = {30, 25, 20};
    /**
     * royalBonus reads index 1 (traitIndexTable[7] is 1), which gives 5.
     */
    public static final int[] townCosts = {3, 5, 8};

    public static final float[] hillCosts = {45f, 30f, 20f, 10f};

    /**
     * gnomeBonus returns the entry at the gnomes' race index.
     */
    public static final float[] gnomeScales = {6f, 4f, 3f};

    public static final float[] giantScales = {6f, 5f, 4f};

    // Indexed by race ordinal
    public static final int[] raceIndexTable = new int[] {
            0, 0, 2, 1, 0, 2, 1, 0, 0, 0, 3, 1, 2,
    };
    /**
     * Read only at the fixed positions 0, 1, 5 and 7 by the trait helpers, not by trait ordinal;
     * each value picks a column of a two- or three-entry array.
     */
    public static final int[] traitIndexTable = new int[] {
            0, 1, 2, 1, 1, 0, 0, 1, 0, 0, 0,
    };
    // Capital troops by race ordinal (row) and trait ordinal (column);
    // the large table is used for more than two players.
    public static final int[][] moveCostTable = new int[][] {
            new int[] {10, 10, 21, 15, 12, 10, 10, 18, 8, 21, 27},
            new int[] {18, 10, 18, 12, 21,  6,  6, 18, 8, 21, 24},
            new int[] {33, 24, 40, 27, 33, 24, 18, 33, 21, 33, 50},
            new int[] { 8,  8, 21, 15, 15, 10,  6, 18, 6, 18, 24},
            new int[] {27, 24, 30, 21, 33, 12, 15, 30, 18, 30, 27},
            new int[] {27, 24, 33, 27, 36, 24, 18, 33, 18, 33, 36},
            new int[] {21, 18, 33, 30, 33, 15, 10, 33, 21, 24, 60},
            new int[] {24, 27, 24,  4, 24, 15,  4, 33, 6, 30, 27},
            new int[] {18, 21, 30, 21, 21, 10, 15, 24, 15, 27, 33},
            new int[] {21, 15, 21, 21, 18, 10, 10, 24, 12, 24, 27},
            new int[] {36, 30, 40, 36, 45, 30, 21, 45, 27, 45, 50},
            new int[] {24, 21, 30, 18, 24, 18, 12, 30, 18, 30, 33},
            new int[] {30, 21, 33, 24, 30, 21, 15, 33, 24, 40, 40},
    };
    /**
     * Both tables have 13 rows of 11 columns, and capacity indexes them by ordinal without checks,
     * so an ordinal past those bounds throws ArrayIndexOutOfBoundsException.
     */
    public static final int[][] moveCostLargeTable = new int[][] {
            new int[] {18, 27, 33, 21, 18, 21, 15, 27, 18, 30, 40},
            new int[] {15, 15, 24, 10,  8, 12,  8, 15,  4, 18, 24},
            new int[] {33, 33, 50, 27, 27, 33, 12, 36, 27, 36, 50},
            new int[] {18, 18, 33, 18, 10, 21,  6, 24, 15, 21, 45},
            new int[] {21, 24, 33, 18, 18, 21, 10, 24, 15, 30, 24},
            new int[] {24, 24, 30, 21, 21, 21,  8, 24, 15, 21, 27},
            new int[] {21, 30, 60, 30, 27, 36, 18, 40, 30, 24, 60},
            new int[] {10, 15, 15,  4,  4, 10,  4, 15,  4, 15, 12},
            new int[] {27, 33, 45, 33, 24, 24, 18, 36, 30, 30, 60},
            new int[] {12, 15, 21, 15, 10, 15,  8, 18,  6, 18, 27},
            new int[] {36, 40, 50, 33, 30, 36, 18, 45, 33, 45, 60},
            new int[] {21, 24, 30, 18, 15, 18, 10, 21, 15, 24, 36},
            new int[] {18, 24, 30, 18, 18, 21,  6, 24, 15, 27, 36},
    };

    // =========================
    // Conquest
    // =========================
    public static float moveCost(PeopleKey peopleKey, Terrain from, Terrain to, boolean road) {
        // Swamp destinations start at half cost and the multipliers below stack on top; a mounted
        // people moving from plains onto swamp ends at 0.5 × 2 = 1.0.
        float base = to == Terrain.SWAMP ? 0.5f : 1f;
        // A null people skips every modifier, so it pays only the terrain base of 1 or 0.5.
        Race race = peopleKey != null ? peopleKey.race : null;
        if (race == Race.GIANTS) {
            base *= cityScales[raceIndex(Race.GIANTS)];
        }
        Stance trait = peopleKey != null ? peopleKey.trait : null;
        // For mounted peoples only the terrain being left is checked; the destination does not
        // matter here.
        if (trait == Stance.MOUNTED && from == Terrain.PLAINS) {
            base *= mountedScales[traitIndexTable[0]];
        }
        // A people has one trait, so at most one of the mounted and imperial factors applies; an
        // imperial people moving on a road into swamp pays 0.5 × 3 = 1.5.
        if (peopleKey != null && peopleKey.trait == Stance.IMPERIAL && road) {
            base *= imperialScales[traitIndexTable[1]];
        }
        return base;
    }

    /**
     * Throws NullPointerException for a null race; every caller here passes a Race constant.
     */
    public static int raceIndex(Race race) {
        return raceIndexTable[race.ordinal()];
    }

    // Copy of the map seen from the given player: that player and player 0 trade places.
    public static MapData withPlayerSwapped(MapData data, int player) {
        // All changes go to the value returned by toEncoded, and for player 0 that value comes
        // back as is.
        MapData copy = data.toEncoded();
        if (player == 0) {
            return copy;
        }
        for (Object o : copy.nodes) {
            Tile tile = (Tile) o;
            // Tile.owner: owner 0 becomes the player and the player becomes 0.
            // Everyone else, including unowned negative values, keeps their value.
            int owner = tile.owner;
            int swapped = 0;
            // With player 3, owner 0 becomes 3, owner 3 falls to the default 0, and owner 5 stays
            // 5.
            if (owner == 0) {
                swapped = player;
            } else if (owner != player) {
                swapped = owner;
            }
            tile.owner = swapped;
        }
        // Races and traits are swapped at indices 0 and player to match the owner swap, so player
        // must be a valid index into both lists or get throws IndexOutOfBoundsException.
        ArrayList races = s4.l_2.I0(copy.races);
        Object firstRace = races.get(0);
        races.set(0, races.get(player));
        races.set(player, firstRace);
        copy.races = races;
        // Same swap as for races, which keeps each trait paired with its race.
        ArrayList traits = s4.l_2.I0(copy.traits);
        Object firstTrait = traits.get(0);
        traits.set(0, traits.get(player));
        traits.set(player, firstTrait);
        copy.traits = traits;
        return copy;
    }

    /**
     * Gives 1 for every people that is not orcs, including null; orcs get the gateScales entry off
     * road, and on a road only when forestFlags allows it.
     */
    public static float raceMultiplier(PeopleKey peopleKey, boolean road) {
        float scale = 1f;
        Race race = peopleKey != null ? peopleKey.race : null;
        if (race == Race.ORCS && (!road || forestFlags[raceIndex(Race.ORCS)])) {
            scale *= gateScales[raceIndex(Race.ORCS)];
        }
        return scale;
    }

    /**
     * Null-safe: a null people is never a giant.
     */
    public static boolean isGiant(PeopleKey peopleKey) {
        return (peopleKey != null ? peopleKey.race : null) == Race.GIANTS;
    }

    public static int risenScale(PeopleKey peopleKey, int endHeight) {
        Race race = peopleKey != null ? peopleKey.race : null;
        if (race == Race.RISEN) {
            // The small epsilon keeps float error from dropping a whole step; with a scale of 0.5,
            // an end height of 7 gives floor(3.5001) = 3 and 8 gives 4.
            return (int) (float) Math.floor(endHeight * risenScales[raceIndex(Race.RISEN)] + 0.0001f);
        }
        // Every other race, and a null people, gets 0.
        return 0;
    }

    /**
     * True only when all three conditions hold: a road, a lizardfolk people and swamp terrain; a
     * null people gives false.
     */
    public static boolean isLizardOnSwamp(PeopleKey peopleKey, boolean road, Terrain t) {
        return road && (peopleKey != null ? peopleKey.race : null) == Race.LIZARDFOLK && t == Terrain.SWAMP;
    }

    public static int royalBonus(PeopleKey peopleKey) {
        // Unlike the other helpers, this dereferences peopleKey without a null check, so it needs
        // a non-null people; a royal people gets townCosts[1] = 5 and any other gets 0.
        if (peopleKey.trait == Stance.ROYAL) {
            return townCosts[traitIndexTable[7]];
        }
        return 0;
    }

    // Deals out peoples from the races and traits that are not taken yet.
    public static ArrayList<PeopleKey> rollPeoples(int count, k5.d_2 random, List<PeopleKey> taken) {
        ArrayList<Race> takenRaces = new ArrayList<>(s4.m_2.d0(taken));
        for (PeopleKey people : taken) {
            takenRaces.add(people.race);
        }
        List races = m4.a_2.U(s4.l_2.x0(Race.ALL, (Iterable) s4.l_2.K0(takenRaces)), random);
        ArrayList<Stance> takenTraits = new ArrayList<>(s4.m_2.d0(taken));
        for (PeopleKey people : taken) {
            takenTraits.add(people.trait);
        }
        ArrayList traits = s4.l_2.I0(m4.a_2.U(s4.l_2.x0(Stance.ALL, (Iterable) s4.l_2.K0(takenTraits)), random));
        ArrayList<PeopleKey> result = new ArrayList<>(count);
        // Races are reused in a cycle through n % size: with 3 races left and count 5, peoples 3
        // and 4 get the first and second race again, and an empty race list throws
        // ArithmeticException on the modulo once count is above zero.
        for (int n = 0; n < count; n++) {
            ArrayList raceOrder = (ArrayList) races;
            Race race = (Race) raceOrder.get(n % raceOrder.size());
            // orcs skip diplomatic, highland and legendary traits while another one is left
            Stance trait = null;
            int traitCount = traits.size();
            for (int k = 0; k < traitCount; k++) {
                Stance candidate = (Stance) traits.get(k);
                if (!(race == Race.ORCS
                        && (candidate == Stance.DIPLOMATIC || candidate == Stance.HIGHLAND || candidate == Stance.LEGENDARY))) {
                    trait = candidate;
                    break;
                }
            }
            // Reached only when no remaining trait passed the test above, which happens for orcs
            // when only barred traits are left, or when the list is empty.
            if (trait == null) {
                trait = (Stance) s4.l_2.m0(traits);
            }
            // Removing the chosen trait stops later peoples in this call from drawing that entry,
            // unlike races, which cycle.
            traits.remove(trait);
            result.add(new PeopleKey(race, trait));
        }
        return result;
    }

    /**
     * Returns a boxed Float so that non-gnome peoples, and null, get null instead of a number.
     */
    public static Float gnomeBonus(PeopleKey peopleKey) {
        Race race = peopleKey != null ? peopleKey.race : null;
        if (race == Race.GNOMES) {
            return gnomeScales[raceIndex(Race.GNOMES)];
        }
        return null;
    }

    /**
     * GridSpec receives the mandatory plays covered, a height capped at endHeight, an add-on count
     * that is nonzero only past the end height, and whether the end height was passed.
     */
    public static GridSpec computeCombat(PeopleKey peopleKey, boolean road, int plays, int actualMandatory, int endHeight) {
        // scale and refund are the same raceMultiplier value, either 1 or the orc factor of 2, so
        // neither is zero and the division below is defined.
        float scale = raceMultiplier(peopleKey, road);
        float refund = raceMultiplier(peopleKey, road);
        float pioneer = 1f;
        if (peopleKey != null && peopleKey.trait == Stance.PIONEERING && road) {
            // Pioneering on a road halves the height threshold and doubles the height gained from
            // leftover plays.
            pioneer = pioneerScales[traitIndexTable[5]];
        }

        // pool left to spend after mandatory costs, in mandatory-equivalent plays
        float spendPool = isGiant(peopleKey) ? 0 : Math.min(plays, actualMandatory / refund);
        // Giants get 0 for both, so all their plays go to spendLeft; otherwise, with scale 1,
        // plays 5 and actualMandatory 2, spendPool is min(5, 2) = 2 and playsLeft is min(2, 5) =
        // 2.
        int playsLeft = isGiant(peopleKey) ? 0 : (int) Math.min(actualMandatory, (float) plays * refund);

        // Continuing the example, spendLeft is (5 − 2) × 1 = 3.
        float spendLeft = (plays - spendPool) * scale;

        if (spendLeft > (endHeight * pioneer) + 0.0001f) {
            // plays beyond what the end height can take
            int addOn = m1.f_2.s((int) (float) Math.ceil((spendLeft - (endHeight * pioneer)) / scale - 0.0001f), 1, plays);
            // With endHeight 2, 3 > 2.0001, so the height is capped at 2 and ceil(1 − 0.0001) = 1
            // goes with the bounds 1 and plays to m1.f_2.s for the add-on.
            return new GridSpec(playsLeft, endHeight, addOn, true);
        } else {
            // With plays 3 and endHeight 4 instead, spendLeft is 1, the test fails and the height
            // is min(4, floor(1.0001)) = 1 with no add-on; with the pioneering factor 0.5, the
            // same 1 would reach floor(2.0001) = 2.
            return new GridSpec(playsLeft, Math.min(endHeight, (int) (float) Math.floor(spendLeft / pioneer + 0.0001f)), 0, false);
        }
    }

    public static int capacity(PeopleKey peopleKey, int playerCount) {
        // A null people gets a fixed capital troops of 12.
        if (peopleKey == null) {
            return 12;
        }

        Stance trait = peopleKey.trait;
        Race race = peopleKey.race;

        if (playerCount <= 2) {
            // For race ordinal 0 and trait ordinal 2 this gives 21 in a two-player game and 33
            // with three or more; a playerCount of 0 or 1 also uses this table.
            return moveCostTable[race.ordinal()][trait.ordinal()];
        } else {
            return moveCostLargeTable[race.ordinal()][trait.ordinal()];
        }
    }

    /**
     * Changes data in place; player i is peoples.get(i) and must own at least one tile (owner ==
     * i), or the capital search throws NoSuchElementException.
     */
    public static void setupPeoples(MapData data, List<PeopleKey> peoples) {
        List<Tile> nodes = data.nodes;

        // heroes is switched on unconditionally whenever peoples are set up.
        data.heroes = true;
        // Races and traits are stored in the order of peoples, so position i holds player i's race
        // and trait.
        ArrayList<Race> races = new ArrayList<>(s4.m_2.d0(peoples));
        for (PeopleKey people : peoples) {
            races.add(people.race);
        }
        data.races = races;
        ArrayList<Stance> traits = new ArrayList<>(s4.m_2.d0(peoples));
        for (PeopleKey people : peoples) {
            traits.add(people.trait);
        }
        data.traits = traits;
        int nodeCount = nodes.size();

        // each player's capital is the highest tile it owns
        m5.b_2 playerIndices = m4.a_2.w(peoples);
        // anchors gets one capital tile index per player in iteration order, and the loops below
        // pair its i-th entry with peoples.get(i).
        ArrayList<Integer> anchors = new ArrayList<>(s4.m_2.d0(playerIndices));
        Iterator playerIterator = playerIndices.iterator();
        while (true) {
            m5.c_2 players = (m5.c_2) playerIterator;
            if (!players.f) {
                break;
            }
            int player = players.nextInt();
            m5.b_2 nodeIndices = m4.a_2.w(nodes);
            ArrayList owned = new ArrayList<>();
            Iterator nodeIterator = nodeIndices.iterator();
            while (true) {
                m5.c_2 indices = (m5.c_2) nodeIterator;
                if (!indices.f) {
                    break;
                }
                Object index = indices.next();
                // Each player scans every node, so the cost grows with players times tiles.
                if (nodes.get(((Number) index).intValue()).owner == player) {
                    owned.add(index);
                }
            }
            Iterator ownedIterator = owned.iterator();
            // A player that owns no tile has no capital, so this throws instead of leaving anchors
            // short.
            if (!ownedIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Keeps the owned tile with the most troops; owned troops of 4, 9 and 7 select the
            // tile with 9.
            Object best = ownedIterator.next();
            if (ownedIterator.hasNext()) {
                int bestHeight = nodes.get(((Number) best).intValue()).troops;
                do {
                    Object candidate = ownedIterator.next();
                    int height = nodes.get(((Number) candidate).intValue()).troops;
                    // The comparison is strict, so on equal troops the first owned tile stays the
                    // capital.
                    if (bestHeight < height) {
                        best = candidate;
                        bestHeight = height;
                    }
                } while (ownedIterator.hasNext());
            }
            anchors.add(((Number) best).intValue());
        }

        // adjacency[i] lists the neighbours of node i; it is built once and shared by the
        // home-terrain and trail steps.
        ArrayList<Integer>[] adjacency = MapGenerator.buildAdjacency(nodeCount, data.getEdgePairs());

        int idx = -1;
        for (int anchor : anchors) {
            PeopleKey owner = peoples.get(++idx);

            Tile capitalTile = nodes.get(anchor);
            // The capital is marked BASE and its troops are overwritten even for races with no
            // home terrain, because that skip comes afterwards.
            capitalTile.type = Fortification.BASE;
            // The capital troops come from the balance table chosen by the total number of
            // peoples.
            capitalTile.troops = Balance.capacity(owner, peoples.size());

            // A race with no home terrain keeps its surroundings unchanged.
            Terrain region = owner.race.homeTerrain;
            if (region == null) {
                continue;
            }

            // unowned neighbours that are no capital and border no other capital
            List<Integer> chunk = new ArrayList<>();
            for (int n : adjacency[anchor]) {
                // An owner of 0 or more means the tile is owned, so only unowned tiles can become
                // home terrain.
                if (anchors.contains(n) || nodes.get(n).owner >= 0) {
                    continue;
                }

                // anchor2 != anchor compares unboxed values, so the capital's own adjacency list,
                // which always contains n, is ignored.
                if (anchors.stream().noneMatch(anchor2 -> anchor2 != anchor && adjacency[anchor2].contains(n))) {
                    chunk.add(n);
                }
            }

            chunk = s4.l_2.D0(chunk, new DistanceComparator2(data, anchor));

            int tradeInitial;
            // tradeInitial works out to 2, 1, 3 and 1 for race ordinals 0 to 3, and to 0 for every
            // other race.
            switch (owner.race.ordinal()) {
                case 0:  tradeInitial = 2;                                                    break;
                case 1:  tradeInitial = tierCapsA[raceIndexTable[owner.race.ordinal()]];     break;
                case 2:  tradeInitial = tierCapsB[raceIndexTable[owner.race.ordinal()]];     break;
                case 3:  tradeInitial = tierCapsC[raceIndexTable[owner.race.ordinal()]];     break;
                default: tradeInitial = 0;                                                    break;
            }

            // Load in home tiles
            for (Object o : (List) s4.l_2.E0(tradeInitial, chunk)) {
                int n = ((Number) o).intValue();
                // The terrain changes even when the tile's fort is kept.
                nodes.get(n).terrain = region;
                // keep the fort that belongs to the home terrain
                if (nodes.get(n).type != Fortification.BASE) {
                    int terrainOrdinal = region.ordinal();
                    // Terrain ordinal 1 keeps DOUBLE, 3 keeps SHIELD and 4 keeps TOWER; for any
                    // other ordinal homeFort is null, so every tile with a non-null fort is reset
                    // to BASE.
                    Fortification homeFort = terrainOrdinal != 1 ? terrainOrdinal != 3 ? terrainOrdinal != 4 ? null
                            : Fortification.TOWER : Fortification.SHIELD : Fortification.DOUBLE;
                    if (nodes.get(n).type != homeFort) {
                        nodes.get(n).type = Fortification.BASE;
                    }
                }
            }
        }

        // apply traits
        idx = -1;
        for (int p : anchors) {
            PeopleKey owner = peoples.get(++idx);

            // trailblazing adds trails from the capital and its neighbours to tiles two steps away
            if (owner.trait == Stance.TRAILBLAZING) {
                // source holds the capital first and then its neighbours, and the LinkedHashSet
                // drops duplicates while keeping that order.
                Set<Integer> capital = Collections.singleton(p);
                Collection<Integer> region = adjacency[p];
                LinkedHashSet<Integer> source = new LinkedHashSet<>(s4.w_2.c0(capital.size() + region.size()));
                source.addAll(capital);
                s4.q_2.f0(region, source);

                List<Toggle> tunnels = data.tunnels;
                List<Toggle> fords = data.fords;
                // added counts the entries of links with either end in source, including trails
                // made for earlier players, because those are appended to data.tunnels.
                ArrayList links = s4.l_2.y0(tunnels, fords);
                int added;
                if (links.isEmpty()) {
                    added = 0;
                } else {
                    added = 0;
                    int linkCount = links.size();
                    for (int k = 0; k < linkCount; k++) {
                        Toggle link = (Toggle) links.get(k);
                        if ((source.contains(link.x) || source.contains(link.y)) && ++added < 0) {
                            m4.a_2.V();
                            throw null;
                        }
                    }
                }
                // at most 2 trails touching the start area
                if (added < 2) {
                    // Candidates are gathered for every source tile before any is added, so the
                    // limit of 2 is applied only in the final loop.
                    List<r4.f_2> newLinks = new ArrayList<>();
                    for (int n : source) {
                        // found maps each tile reached from n to the step at which it was first
                        // reached, with 0 for n itself; a tile already in found is not recorded
                        // again, so the value 2 marks tiles whose shortest hop count from n is
                        // two.
                        Map<Integer, Integer> found = new HashMap<>();
                        found.put(n, 0);
                        Iterable active = m4.a_2.E(n);
                        for (int v = 1; v <= 2; v++) {
                            ArrayList<Integer> reached = new ArrayList<>();
                            for (Object e : active) {
                                s4.q_2.f0(adjacency[((Number) e).intValue()], reached);
                            }
                            ArrayList<Integer> fresh = new ArrayList<>();
                            int reachedCount = reached.size();
                            for (int k = 0; k < reachedCount; k++) {
                                Integer e = reached.get(k);
                                if (!found.containsKey(e.intValue())) {
                                    fresh.add(e);
                                }
                            }
                            active = s4.l_2.k0(fresh);
                            for (Object e : active) {
                                found.put(((Number) e).intValue(), v);
                            }
                        }

                        candidates:
                        for (Map.Entry<Integer, Integer> entry : found.entrySet()) {
                            int n2 = entry.getKey();

                            // Capitals are never trail ends, and n itself (0) or a direct
                            // neighbour (1) is not a candidate.
                            if (entry.getValue() != 2 || anchors.contains(n2)) {
                                continue;
                            }

                            // A pair already present in existing, in either direction, is skipped;
                            // candidates from this same loop are not in that list and are handled
                            // by the de-duplication below.
                            ArrayList existing = s4.l_2.y0(tunnels, fords);
                            if (!existing.isEmpty()) {
                                int existingCount = existing.size();
                                for (int k = 0; k < existingCount; k++) {
                                    Toggle link = (Toggle) existing.get(k);
                                    if (link.x == n && link.y == n2 || link.x == n2 && link.y == n) {
                                        continue candidates;
                                    }
                                }
                            }

                            // don't make trails longer than 430
                            Tile start = nodes.get(n);
                            Tile end = nodes.get(n2);
                            // Straight-line length between the two tile positions; a pair at (0,
                            // 0) and (300, 400) is 500 apart and is rejected.
                            float dist = (float) Math.hypot(end.x - start.x, end.y - start.y);
                            if (dist > 430) {
                                continue;
                            }

                            // skip trails passing within 48 of another tile
                            m5.b_2 nodeIndices = m4.a_2.w(nodes);
                            if (!((Object) nodeIndices instanceof Collection) || !((Collection) (Object) nodeIndices).isEmpty()) {
                                Iterator nodeIterator = nodeIndices.iterator();
                                while (true) {
                                    m5.c_2 indices = (m5.c_2) nodeIterator;
                                    if (!indices.f) {
                                        break;
                                    }
                                    int u = indices.nextInt();
                                    if (u == n || u == n2) {
                                        continue;
                                    }

                                    Tile t = nodes.get(u);
                                    float frac = m1.f_2.r(MathAndUtil.mapRange(end.y, start.y, t.y - start.y,
                                            (end.x - start.x) * (t.x - start.x)) / (dist * dist), 0.0F, 1.0F);
                                    // (ix, iy) is the point at fraction frac along the segment
                                    // from start to end, so dist2 is how far tile t lies from it;
                                    // the two end tiles were skipped above.
                                    float ix = (end.x - start.x) * frac + start.x;
                                    float iy = (end.y - start.y) * frac + start.y;
                                    float dist2 = (float) Math.hypot(t.x - ix, t.y - iy);
                                    if (dist2 < 48) {
                                        continue candidates;
                                    }
                                }
                            }

                            // Direction is kept as n to n2, so the same pair can also arrive
                            // reversed from the other end.
                            newLinks.add(new r4.f_2(n, n2));
                        }
                    }

                    // avoid the same pair in both directions
                    HashSet<r4.f_2> seen = new HashSet<>();
                    List<r4.f_2> unique = new ArrayList<>();
                    for (r4.f_2 link : newLinks) {
                        int first = ((Number) link.d).intValue();
                        Number second = (Number) link.e;
                        // The key always puts the smaller index first, so (7, 3) and (3, 7) share
                        // the key (3, 7) and only the first of them in newLinks is kept.
                        r4.f_2 combo = new r4.f_2(Math.min(first, second.intValue()),
                                Math.max(((Number) link.d).intValue(), second.intValue()));
                        if (seen.add(combo)) {
                            unique.add(link);
                        }
                    }

                    // Tunnels are added in this order, built with a PathComparator for this map,
                    // so the order decides which candidates fill the remaining slots.
                    List ordered = s4.l_2.D0(unique, new PathComparator(data, 0));
                    for (Object o : ordered) {
                        r4.f_2 link = (r4.f_2) o;
                        int from = ((Number) link.d).intValue();
                        int to = ((Number) link.e).intValue();
                        // Existing links count toward the limit: with 1 already touching the start
                        // area, at most 1 tunnel is added.
                        if (added >= 2) {
                            break;
                        }
                        // Appending to data.tunnels changes the map passed in, and the next
                        // trailblazing player's count reads this same list.
                        tunnels.add(new Toggle(from, to, false));
                        added++;
                    }
                }
            }
        }
    }
}
