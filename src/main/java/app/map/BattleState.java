/*
 * Simulates one battle on a node map. Owned nodes grow troops and regrow walls, sides send troop
 * groups along links, towers and wizard nodes shoot passing groups, opposing groups clash
 * mid-link, and arriving groups either reinforce or fight for their target node. The constructor
 * turns MapData into Unit objects indexed by node id, builds the per-side link tables, places
 * heroes and creates an AiPlayer for the computer sides. After that, advance(dt) runs once per
 * frame and works through every phase in a fixed order, ending with the connectivity and victory
 * checks. Player actions come in through transferTroops, setTarget and tryUpgrade, each of which
 * checks ownership first. State lives in public fields; the view is optional and only receives
 * effects, while game events go through emit to RunState when a level is present.
 */
package app.map;

import app.compose.ComposeLambda;
import app.compose.FormatUtils;
import app.compose.MapperFunction;
import app.compose.MathAndUtil;
import app.compose.Strings;
import campaign.Condition;
import campaign.EventType;
import campaign.GameEvent;
import campaign.IndexHolder;
import campaign.Level;
import campaign.RunState;
import campaign.ScheduledStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Live state of one battle. Sides are 0 to 3 and an owner of -1 means neutral. Side 0 is the side
 * whose result sets WON or LOST and whose events get feedback in the view. As the fields of Unit
 * are used here: x and y are the node's position, troops its garrison, walls its walls,
 * maxWalls the wall cap, sendTimer the repeat-send timer, shotTimer the shot cooldown, growthTimer and
 * decayTimer the growth and decay accumulators, wallPause a pause on wall regrowth, heldTime the
 * time held by the current owner, terrain the tile's terrain and links the plain links; hero marks the
 * hero, toHold a hold node, stoneTimer the stone timer, reinforcePulse and upgradePulse the flashes of a reinforcement
 * and an upgrade.
 */
public final class BattleState {
    public final MapData definition;
    public final FrameStyle settings;
    public final Level progress;
    public final ArrayList<Unit> nodes;
    /**
     * Road edges from the map definition. Each one adds plain links in both directions, and when
     * enabled it also adds fast-travel keys to linkKeys.
     */
    public final List roadLinks;
    public final List mountains;
    public final List lakes;
    public final Policy rules;
    public final ArrayList<Progress> projectiles;
    public final RunState runState;
    /**
     * Starts as RUNNING and is changed only through finish. checkVictory does nothing once this is
     * FINISHED or LOST, and it also stops once it is WON unless the frame is shadowed.
     */
    public GameState status;
    /**
     * Stays -1 until an end is decided, and it can remain -1 when no side qualifies as the winner.
     */
    public int winnerId;
    public final List playerIds;
    public final HashSet linkKeys;
    public List activeNodes;
    public final LinkedHashMap idMap;
    /**
     * Holds side ids, not node ids. markCaptured adds a side here, and from then on arrivals of
     * that side's groups are ignored, its agent stops updating and hasPresence reports false for
     * it.
     */
    public final HashSet removedNodes;
    /**
     * Holds every node flagged toHold. Under the HOLD objective, advance checks whether a single
     * side owns all of them.
     */
    public final ArrayList heroNodes;
    /**
     * Holds the side id that currently owns every hold node, or -1 when none does. holdTimer
     * counts how long that side has kept them.
     */
    public int focusNode;
    public final float timeLimit;
    public final boolean timed;
    /**
     * Per-side tallies indexed 0 to 3: captures, troops sent (damageDealt), upgrades bought
     * (recruits), shots fired (defeatCounts) and hero falls (fallCounts).
     */
    public final int[] captureCounts;
    public final int[] damageDealt;
    public final int[] recruits;
    public final int[] defeatCounts;
    public final int[] fallCounts;
    /**
     * Seconds until a side's fallen hero returns. A value of 0 means no return is pending;
     * heroFell sets 30.
     */
    public final float[] heroDowntime;
    /**
     * Each row is a side and each column a Zone ordinal. spawnEffect adds one to joinCounts and
     * the effect's delta to statCounts, while the feeding and stone code write columns 9 and 8
     * directly.
     */
    public final int[][] joinCounts;
    public final int[][] statCounts;
    /**
     * Counts, per side, the groups sent along a tunnel or ford, as judged by hasRoad.
     */
    public final int[] sharedLinks;
    public final PeopleKey[] regions;
    /**
     * neighbours holds tunnel endpoints per node and neighbourTies holds ford endpoints per node.
     * Both are indexed by node id and are filled symmetrically in the constructor.
     */
    public final ArrayList[] neighbours;
    public final ArrayList[] neighbourTies;
    /**
     * Indexed [side][node]. It is built once by linksForSide and read through linksOf, so
     * trait-based link sets do not change during a battle.
     */
    public final List[][] linkTable;
    /**
     * Peak count of nodes owned by side 0. The constructor sets it, and the quarter-second check
     * only ever raises it.
     */
    public int capitalCount;
    public final ArrayList agents;
    public final boolean recruitsOpen;
    /**
     * Scratch pair that isBlocked reuses for group positions, so it must not be held across calls.
     */
    public final float[] outBuffer;
    /**
     * These arrays hold seconds accumulated per side toward the envoy, court and feeding abilities
     * of updateEconomy; abilityStatus reports them as fractions.
     */
    public final float[] envoyProgress;
    public final float[] courtProgress;
    public final float[] feedProgress;
    public float bestMorale;
    /**
     * Per-side build-up toward scattering a heavily outnumbered foe, raised and reset in the
     * quarter-second check of advance.
     */
    public final float[] scatterCharge;
    /**
     * Optional. When it is null, no sounds, particles or labels are produced, and the simulation
     * itself runs the same.
     */
    public MapView view;
    public int maxTurns;
    /**
     * When true, emit drops every event, so RunState sees nothing.
     */
    public boolean muted;
    public float elapsedTime;
    public float holdTimer;
    public int capitalCaptures;
    /**
     * Counts down in advance; when it reaches zero, the quarter-second checks run and it is reset
     * to 0.25.
     */
    public float tickTimer;
    public float lastAttackTime;
    /**
     * Null until the first updateConnectivity call. Per node, it is true for a side 0 node whose
     * side 0 links all lead to side 0 nodes.
     */
    public boolean[] connectedToCapital;

    /**
     * When mask bit 0x20 is set, the level is discarded: progress and runState are null, so fixed
     * limits, alliances, scheduled steps and events to RunState are all inactive.
     */
    public BattleState(MapData def, FrameStyle settings, Level level, int mask) {
        long seed = k5.d_2.e.g();
        Level runLevel = (mask & 0x20) != 0 ? null : level;
        this.definition = def;
        this.settings = settings;
        this.progress = runLevel;

        List tiles = def.nodes;
        // Unit ids equal positions in def.nodes. nodes.get, neighbours and linkTable are all
        // indexed by that id.
        ArrayList<Unit> unitList = new ArrayList<>(s4.m_2.d0(tiles));
        int index = 0;
        for (Object item : tiles) {
            Tile tile = (Tile) item;
            unitList.add(new Unit(index, tile.x, tile.y, tile.owner, tile.troops, tile.type, tile.size, tile.capital, tile.toHold));
            index++;
        }
        this.nodes = unitList;

        this.roadLinks = s4.l_2.H0(this.definition.edges);
        this.mountains = s4.l_2.H0(this.definition.mountains);
        this.lakes = s4.l_2.H0(this.definition.lakes);
        this.rules = this.definition.objective;

        this.projectiles = new ArrayList<>();
        Level currentLevel = this.progress;
        this.runState = currentLevel != null ? new RunState(this, currentLevel) : null;
        this.status = GameState.RUNNING;
        this.winnerId = -1;

        // Player ids are taken from the owners of nodes with a non-negative owner. With a level
        // present, a list derived from definition.races through the m4 and s4 helpers is combined
        // in.
        ArrayList ownerIds = new ArrayList<>(s4.m_2.d0(this.nodes));
        for (Unit unit : this.nodes) {
            ownerIds.add(Integer.valueOf(unit.owner));
        }
        ArrayList ownedIds = new ArrayList<>();
        for (Object id : ownerIds) {
            if (((Number) id).intValue() >= 0) {
                ownedIds.add(id);
            }
        }
        List emptyList = s4.s_2.d;
        this.playerIds = s4.l_2.C0(s4.l_2.k0(s4.l_2.y0(ownedIds,
                this.progress != null ? s4.l_2.H0(m4.a_2.w(this.definition.races)) : emptyList)));

        this.linkKeys = new HashSet<>();
        this.activeNodes = emptyList;

        // idMap maps each side to its capital node id. If a side owns two capitals, the later one
        // in node order overwrites the earlier, and neutral capitals are left out.
        ArrayList capitalUnits = new ArrayList<>();
        for (Unit unit : this.nodes) {
            if (unit.isCapital && unit.owner >= 0) {
                capitalUnits.add(unit);
            }
        }
        int capacity = s4.w_2.c0(s4.m_2.d0(capitalUnits));
        LinkedHashMap capitals = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : capitalUnits) {
            Unit unit = (Unit) item;
            capitals.put(unit.owner, unit.unitId);
        }
        this.idMap = capitals;

        this.removedNodes = new HashSet<>();

        ArrayList holdUnits = new ArrayList<>();
        for (Unit unit : this.nodes) {
            if (unit.toHold) {
                holdUnits.add(unit);
            }
        }
        this.heroNodes = holdUnits;

        this.focusNode = -1;
        MapData rulesDef = this.definition;
        // The time limit is 9 s per node plus 120 s; for example 20 nodes give 300 s. It is
        // infinite without sudden death or when the objective is SURVIVE, so isTimeUp
        // then never turns true.
        this.timeLimit = rulesDef.rules.suddenDeath && rulesDef.objective.kind != ActionType.SURVIVE
                ? this.nodes.size() * 9.0F + 120.0F
                : Float.POSITIVE_INFINITY;
        this.timed = this.definition.rules.desertion;

        this.captureCounts = new int[4];
        this.damageDealt = new int[4];
        this.recruits = new int[4];
        this.defeatCounts = new int[4];
        this.fallCounts = new int[4];
        this.heroDowntime = new float[4];
        int[][] joins = new int[4][];
        for (int i = 0; i < 4; i++) {
            joins[i] = new int[Zone.typeTable.size()];
        }
        this.joinCounts = joins;
        int[][] stats = new int[4][];
        for (int i = 0; i < 4; i++) {
            stats[i] = new int[Zone.typeTable.size()];
        }
        this.statCounts = stats;
        this.sharedLinks = new int[4];
        PeopleKey[] raceTraits = new PeopleKey[4];
        for (int i = 0; i < 4; i++) {
            raceTraits[i] = this.definition.getRaceTrait(i);
        }
        this.regions = raceTraits;
        int nodeCount = this.definition.nodes.size();
        ArrayList[] roadsByNode = new ArrayList[nodeCount];
        for (int i = 0; i < nodeCount; i++) {
            roadsByNode[i] = new ArrayList<>();
        }
        this.neighbours = roadsByNode;
        int tieCount = this.definition.nodes.size();
        ArrayList[] tiesByNode = new ArrayList[tieCount];
        for (int i = 0; i < tieCount; i++) {
            tiesByNode[i] = new ArrayList<>();
        }
        this.neighbourTies = tiesByNode;

        int nodeIndex = 0;
        for (Unit unit : this.nodes) {
            unit.terrain = ((Tile) this.definition.nodes.get(nodeIndex)).terrain;
            // Walls start at the cap for the node's owner and type, so every node begins fully
            // walled. clampHealth recomputes the cap later whenever the owner or type changes.
            unit.walls = unit.maxWalls = maxTroops(unit, unit.owner, unit.type);
            nodeIndex++;
        }

        // Every road adds plain links in both directions whether or not it is enabled. Only
        // enabled roads add keys, which travelSpeed reads to move groups four times faster; for
        // example, nodes 3 and 7 give keys 300007 and 700003.
        for (Toggle edge : (List<Toggle>) this.roadLinks) {
            int from = edge.y;
            int to = edge.x;
            this.nodes.get(from).links.add(Integer.valueOf(to));
            this.nodes.get(to).links.add(Integer.valueOf(from));
            if (edge.enabled) {
                // Link keys are stored for both directions.
                long fromKey = from;
                long factor = 100000;
                long toKey = to;
                this.linkKeys.add(fromKey * factor + toKey);
                this.linkKeys.add(toKey * factor + fromKey);
            }
        }
        // Tunnels and fords are not plain links. Only trailblazing sides, through linksForSide,
        // can follow them, while connectedNodes lists them and hasRoad uses them to flag sends.
        for (Toggle edge : (List<Toggle>) this.definition.tunnels) {
            int from = edge.y;
            int to = edge.x;
            this.neighbours[from].add(Integer.valueOf(to));
            this.neighbours[to].add(Integer.valueOf(edge.y));
        }
        for (Toggle edge : (List<Toggle>) this.definition.fords) {
            int from = edge.y;
            int to = edge.x;
            this.neighbourTies[from].add(Integer.valueOf(to));
            this.neighbourTies[to].add(Integer.valueOf(edge.y));
        }

        MapData heroDef = this.definition;
        // A hero is placed for each of the first min(4, races.size()) sides, and only when the map
        // has both fantasy and heroes set.
        if (heroDef.fantasy && heroDef.heroes) {
            int slots = Math.min(4, heroDef.races.size());
            for (int side = 0; side < slots; side++) {
                Level slotLevel = this.progress;
                Integer slotUnit;
                Unit hero;
                // The level's slot node for this side is used only when it exists and is owned by
                // that side. Otherwise the side's strongest node is chosen, and on equal troops
                // the earlier node wins.
                if (slotLevel == null || (slotUnit = (Integer) slotLevel.slotUnits.get(side)) == null
                        || (hero = this.nodes.get(slotUnit.intValue())) == null || hero.owner != side) {
                    hero = null;
                }
                if (hero == null) {
                    ArrayList candidates = new ArrayList<>();
                    for (Unit unit : this.nodes) {
                        if (unit.owner == side) {
                            candidates.add(unit);
                        }
                    }
                    // Strongest node of the side gets the hero.
                    Iterator iterator = candidates.iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            int bestTroops = ((Unit) best).troops;
                            do {
                                Object next = iterator.next();
                                int troops = ((Unit) next).troops;
                                if (bestTroops < troops) {
                                    best = next;
                                    bestTroops = troops;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    hero = (Unit) best;
                }
                // A side with no nodes gets no hero. The chosen node gains 10 extra troops along
                // with the hero flag.
                if (hero != null) {
                    hero.hero = true;
                    hero.troops += 10;
                }
            }
        }
        refreshActiveNodes();

        // linksOf reads this table, so nothing in the constructor may call it or hasLinkTo
        // before this point. It needs neighbours, ties and regions filled first.
        List[][] linkRows = new List[4][];
        for (int i = 0; i < 4; i++) {
            linkRows[i] = linksForSide(i);
        }
        this.linkTable = linkRows;

        // Seeds the peak count of side 0 nodes that the quarter-second check keeps raising.
        int count = 0;
        for (Unit unit : this.nodes) {
            if (unit.owner == 0) {
                count++;
            }
        }
        this.capitalCount = count;

        LambdaFunction seeder = new LambdaFunction(this, seed);
        ArrayList agentIds = new ArrayList<>();
        // Side 0 is skipped and gets no agent unless the frame is shadowed, in which case every
        // side in playerIds gets one and checkVictory takes its shadowed branch.
        for (Object id : this.playerIds) {
            int playerId = ((Number) id).intValue();
            if (!this.settings.shadowed && playerId == 0) {
                continue;
            }
            agentIds.add(id);
        }
        ArrayList created = new ArrayList<>(s4.m_2.d0(agentIds));
        for (Object id : agentIds) {
            created.add((AiPlayer) seeder.e(this, Integer.valueOf(((Number) id).intValue())));
        }
        this.agents = s4.l_2.y0(created, emptyList);
        // When this is false, tryUpgrade refuses every request.
        this.recruitsOpen = !this.definition.rules.noUpgrades;
        this.outBuffer = new float[2];
        this.envoyProgress = new float[4];
        this.courtProgress = new float[4];
        this.feedProgress = new float[4];
        this.bestMorale = -25.0F;
        this.scatterCharge = new float[4];
    }

    /**
     * Towers fire every 0.55 s. Other active nodes are the wizard nodes, whose delay is scaled by
     * the wizards' speed scale from Balance.
     */
    public static final float attackDelay(Unit t) {
        return 0.55F * (t.type != Fortification.TOWER
                ? Balance.speedScales[Balance.raceIndex(Race.WIZARDS)]
                : 1.0F);
    }

    /**
     * Uses the link set of the source node's owner; a neutral node uses its plain links.
     */
    public static final boolean hasLinkTo(BattleState s, int from, int to) {
        return s.linksOf(from, s.nodes.get(from).owner).contains(to);
    }

    /**
     * Returns the race and trait entry for sides 0 to 3, and null for neutral or any other id.
     * Callers treat null as having no race bonuses.
     */
    public final PeopleKey regionAt(int side) {
        if (side >= 0 && side < 4) {
            return this.regions[side];
        }
        return null;
    }

    /**
     * Records the effect in the side's tallies, shows a floating label when the node is visible
     * and always emits a POWER event, even when no label is shown. Ordinals 8 and 9 show no label;
     * any ordinal above 9 throws.
     */
    public final void spawnEffect(Unit u, int side, Zone type, int delta) {
        float y = u.y;
        float x = u.x;
        if (side >= 0 && side < 4) {
            this.joinCounts[side][type.ordinal()]++;
            this.statCounts[side][type.ordinal()] += delta;
        }
        MapView view = this.view;
        showLabel:
        if (view != null) {
            HashMap cache = view.labelCache;
            if (view.isVisibleAt(x, y, 0.0F)) {
                String msg;
                switch (type.ordinal()) {
                    case 0:
                        msg = FormatUtils.format(Strings.get("fx_pillage"), delta);
                        break;
                    case 1:
                        msg = FormatUtils.format(Strings.get("fx_rise"), delta);
                        break;
                    case 2:
                        msg = FormatUtils.format(Strings.get("fx_join"), delta);
                        break;
                    case 3:
                        msg = Strings.get("fx_crush");
                        break;
                    case 4:
                        msg = Strings.get(delta == 0 ? "fx_free" : "fx_farm");
                        break;
                    case 5:
                        msg = Strings.get("fx_regen");
                        break;
                    case 6:
                        msg = FormatUtils.format(Strings.get("fx_court"), delta);
                        break;
                    case 7:
                        msg = Strings.get("fx_fortify");
                        break;
                    case 8:
                    case 9:
                        break showLabel;
                    default:
                        throw new f.b_2(0);
                }
                // The cache key packs ordinal and side; REGEN (ordinal 5) for side 2 gives 37. The
                // first label of a key always shows, since the missing time counts as -99, and
                // later ones need 3 s of view time since the last.
                if (type == Zone.CRUSH || type == Zone.REGEN) {
                    // Repeated labels of these kinds are throttled per side.
                    int cacheKey = type.ordinal() + side * 16;
                    float now = view.time;
                    Float lastSpawn = (Float) cache.get(cacheKey);
                    if (!(now - (lastSpawn != null ? lastSpawn.floatValue() : -99.0F) < 3.0F)) {
                        cache.put(cacheKey, view.time);
                        view.addFloatingLabel(msg, x, y - u.getRadius(), side);
                    }
                } else {
                    view.addFloatingLabel(msg, x, y - u.getRadius(), side);
                }
            }
        }
        emit(new GameEvent(EventType.POWER, u.unitId, side, 0, type, false, 40));
    }

    /**
     * Divides growth and wall-regrowth times, so a higher value is faster. It is 1 outside
     * fantasy. Elves on forest, dwarves building a tower and highland sides on hills or mountains
     * get 2, and a legendary hero on its own node doubles that again, up to 4.
     */
    public final float terrainMultiplier(Unit n, int owner, Fortification granted) {
        float heroFactor = 1.0F;
        if (!this.definition.fantasy) {
            return 1.0F;
        }
        PeopleKey people = regionAt(owner);
        Terrain t = n.terrain;
        float raceFactor = (people != null ? people.race : null) == Race.ELVES && t == Terrain.FOREST
                || (people != null ? people.race : null) == Race.DWARVES && granted == Fortification.TOWER
                || (people != null ? people.trait : null) == Stance.HIGHLAND && (t == Terrain.HILLS || t == Terrain.MOUNTAINS) ? 2.0F : 1.0F;
        if (n.hero && owner == n.owner) {
            PeopleKey ownerPeople = regionAt(owner);
            if ((ownerPeople != null ? ownerPeople.trait : null) == Stance.LEGENDARY) {
                heroFactor = 2.0F;
            }
        }
        return raceFactor * heroFactor;
    }

    /**
     * Returns the seconds growNode needs per troop. Size 0 gives 1.5 × 1.15 = 1.725 s, size 2
     * gives 0.62 × 1.15, and DOUBLE halves it. A tower outside fantasy gets infinity, which
     * growNode avoids by not growing such nodes.
     */
    public final float moveCost(Unit n, int owner, Fortification granted) {
        int variant = n.size;
        float sizeFactor = 1.5F;
        float typeFactor = 1.0F;
        float cost;
        if (granted == Fortification.TOWER && this.definition.fantasy) {
            if (variant != 0) {
                sizeFactor = variant != 2 ? 1.0F : 0.62F;
            }
            cost = sizeFactor * 1.15F * typeFactor;
        } else if (granted == Fortification.TOWER) {
            cost = Float.POSITIVE_INFINITY;
        } else {
            if (variant != 0) {
                sizeFactor = variant != 2 ? 1.0F : 0.62F;
            }
            if (granted == Fortification.DOUBLE) {
                typeFactor = 0.5F;
            }
            cost = sizeFactor * 1.15F * typeFactor;
        }
        return cost / terrainMultiplier(n, owner, granted);
    }

    /**
     * With no roads or ties the node's own links list is returned, so callers must not modify it.
     */
    public final ArrayList connectedNodes(int from) {
        ArrayList[] roads = this.neighbours;
        boolean noRoads = roads[from].isEmpty();
        ArrayList[] ties = this.neighbourTies;
        if (noRoads && ties[from].isEmpty()) {
            return this.nodes.get(from).links;
        }
        return s4.l_2.y0(s4.l_2.y0(this.nodes.get(from).links, roads[from]), ties[from]);
    }

    /**
     * Recomputes maxWalls for the current owner and type and cuts walls down to it. It never
     * raises walls, so after a capture or upgrade the walls regrow only through growNode.
     */
    public final void clampHealth(Unit unit) {
        int max = unit.maxWalls = maxTroops(unit, unit.owner, unit.type);
        float current = unit.walls;
        float cap = max;
        if (current > cap) {
            unit.walls = cap;
        }
    }

    /**
     * Rebuilds the list of nodes that shoot in advance: every tower, plus, in fantasy, every node
     * owned by a wizards side. It must run after any change of owner or type, as captures,
     * upgrades and markCaptured do.
     */
    public final void refreshActiveNodes() {
        ArrayList batteries = new ArrayList<>();
        for (Unit u : this.nodes) {
            if (u.type != Fortification.TOWER) {
                if (!this.definition.fantasy) {
                    continue;
                }
                int owner = u.owner;
                if (owner < 0) {
                    continue;
                }
                PeopleKey people = regionAt(owner);
                if ((people != null ? people.race : null) != Race.WIZARDS) {
                    continue;
                }
            }
            batteries.add(u);
        }
        this.activeNodes = batteries;
    }

    /**
     * Returns true when the point is near the side's presence: inside an owned node's range less
     * the padding, within a node's radius plus 42 of a foreign node linked to an owned one, or
     * within 200 less the padding of a live group of the side. Without the rounded setting it
     * always returns true.
     */
    public final boolean isBlocked(float x, float y, float padding, int side) {
        if (!this.settings.rounded) {
            return true;
        }
        for (Unit unit : this.nodes) {
            if (unit.owner == side && (float) Math.hypot(unit.x - x, unit.y - y) < maxRange(unit) - padding) {
                return true;
            }
        }
        for (Unit node : this.nodes) {
            if (node.owner == side) continue;
            if ((float) Math.hypot(node.x - x, node.y - y) > node.getRadius() + 42.0F) continue;
            for (Object link : node.links) {
                if (this.nodes.get(((Number) link).intValue()).owner == side) {
                    return true;
                }
            }
        }
        float r = 200.0F - padding;
        Iterator<Progress> it = this.projectiles.iterator();
        while (it.hasNext()) {
            Progress p = it.next();
            if (p.index != side || p.done) continue;
            float[] pos = this.outBuffer;
            interpolatePosition(p, pos);
            if ((float) Math.hypot(pos[0] - x, pos[1] - y) < r) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the number of troops actually sent, which is 0 when the actor does not own the
     * source, there is no link, or nothing is left to send. The request is capped at the garrison.
     */
    public final int transferTroops(int from, int to, int actor, int amount, Boolean dip) {
        Unit source = this.nodes.get(from);
        if (source.owner != actor || !hasLinkTo(this, from, to)) return 0;

        int qty = source.troops;
        if (amount > qty) amount = qty;
        if (amount <= 0) return 0;

        // Without an explicit flag, a send counts as until-empty when it takes more than half the
        // garrison; for example, 11 of 20 gives 22 > 20. Only until-empty sends take the hero
        // along.
        boolean untilEmpty = dip != null ? dip : (amount * 2 > qty);
        dispatchUnits(source, to, amount, untilEmpty);
        return amount;
    }

    /**
     * Sets the repeat-send target that advance uses to send the whole garrison every 2 s. A
     * negative target clears it, and a target without a link is ignored.
     */
    public final void setTarget(int from, int to, int actor, boolean forced) {
        Unit source = this.nodes.get(from);
        if (source.owner != actor) return;

        if (to < 0) {
            source.lastTarget = -1;
            return;
        }
        if (!hasLinkTo(this, from, to)) return;

        // A forced order sends everything now and restarts the 2 s timer. A new unforced target
        // sets the timer to 2, so the first send happens on the next advance; re-selecting the
        // same target changes nothing.
        if (forced) {
            source.lastTarget = to;
            int troops = source.troops;
            if (troops > 0) {
                dispatchUnits(source, to, troops, true);
            }
            source.sendTimer = 0.0F;
        } else if (source.lastTarget != to) {
            source.lastTarget = to;
            source.sendTimer = 2.0F;
        }
    }

    /**
     * Any result other than RUNNING first runs the scheduled steps due within 0.1 s of now, so
     * steps timed for the final moment still fire. The view then plays the win or lose sound for
     * ordinals 1 and 2, clears the selection on an end and informs its listener.
     */
    public final void finish(GameState result) {
        this.status = result;
        if (result != GameState.RUNNING) {
            RunState run = this.runState;
            if (run != null) {
                ArrayList scheduled = run.scheduled;
                // Due steps are collected and removed before their handlers run, so the loop does
                // not walk a list the handlers may change.
                ArrayList due = new ArrayList<>();
                int size = scheduled.size();
                for (int i = 0; i < size; i++) {
                    Object step = scheduled.get(i);
                    if (((ScheduledStep) step).time <= run.realm.elapsedTime + 0.1F) {
                        due.add(step);
                    }
                }
                scheduled.removeAll(due);
                for (ScheduledStep step : (List<ScheduledStep>) s4.l_2.D0(due, new MultiKeyComparator(11))) {
                    step.step.handler.apply(step.context);
                }
            }
        }
        MapView view = this.view;
        if (view == null) return;

        switch (result.ordinal()) {
            case 1:
                view.reportFeedback(SoundEffect.WIN, 1.0F);
                break;
            case 2:
                view.reportFeedback(SoundEffect.LOSE, 1.0F);
                break;
        }
        if (result != GameState.RUNNING) {
            view.selectNode(-1);
        }
        view.listener.onStateChanged(result);
    }

    /**
     * Returns the wall cap used for maxWalls. A level may fix it per node id. Otherwise ordinal 0
     * gives 7, 1 gives 15, 2 gives 0 and 3 gives 7. Risen sides get 0 and trolls multiply the
     * value by their start level; a neutral owner uses the plain values.
     */
    public final int maxTroops(Unit n, int owner, Fortification granted) {
        Level currentLevel = this.progress;
        if (currentLevel != null) {
            Integer fixed = (Integer) currentLevel.fixedLimits.get(n.unitId);
            if (fixed != null) {
                return fixed;
            }
        }
        int base = 15;
        if (!this.definition.fantasy) {
            int ordinal = granted.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return 15;
                }
                if (ordinal == 2) {
                    return 0;
                }
                if (ordinal != 3) {
                    throw new f.b_2(0);
                }
            }
            return 7;
        }
        PeopleKey people = regionAt(owner);
        if ((people != null ? people.race : null) != Race.RISEN) {
            int ordinal = granted.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        base = 0;
                    } else {
                        if (ordinal != 3) {
                            throw new f.b_2(0);
                        }
                        base = 7;
                    }
                }
            } else {
                base = 7;
            }
            Race race = people != null ? people.race : null;
            return race == Race.TROLLS ? base * Balance.startLevels[Balance.raceIndex(Race.TROLLS)] : base;
        }
        return 0;
    }

    /**
     * Returns the seconds per wall that growNode regrows. Size 0 gives 1.725 s, a shielded node
     * takes 0.5625 of that (about 0.97 s), and the terrain multiplier divides the result.
     */
    public final float reloadTime(Unit n, int owner, Fortification granted) {
        int variant = n.size;
        return (variant != 0
                ? (variant != 2 ? 1.0F : 0.62F)
                : 1.5F) * 1.15F
                * (granted == Fortification.SHIELD ? 0.5625F : 1.0F)
                / terrainMultiplier(n, owner, granted);
    }

    /**
     * With no run, this is always false. Otherwise it is true when the run links the two ids, when
     * the pair is bonded in staging, or while a scheduled end stored under from * 8 + to is still
     * ahead; for example, 2 and 3 give key 19.
     */
    public final boolean isVisible(int from, int to) {
        RunState run = this.runState;
        if (run == null) {
            return false;
        }
        if (!run.isLinked(from, to)) {
            Set bonded = run.staging.bondedPairs;
            if (!bonded.contains(new r4.f_2(Integer.valueOf(from), Integer.valueOf(to)))) {
                Float until = (Float) run.scheduledEnds.get(from * 8L + to);
                if (until != null && run.realm.elapsedTime < until.floatValue()) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A group that starts at a node reports that node's position. A group with a negative origin,
     * such as a script wave, reports its own speed and delay fields as the start point instead.
     */
    public final float originX(Progress g) {
        int from = g.limit;
        if (from >= 0) {
            return this.nodes.get(from).x;
        }
        return g.speed;
    }

    public final float originY(Progress g) {
        int from = g.limit;
        if (from >= 0) {
            return this.nodes.get(from).y;
        }
        return g.delay;
    }

    /**
     * A zero or negative dt is ignored. The phases run in a fixed order: growth and repeat sends,
     * shots, economy, movement, clashes, arrivals, hold and hero timers, agents, the run script
     * and then the quarter-second checks. Because clashes come before arrivals, a group destroyed
     * on a link never lands.
     */
    public final void advance(float dt) {
        if (dt <= 0.0F) {
            return;
        }
        this.elapsedTime += dt;

        for (Unit t : this.nodes) {
            growNode(t, dt);
            int target = t.lastTarget;
            // A node that became neutral loses its repeat target instead of accumulating the
            // timer. An owned node sends its whole garrison once 2 s have passed and the garrison
            // is not empty.
            if (target >= 0) {
                if (t.owner >= 0) {
                    t.sendTimer += dt;
                    if (t.sendTimer >= 2.0F) {
                        int troops = t.troops;
                        if (troops > 0) {
                            t.sendTimer = 0.0F;
                            dispatchUnits(t, target, troops, true);
                        }
                    }
                } else {
                    t.lastTarget = -1;
                }
            }
        }

        ArrayList<Progress> groups = this.projectiles;
        // activeNodes is rebuilt only by refreshActiveNodes, so it reflects the owners and types
        // from the last rebuild.
        Iterator nodeIterator = this.activeNodes.iterator();
        while (nodeIterator.hasNext()) {
            Unit n = (Unit) nodeIterator.next();
            float cooldown = attackDelay(n);
            float nodeY = n.y;
            float nodeX = n.x;
            // shotTimer is the shot cooldown, capped at the delay so an idle node does not bank extra
            // shots. The target is the nearest group within 175 units that belongs to neither the
            // node's owner nor an ally.
            if ((n.shotTimer = Math.min(n.shotTimer + dt, cooldown)) < cooldown) {
                continue;
            }
            float[] pos = new float[2];
            float bestDist = 175.0F;
            Progress target = null;
            Iterator<Progress> groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                Progress l = groupIterator.next();
                // Finished groups, the node's own groups and groups of allied sides cannot be
                // targeted. Neutral nodes still shoot, because their owner of -1 matches no side.
                if (l.done || l.index == n.owner || areAllied(l.index, n.owner)) continue;

                interpolatePosition(l, pos);
                float dist = (float) Math.hypot(pos[0] - nodeX, pos[1] - nodeY);
                if (dist < bestDist) {
                    bestDist = dist;
                    target = l;
                }
            }
            if (target == null) {
                continue;
            }
            // One shot resets the cooldown, fires the pulse, counts a shot for the owner and
            // removes one troop from the target group through applyHit. Everything between here
            // and applyHit only produces view effects.
            n.shotTimer = 0.0F;
            n.shotPulse = 1.0F;
            if (n.owner >= 0) {
                this.defeatCounts[n.owner]++;
            }
            interpolatePosition(target, pos);
            MapView view = this.view;
            if (view != null) {
                float hitX = pos[0];
                float hitY = pos[1];
                int targetOwner = target.index;
                if (targetOwner == 0 || n.owner == 0) {
                    view.reportFeedback(SoundEffect.HIT, 0.25F);
                }
                if (view.detailLevel != 0) {
                    boolean fog = view.fogEnabled;
                    boolean isShot = fog && n.type != Fortification.TOWER;
                    int color;
                    if (isShot) {
                        // Owner colour darkened by 15%.
                        int base = MapGenerator.getColor(n.owner);
                        float shade = 1 - 0.15F;
                        color = (int) ((base & 0xff) * shade) | ((int) ((base >> 16 & 0xff) * shade) << 16 | 0xff000000
                                | (int) ((base >> 8 & 0xff) * shade) << 8);
                    } else if (fog) {
                        color = -10727108;
                    } else {
                        color = -1;
                    }
                    view.addParticle(hitX, hitY, n.x, n.y, isShot ? 0.55F : 0.5F, 0.0F, isShot ? 4.0F : 3.0F, color);
                    float dirX = hitX - nodeX;
                    float dirY = hitY - nodeY;
                    float len = (float) Math.hypot(dirX, dirY);
                    if (len < 1.0F) len = 1.0F;
                    float nx = dirX / len;
                    float ny = dirY / len;
                    for (int k = 0; k < 2; k++) {
                        view.addParticle(
                                n.getRadius() * nx + nodeX,
                                n.getRadius() * ny + nodeY,
                                (view.random.c() - 0.5F) * 40.0F + nx * 90.0F,
                                (view.random.c() - 0.5F) * 40.0F + 90.0F * ny,
                                0.25F,
                                3.0F,
                                0.0F,
                                color
                        );
                    }
                    int count = view.detailLevel == 2 ? 4 : 2;
                    for (int k = 0; k < count; k++) {
                        double angle = view.random.c() * 2 * 3.1415927F;
                        view.addParticle(
                                hitX,
                                hitY,
                                (float) Math.cos(angle) * 60.0F,
                                (float) Math.sin(angle) * 60.0F,
                                0.3F,
                                2.5F,
                                0.0F,
                                MapGenerator.getColor(targetOwner)
                        );
                    }
                }
            }
            applyHit(target, 1, pos[0], pos[1]);
        }

        MapData defData = this.definition;
        if (defData.fantasy) {
            updateEconomy(dt);
        }

        Iterator<Progress> moveIterator = groups.iterator();
        while (moveIterator.hasNext()) {
            Progress progress = moveIterator.next();
            // progress advances by the group's range times dt. Arrival happens once progress
            // reaches max, so for example a 400 unit link at 104 per second takes about 3.85 s.
            progress.progress = progress.range * dt + progress.progress;
        }

        // Opposing groups on the same link clash where they meet.
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            Progress shotA = groups.get(i);
            float ttl = shotA.max;
            int originTile = shotA.limit;
            int originPlayer = shotA.slot;
            int targetPlayer = shotA.index;
            if (shotA.done) continue;

            for (int j = i + 1; j < size; j++) {
                Progress shotB = groups.get(j);
                int aliveTarget = shotB.index;
                // Group B qualifies when it is alive, belongs to another side and runs the same
                // link in the opposite direction, meaning its origin is A's destination and its
                // destination is A's origin. The two meet once their progress values add up to the
                // link length.
                if (shotB.done || aliveTarget == targetPlayer || shotB.limit != originPlayer
                        || shotB.slot != originTile || shotA.progress + shotB.progress < ttl) {
                    continue;
                }
                // In fantasy, a rogue side's groups never clash with anything.
                if (defData.fantasy) {
                    PeopleKey peopleA = regionAt(targetPlayer);
                    if ((peopleA != null ? peopleA.trait : null) == Stance.ROGUE) {
                        continue;
                    }
                    PeopleKey peopleB = regionAt(aliveTarget);
                    if ((peopleB != null ? peopleB.trait : null) == Stance.ROGUE) {
                        continue;
                    }
                }
                // Both groups lose the smaller group's troop count. For example, 10 against 6
                // leaves A with 4 and finishes B, and equal sizes finish both. The clash point is
                // computed from A's share of the link between its two end nodes.
                int power = Math.min(shotA.value, shotB.value);
                float ratio = m1.f_2.r(shotA.progress / ttl, 0.0F, 1.0F);
                Unit unitA = this.nodes.get(originTile);
                Unit unitB = this.nodes.get(originPlayer);
                float startX = unitA.x;
                float hx = MathAndUtil.mapRange(unitB.x, startX, ratio, startX);
                float startY = unitA.y;
                float hy = MathAndUtil.mapRange(unitB.y, startY, ratio, startY);
                MapView view = this.view;
                if (view != null) {
                    if (view.isVisibleAt(hx, hy, 0.0F)) {
                        view.reportFeedback(SoundEffect.HIT, 0.5F);
                    }
                    int detail = view.detailLevel;
                    if (detail != 0) {
                        int boom = Math.min(power + 6, detail == 2 ? 30 : 10);
                        for (int k = 0; k < boom; k++) {
                            float turn = view.random.c();
                            float vel = MathAndUtil.scaleOffset(view.random, 120.0F, 40.0F);
                            double angle = turn * 2 * 3.1415927F;
                            view.addParticle(
                                    hx,
                                    hy,
                                    (float) Math.cos(angle) * vel,
                                    (float) Math.sin(angle) * vel,
                                    MathAndUtil.scaleOffset(view.random, 0.4F, 0.5F),
                                    MathAndUtil.scaleOffset(view.random, 3.0F, 3.0F),
                                    0.0F,
                                    MapGenerator.getColor(k % 2 == 0 ? targetPlayer : aliveTarget)
                            );
                        }
                    }
                }
                applyHit(shotA, power, hx, hy);
                applyHit(shotB, power, hx, hy);
                // Once A is finished, it can meet no further groups, so its inner loop stops.
                if (shotA.done) break;
            }
        }

        Level currentLevel = this.progress;
        Policy objective = this.rules;
        HashSet removed = this.removedNodes;
        float[] downtime = this.heroDowntime;
        Iterator<Progress> arrivalIterator = groups.iterator();
        while (arrivalIterator.hasNext()) {
            Progress g = arrivalIterator.next();
            if (g.done || g.progress < g.max) {
                continue;
            }
            g.done = true;
            Unit arrived = this.nodes.get(g.slot);
            int attacker = g.index;
            // A group whose side was removed while it was travelling is marked done and dropped
            // without effect.
            if (removed.contains(attacker)) continue;

            int defender = arrived.owner;
            float formerX = arrived.x;
            float formerY = arrived.y;
            int destSite = arrived.unitId;
            // A group arriving at a node of its own side adds its troops, and a carried hero
            // settles there.
            if (defender == attacker) {
                arrived.troops += g.value;
                if (g.active) {
                    arrived.hero = true;
                }
                arrived.reinforcePulse = 1.0F;
            } else if (areAllied(defender, attacker)) {
                arrived.troops += g.value;
                arrived.reinforcePulse = 1.0F;
                if (g.active) {
                    downtime[attacker] = 0.01F;
                }
            } else {
                PeopleKey people = regionAt(attacker);
                boolean neutral = arrived.owner < 0;
                boolean invaded = currentLevel != null && currentLevel.protectedNodes.contains(Integer.valueOf(destSite));
                // In fantasy, a lizard-on-swamp attack, as judged by Balance, takes the node
                // without combat unless the level protects it, and the defenders join the
                // attacker's troops. Because the capture ends with continue, the combat below is
                // skipped.
                if (defData.fantasy && !invaded && Balance.isLizardOnSwamp(people, neutral, arrived.terrain)) {
                    int previousTroops = arrived.troops;
                    arrived.owner = attacker;
                    arrived.troops = g.value + previousTroops;
                    arrived.hero = g.active;
                    arrived.type = Fortification.BASE;
                    Terrain terrain = arrived.terrain;
                    if ((people != null ? people.race : null) == Race.HALFLINGS && terrain == Terrain.PLAINS) {
                        arrived.type = Fortification.DOUBLE;
                        spawnEffect(arrived, attacker, Zone.FARM, 0);
                    }
                    arrived.walls = 0.0F;
                    clampHealth(arrived);
                    if ((people != null ? people.race : null) == Race.TROLLS) {
                        arrived.walls = arrived.maxWalls;
                        spawnEffect(arrived, attacker, Zone.REGEN, 0);
                    }
                    arrived.lastTarget = -1;
                    arrived.growthTimer = 0.0F;
                    arrived.capturePulse = 1.0F;
                    arrived.heldTime = 0.0F;
                    if (attacker == 0) {
                        this.capitalCaptures++;
                    }
                    if (attacker >= 0) {
                        this.captureCounts[attacker]++;
                    }
                    MapView nodeView = this.view;
                    if (nodeView != null) {
                        nodeView.onNodeChanged(arrived, attacker, -1);
                    }
                    emit(new GameEvent(EventType.CAPTURE, arrived.unitId, g.index, -1, null, false, 48));
                    spawnEffect(arrived, attacker, Zone.JOIN, previousTroops);
                    refreshActiveNodes();
                    continue;
                }
                PeopleKey combatPeople = defData.fantasy ? people : null;
                int attackSize = g.value;
                // Only whole walls count in combat; for example, 3.7 walls fight as 3.
                int walls = (int) (float) Math.floor(arrived.walls);
                int defenders = arrived.troops;
                boolean fantasyRules = defData.fantasy;
                GridSpec combat = Balance.computeCombat(combatPeople, neutral, attackSize, walls, defenders);
                SpawnConfig outcome;
                if (combat.wrapped) {
                    outcome = new SpawnConfig(true, combat.width, combat.spacing, 0, defenders);
                } else {
                    // A giant attacker, or one whose wall damage matches or exceeds the walls,
                    // breaches. In fantasy, a breach that also kills every defender captures the
                    // node with no attacker troops left over.
                    boolean breached = Balance.isGiant(combatPeople) || combat.width >= walls;
                    if (fantasyRules && breached && combat.height >= defenders) {
                        outcome = new SpawnConfig(true, combat.width, 0, 0, defenders);
                    } else {
                        // As the fields are read below: size is walls destroyed, minRadius is
                        // attacker troops left on a capture, maxRadius is defenders left after a
                        // failed attack, and limit is defenders killed. A failed attack keeps the
                        // attackers' remainder nowhere; only the defenders' count survives.
                        outcome = new SpawnConfig(false, combat.width, 0, defenders - combat.height, combat.height);
                    }
                }
                // The crush label shows for giant attacks on a node that still has at least one
                // wall, whatever the result of the fight.
                if (defData.fantasy && Balance.isGiant(people) && arrived.walls >= 1.0F) {
                    spawnEffect(arrived, attacker, Zone.CRUSH, 0);
                }
                int wallsLost = outcome.size;
                arrived.walls = arrived.walls - wallsLost;
                // wallPause is a pause on wall regrowth that growNode counts down, here 2.5 s after
                // every attack.
                arrived.wallPause = 2.5F;
                arrived.hitPulse = 1.0F;
                MapView view = this.view;
                int losses = outcome.limit;
                if (view != null) {
                    if (view.isVisibleAt(formerX, formerY, 0.0F)) {
                        view.reportFeedback(SoundEffect.HIT, 0.45F);
                    }
                    int detail = view.detailLevel;
                    if (detail != 0) {
                        int sparks = wallsLost + losses;
                        if (detail == 2) {
                            sparks += 4;
                        } else {
                            sparks = sparks / 3 + 2;
                        }
                        int count = Math.min(sparks, detail == 2 ? 40 : 12);
                        int color = MapGenerator.getColor(attacker);
                        for (int k = 0; k < count; k++) {
                            float turn = view.random.c();
                            float vel = MathAndUtil.scaleOffset(view.random, 110.0F, 30.0F);
                            double angle = turn * 2 * 3.1415927F;
                            view.addParticle(
                                    MathAndUtil.multiplyAdd((float) Math.cos(angle), 30.0F, 0.9F, formerX),
                                    MathAndUtil.multiplyAdd((float) Math.sin(angle), 30.0F, 0.9F, formerY),
                                    (float) Math.cos(angle) * vel,
                                    vel * (float) Math.sin(angle),
                                    MathAndUtil.scaleOffset(view.random, 0.5F, 0.4F),
                                    MathAndUtil.scaleOffset(view.random, 4.5F, 2.5F),
                                    0.0F,
                                    color
                            );
                        }
                        if (wallsLost > 0) {
                            int burstCount = Math.min(wallsLost * 2, 16);
                            for (int k = 0; k < burstCount; k++) {
                                float band = view.random.c() * 2 * 3.1415927F;
                                float vel = MathAndUtil.scaleOffset(view.random, 120.0F, 120.0F);
                                double angle = band;
                                view.addParticle(
                                        (float) Math.cos(angle) * 38.0F + formerX,
                                        (float) Math.sin(angle) * 38.0F + formerY,
                                        (float) Math.cos(angle) * vel,
                                        (float) Math.sin(angle) * vel,
                                        0.3F,
                                        7.0F,
                                        1.0F,
                                        -1
                                );
                            }
                        }
                    }
                }
                boolean captured = outcome.enabled;
                // A capture of a protected node does not change its owner; instead it empties the
                // garrison in the else branch below.
                if (captured && !invaded) {
                    int previousOwner = arrived.owner;
                    // A hero on the captured node falls at the node's position and counts against
                    // the former owner.
                    if (arrived.hero) {
                        heroFell(formerX, formerY, previousOwner);
                    }
                    // The new garrison is the surviving attackers plus risen troops from the
                    // defenders killed and, for a pillaging side taking an owned node, a fixed
                    // plunder from Balance.
                    int risen = defData.fantasy ? Balance.risenScale(people, losses) : 0;
                    boolean fantasy = defData.fantasy;
                    int plunder = 0;
                    if (fantasy) {
                        boolean wasOwned = previousOwner >= 0;
                        if ((people != null ? people.trait : null) == Stance.PILLAGING && wasOwned) {
                            plunder = Balance.roadCosts[Balance.traitIndexTable[4]];
                        }
                    }
                    arrived.owner = attacker;
                    arrived.troops = outcome.minRadius + risen + plunder;
                    arrived.hero = g.active;
                    arrived.type = Fortification.BASE;
                    if (fantasy) {
                        Terrain terrain = arrived.terrain;
                        if ((people != null ? people.race : null) == Race.HALFLINGS && terrain == Terrain.PLAINS) {
                            arrived.type = Fortification.DOUBLE;
                            spawnEffect(arrived, attacker, Zone.FARM, 0);
                        }
                    }
                    if (risen > 0) {
                        spawnEffect(arrived, attacker, Zone.RISE, risen);
                    }
                    if (plunder > 0) {
                        spawnEffect(arrived, attacker, Zone.PILLAGE, plunder);
                    }
                    arrived.walls = 0.0F;
                    clampHealth(arrived);
                    if (defData.fantasy) {
                        if ((people != null ? people.race : null) == Race.TROLLS) {
                            arrived.walls = arrived.maxWalls;
                            spawnEffect(arrived, attacker, Zone.REGEN, 0);
                        }
                    }
                    arrived.lastTarget = -1;
                    arrived.growthTimer = 0.0F;
                    arrived.capturePulse = 1.0F;
                    arrived.heldTime = 0.0F;
                    if (attacker == 0) {
                        this.capitalCaptures++;
                    }
                    if (attacker >= 0) {
                        this.captureCounts[attacker]++;
                    }
                    // lastAttackTime is updated only when the node was taken from a side, not when
                    // a neutral node is taken.
                    if (previousOwner >= 0) {
                        this.lastAttackTime = this.elapsedTime;
                    }
                    MapView nodeView = this.view;
                    if (nodeView != null) {
                        nodeView.onNodeChanged(arrived, attacker, previousOwner);
                    }
                    emit(new GameEvent(EventType.CAPTURE, arrived.unitId, g.index, previousOwner, null, false, 48));
                    // Under the CAPITALS objective, taking a side's capital from that same side
                    // removes the side entirely through markCaptured.
                    if (objective.kind == ActionType.CAPITALS && previousOwner >= 0) {
                        Integer capital = (Integer) this.idMap.get(previousOwner);
                        if (capital != null && capital.intValue() == destSite) {
                            markCaptured(previousOwner);
                        }
                    }
                    refreshActiveNodes();
                } else {
                    // After a failed attack the defenders left by combat remain. A protected node
                    // that combat would have taken keeps its owner with 0 troops. A hero carried
                    // by the failed group falls.
                    arrived.troops = captured ? 0 : outcome.maxRadius;
                    if (g.active) {
                        heroFell(formerX, formerY, attacker);
                    }
                }
            }
        }
        s4.q_2.h0(groups, new MapperFunction(21));

        if (objective.kind == ActionType.HOLD) {
            ArrayList holdNodes = this.heroNodes;
            // With no hold nodes the hold state never changes. When another side takes over all of
            // them, the timer restarts from 0; when the nodes are split or neutral, both the
            // holder and the timer are cleared.
            if (!holdNodes.isEmpty()) {
                int dominant = ((Unit) holdNodes.get(0)).owner;
                boolean heldByOne = dominant >= 0;
                if (heldByOne) {
                    for (Object node : holdNodes) {
                        if (((Unit) node).owner != dominant) {
                            heldByOne = false;
                            break;
                        }
                    }
                }
                if (heldByOne) {
                    if (dominant != this.focusNode) {
                        this.focusNode = dominant;
                        this.holdTimer = 0.0F;
                    }
                    this.holdTimer += dt;
                } else {
                    this.focusNode = -1;
                    this.holdTimer = 0.0F;
                }
            }
        }

        if (defData.heroes) {
            for (int side = 0; side < 4; side++) {
                // Return timers run only while positive. The hero comes back in the tick the timer
                // reaches zero or below, on the side's node with the most troops.
                if (downtime[side] <= 0.0F || (downtime[side] -= dt) > 0.0F) {
                    continue;
                }
                ArrayList mine = new ArrayList<>();
                for (Unit u : this.nodes) {
                    if (u.owner == side) {
                        mine.add(u);
                    }
                }
                Unit best = null;
                Iterator mineIterator = mine.iterator();
                if (mineIterator.hasNext()) {
                    best = (Unit) mineIterator.next();
                    if (mineIterator.hasNext()) {
                        int bestTroops = best.troops;
                        do {
                            Unit next = (Unit) mineIterator.next();
                            int troops = next.troops;
                            if (bestTroops < troops) {
                                best = next;
                                bestTroops = troops;
                            }
                        } while (mineIterator.hasNext());
                    }
                }
                // A side that owns no node when the timer runs out loses the pending return, and
                // no hero comes back.
                if (best == null) {
                    downtime[side] = 0.0F;
                } else {
                    best.hero = true;
                    best.capturePulse = 1.0F;
                    MapView view = this.view;
                    if (view != null) {
                        view.showHeroFall(side, best.x, best.y, false);
                    }
                    emit(new GameEvent(EventType.HERO_BACK, best.unitId, side, 0, null, false, 56));
                }
            }
        }

        // Agents run while the battle is not FINISHED. A side that was removed, or that has
        // neither nodes nor live groups, is skipped.
        if (this.status != GameState.FINISHED) {
            ArrayList agentList = this.agents;
            int agentCount = agentList.size();
            for (int i = 0; i < agentCount; i++) {
                AiPlayer ai = (AiPlayer) agentList.get(i);
                if (!removed.contains(ai.playerId) && hasPresence(ai.playerId)) {
                    ai.update(dt);
                }
            }
        }

        if (this.status == GameState.RUNNING) {
            RunState run = this.runState;
            if (run != null) {
                Level staging = run.staging;
                ArrayList scheduled = run.scheduled;
                BattleState realm = run.realm;
                ArrayList<Unit> realmUnits = realm.nodes;
                // run.finished only guards the START event so that it is sent on the first running
                // advance. TICK is sent on every running advance after that.
                if (!run.finished) {
                    run.finished = true;
                    run.handle(new GameEvent(EventType.START, 0, 0, 0, null, false, 62));
                }
                run.handle(new GameEvent(EventType.TICK, 0, 0, 0, null, false, 62));
                float[] timers = run.timers;
                boolean[] seen = run.visited;
                boolean[] opened = run.activeSlot;
                Iterator holderIterator = staging.holders.iterator();
                int idx = 0;
                while (holderIterator.hasNext()) {
                    int nextIdx = idx + 1;
                    IndexHolder w = (IndexHolder) holderIterator.next();
                    // Once a holder's slot is opened it never spawns again. It opens when side 2
                    // has been removed, or when side 2 once held the node and no longer does.
                    if (!opened[idx]) {
                        boolean here = realmUnits.get(w.value).owner == 2;
                        if (here) {
                            seen[idx] = true;
                        }
                        if (!realm.removedNodes.contains(2) && (!seen[idx] || here)) {
                            if (realm.elapsedTime >= timers[idx]) {
                                // A wave for side 2 enters from outside the map towards the node.
                                int pin = w.value;
                                Unit target = realmUnits.get(pin);
                                double sumX = 0.0;
                                for (Unit unit : realmUnits) {
                                    sumX += (double) unit.x;
                                }
                                float cx = (float) sumX / realmUnits.size();
                                double sumY = 0.0;
                                for (Unit unit : realmUnits) {
                                    sumY += (double) unit.y;
                                }
                                float cy = (float) sumY / realmUnits.size();
                                float targetX = target.x;
                                float targetY = target.y;
                                float dy = targetY - cy;
                                float len = (float) Math.hypot(targetX - cx, dy);
                                if (len < 1.0F) len = 1.0F;
                                float speedFactor;
                                if (realm.definition.fantasy) {
                                    PeopleKey people = realm.regionAt(2);
                                    Terrain terrain = target.terrain;
                                    speedFactor = Balance.moveCost(people, terrain, terrain, false);
                                } else {
                                    speedFactor = 1.0F;
                                }
                                // Each wave carries 8 troops for side 2 and starts 240 units
                                // beyond the target, on the side away from the mean node position.
                                // For example, a mean at (0,0) and a target at (300,400) give a
                                // start of (444,592). Because it has no origin node, originX and
                                // originY read the speed and delay set next.
                                Progress wave = new Progress(2, 8, -1, pin, 240.0F, 104.0F * speedFactor);
                                float startX = target.x;
                                wave.speed = (startX - cx) / len * 240.0F + startX;
                                wave.delay = dy / len * 240.0F + targetY;
                                realm.projectiles.add(wave);
                                // Waves repeat every 8 s of battle time. If the battle time has
                                // run ahead of the timer, one wave is spawned per advance until
                                // the timer catches up.
                                timers[idx] += 8.0F;
                            }
                        } else {
                            opened[idx] = true;
                        }
                    }
                    idx = nextIdx;
                }
                // Due steps are collected, removed and then run in the order of the comparator, so
                // handlers can add new steps without those being removed in the same pass.
                if (!scheduled.isEmpty()) {
                    ArrayList trigger = new ArrayList<>();
                    int count = scheduled.size();
                    for (int i = 0; i < count; i++) {
                        Object step = scheduled.get(i);
                        if (((ScheduledStep) step).time <= realm.elapsedTime) {
                            trigger.add(step);
                        }
                    }
                    scheduled.removeAll(trigger);
                    for (ScheduledStep step : (List<ScheduledStep>) s4.l_2.D0(trigger, new MultiKeyComparator(12))) {
                        step.step.handler.apply(step.context);
                    }
                }
                int winner = run.result;
                // Conditions are counted from 1. The first satisfied one ends the battle as a win
                // through finishSlot, and its number becomes maxTurns.
                if (winner < 0) {
                    Iterator conditionIterator = staging.conditions.iterator();
                    int conditionIndex = 0;
                    while (conditionIterator.hasNext()) {
                        conditionIndex++;
                        if (run.isSatisfied((Condition) conditionIterator.next())) {
                            realm.finishSlot(conditionIndex, true);
                            break;
                        }
                    }
                } else if (realm.elapsedTime >= run.time) {
                    realm.finishSlot(winner, true);
                }
            }
        }

        this.tickTimer -= dt;
        if (this.tickTimer > 0.0F) {
            return;
        }
        this.tickTimer = 0.25F;
        int capitalScore = this.capitalCount;
        int owned = 0;
        for (Unit node : this.nodes) {
            if (node.owner == 0) {
                owned++;
            }
        }
        // capitalCount only ever grows, so it ends up holding the most nodes side 0 owned at any
        // quarter-second check.
        this.capitalCount = Math.max(capitalScore, owned);
        FrameStyle frame = this.settings;
        if (frame.animated && !frame.shadowed) {
            List players = this.playerIds;
            // Scattering needs an animated frame that is not shadowed, side 0 among the players, a
            // running battle and at least 60 s of play. The counts include troops in flight.
            if (players.contains(Integer.valueOf(0)) && this.status == GameState.RUNNING && !(this.elapsedTime < 60.0F)) {
                int[] counts = timedCounts();
                ArrayList foes = new ArrayList<>();
                for (Object pid : players) {
                    int id = ((Number) pid).intValue();
                    if (id != 0 && !removed.contains(id) && hasPresence(id) && !areAllied(id, 0)) {
                        foes.add(pid);
                    }
                }
                int rival = 0;
                for (Object pid : foes) {
                    rival += counts[((Number) pid).intValue()];
                }
                for (Object pid : foes) {
                    int id = ((Number) pid).intValue();
                    if (currentLevel != null && currentLevel.lockedNodes.contains(id)) continue;
                    // A far weaker rival gradually scatters and leaves the game.
                    boolean overwhelmed = counts[0] >= Math.max(counts[id], 1) * 4 && counts[0] >= rival * 2;
                    float[] charge = this.scatterCharge;
                    // The charge grows by 0.25 per check while the foe is overwhelmed and falls
                    // back to 0 otherwise, so reaching 8.0 takes 32 checks in a row, which is 8 s.
                    // For example, with side 0 at 100 troops against foes of 20 and 5, rival is
                    // 25, and both foes are overwhelmed; a foe of 30 would need side 0 to have
                    // 120.
                    float value = overwhelmed ? charge[id] + 0.25F : 0.0F;
                    charge[id] = value;
                    if (value < 8.0F) continue;

                    MapView view = this.view;
                    if (view != null) {
                        view.listener.onUnitMoved(id, Disposition.SCATTER, -1);
                    }
                    emit(new GameEvent(EventType.SCATTER, 0, id, 0, null, false, 58));
                    markCaptured(id);
                }
            }
        }
        // These two run only on quarter-second ticks, after all the state changes above.
        updateConnectivity();
        checkVictory();
    }

    /**
     * Sums troops per side over nodes and live groups, ignoring neutral and out-of-range owners.
     */
    public final int[] timedCounts() {
        int[] r = new int[4];
        for (Unit n : this.nodes) {
            int owner = n.owner;
            if (owner >= 0 && owner < 4) {
                r[owner] += n.troops;
            }
        }
        for (Progress g : this.projectiles) {
            if (!g.done) {
                int idx = g.index;
                if (idx >= 0 && idx < 4) {
                    r[idx] += g.value;
                }
            }
        }
        return r;
    }

    /**
     * Runs only for a centered frame that is not shadowed, while the battle is running. A side 0
     * node that has just become fully enclosed by side 0 nodes gets a repeat target one hop closer
     * to the nearest node of a live enemy, so its troops keep flowing toward the front.
     */
    public final void updateConnectivity() {
        FrameStyle frame = this.settings;
        if (!(frame.centered && !frame.shadowed && this.status == GameState.RUNNING)) {
            return;
        }
        boolean[] before = this.connectedToCapital;
        ArrayList<Unit> units = this.nodes;
        int size = units.size();
        boolean[] current = new boolean[size];
        for (int i = 0; i < size; i++) {
            List links = linksOf(i, 0);
            boolean enclosed = false;
            if (units.get(i).owner == 0 && !links.isEmpty()) {
                enclosed = true;
                for (Object link : links) {
                    if (units.get(((Number) link).intValue()).owner != 0) {
                        enclosed = false;
                        break;
                    }
                }
            }
            current[i] = enclosed;
        }
        this.connectedToCapital = current;
        // The first call only records the enclosure state, so nodes enclosed from the start are
        // never auto-targeted.
        if (before == null) {
            return;
        }
        int nodeCount = units.size();
        int[] distances = null;
        for (int here = 0; here < nodeCount; here++) {
            // Only nodes that have just become enclosed are handled. The distance table is built
            // at most once per call, and only when such a node exists.
            if (!current[here] || before[here]) continue;

            if (distances == null) {
                // Breadth-first distances from every node held by another live side.
                int count = units.size();
                distances = new int[count];
                for (int i = 0; i < count; i++) {
                    // This large value marks nodes the search has not reached. The search follows
                    // side 0's link set from every node of any other live side.
                    distances[i] = 1073741823;
                }
                s4.j_2 queue = new s4.j_2();
                for (Unit node : units) {
                    int owner = node.owner;
                    if (owner >= 0 && owner != 0 && !this.removedNodes.contains(owner)) {
                        int id = node.unitId;
                        distances[id] = 0;
                        queue.addLast(id);
                    }
                }
                while (!queue.isEmpty()) {
                    int from = ((Number) queue.removeFirst()).intValue();
                    for (Number next : (List<Number>) linksOf(from, 0)) {
                        int nb = next.intValue();
                        int known = distances[nb];
                        int candidate = distances[from] + 1;
                        if (known > candidate) {
                            distances[nb] = candidate;
                            queue.addLast(nb);
                        }
                    }
                }
            }
            ArrayList leads = new ArrayList<>();
            for (Object link : (Iterable) linksOf(here, 0)) {
                if (distances[((Number) link).intValue()] < 1073741823) {
                    leads.add(link);
                }
            }
            // Only neighbours that the search reached are considered. When no hop results, the
            // node keeps its current target.
            Integer hop = (Integer) s4.l_2.w0(leads, m1.f_2.u(new ArrayLookup(distances, 0), new ActionFunction(this, here, 0)));
            if (hop != null) {
                setTarget(here, hop.intValue(), 0, false);
            }
        }
    }

    /**
     * Returns travel time in seconds. For example, 520 units on a plain link at 104 per second
     * take 5 s, and on an enabled road at 416 per second take 1.25 s.
     */
    public final float pathCost(int from, int to) {
        return distance(from, to) / travelSpeed(from, to, this.nodes.get(from).owner);
    }

    /**
     * Estimates the attackers needed to take a node. Outside fantasy it is defenders plus walls
     * plus 1; for example, 5 and 3 give 9. A lizard-on-swamp attack needs 1.
     */
    public final int troopsNeeded(int side, int node, int defenders, int walls, int owner) {
        if (!this.definition.fantasy) {
            return defenders + walls + 1;
        }
        PeopleKey people = regionAt(side);
        boolean neutral = owner < 0;
        Terrain terrain = this.nodes.get(node).terrain;
        if (Balance.isLizardOnSwamp(people, neutral, terrain)) {
            return 1;
        }
        float wallCost = Balance.isGiant(people) ? 0.0F : walls / Balance.raceMultiplier(people, neutral);
        // Troops and walls are divided by the race multiplier; giants ignore walls and pioneers
        // scale troops on neutral nodes. For example, 10 defenders and 3 walls with a multiplier
        // of 2 give 5 + 1.5, rounded up to 7. The small subtraction stops float error from pushing
        // an exact whole number up by one, and the result is at least 1.
        return Math.max(1,
                (int) (float) Math.ceil(((people != null ? people.trait : null) == Stance.PIONEERING && neutral
                        ? Balance.pioneerScales[Balance.traitIndexTable[5]] : 1.0F)
                        * defenders / Balance.raceMultiplier(people, neutral) + wallCost - 0.0001F));
    }

    /**
     * All checks must pass: upgrades must be allowed, the side must own the node, the type must be
     * on offer and enough troops must be present. The cost is then paid in troops and the shooter
     * list is rebuilt, because a new tower starts shooting. DOUBLE drops the walls to 0, and the
     * farm label only shows when the cost is below the usual 10.
     */
    public final boolean tryUpgrade(int node, int side, Fortification type) {
        ArrayList<Unit> units = this.nodes;
        Unit unit = units.get(node);
        if (this.recruitsOpen && unit.owner == side && availableTypes(node).contains(type) && unit.troops >= upgradeCost(side, type)) {
            Unit target = units.get(node);
            int cost = upgradeCost(side, type);
            target.troops -= cost;
            target.type = type;
            if (this.definition.fantasy && type == Fortification.DOUBLE && cost < 10) {
                spawnEffect(target, side, Zone.FARM, cost);
            }
            refreshActiveNodes();
            if (type == Fortification.DOUBLE) {
                target.walls = 0.0F;
            }
            clampHealth(target);
            target.growthTimer = 0.0F;
            target.upgradePulse = 1.0F;
            if (side >= 0) {
                this.recruits[side]++;
            }
            MapView view = this.view;
            if (view != null) {
                if (target.owner == 0) {
                    view.reportFeedback(SoundEffect.UPGRADE, 1.0F);
                }
                if (view.detailLevel != 0) {
                    view.addParticle(target.x, target.y, 0.0F, 0.0F, 0.8F, 30.0F, 2.0F, -1);
                }
            }
            return true;
        }
        return false;
    }

    public final List availableTypes(int node) {
        Unit unit = this.nodes.get(node);
        Fortification doubled = Fortification.DOUBLE;
        Fortification shield = Fortification.SHIELD;
        Fortification tower = Fortification.TOWER;
        // In fantasy, a non-orc owner is offered at most the one type its terrain allows, and
        // nothing if the node already has it. Orcs fall through to an empty list.
        if (this.definition.fantasy) {
            PeopleKey people = regionAt(unit.owner);
            Terrain terrain = unit.terrain;
            Fortification current = unit.type;
            if ((people != null ? people.race : null) != Race.ORCS) {
                ArrayList options = new ArrayList<>();
                // Each terrain allows one kind of upgrade.
                int ordinal = terrain.ordinal();
                Fortification option;
                if (ordinal == 1) {
                    option = doubled;
                } else if (ordinal == 3) {
                    option = shield;
                } else if (ordinal == 4) {
                    option = tower;
                } else {
                    option = null;
                }
                if (option != null) {
                    options.add(option);
                }
                options.remove(current);
                return options;
            }
        } else if (unit.type != tower) {
            ArrayList options = m4.a_2.h(new Fortification[]{shield, doubled});
            options.remove(unit.type);
            return options;
        }
        return s4.s_2.d;
    }

    /**
     * Returns 540 units, doubled to 1080 for towers in fantasy. Only isBlocked uses it.
     */
    public final float maxRange(Unit unit) {
        return 540.0F * (this.definition.fantasy && unit.type == Fortification.TOWER ? 2.0F : 1.0F);
    }

    /**
     * Troop counts never drop below zero. A group reduced to 0 is finished, and a hero it carried
     * falls at the given point.
     */
    public final void applyHit(Progress group, int damage, float x, float y) {
        int count = group.value;
        if ((group.value = count - Math.min(count, damage)) <= 0) {
            group.done = true;
            if (group.active) {
                heroFell(x, y, group.index);
            }
        }
    }

    /**
     * A side is present when it has not been removed and owns a node or has at least one
     * unfinished group.
     */
    public final boolean hasPresence(int side) {
        if (this.removedNodes.contains(side)) {
            return false;
        }
        for (Unit unit : this.nodes) {
            if (unit.owner == side) {
                return true;
            }
        }
        ArrayList<Progress> groups = this.projectiles;
        if (groups.isEmpty()) {
            return false;
        }
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            Progress g = groups.get(i);
            if (g.index == side && !g.done) {
                return true;
            }
        }
        return false;
    }

    /**
     * Costs 10 troops, except a DOUBLE upgrade for humans in fantasy, which uses their farm cost
     * from Balance.
     */
    public final int upgradeCost(int side, Fortification type) {
        if (this.definition.fantasy) {
            PeopleKey people = regionAt(side);
            if (type == Fortification.DOUBLE) {
                Race race = people != null ? people.race : null;
                if (race == Race.HUMANS) {
                    return Balance.farmCosts[Balance.raceIndex(Race.HUMANS)];
                }
            }
        }
        return 10;
    }

    /**
     * Checks run in a fixed order: the side 0 loss comes first, then an enemy hold, then the win
     * conditions. Once the battle is LOST or FINISHED it is never re-checked.
     */
    public final void checkVictory() {
        GameState state = this.status;
        if (state == GameState.FINISHED || state == GameState.LOST) {
            return;
        }
        ArrayList alive = new ArrayList<>();
        for (Object id : this.playerIds) {
            if (hasPresence(((Number) id).intValue())) {
                alive.add(id);
            }
        }
        Policy policy = this.rules;
        ActionType kind = policy.kind;
        float duration = policy.scale;
        int fallback = -1;
        int holder;
        // The hold holder counts only under the HOLD objective, and only once its timer reaches
        // the objective's scale in seconds.
        if (kind != ActionType.HOLD || (holder = this.focusNode) < 0 || !(this.holdTimer >= duration)) {
            holder = -1;
        }
        // A shadowed battle has no player side. It ends as FINISHED when at most one side is alive
        // or a holder exists; the winner is the holder, or else an id that s4.l_2.n0 takes from
        // the alive list, or -1.
        if (this.settings.shadowed) {
            if (alive.size() <= 1 || holder >= 0) {
                if (holder >= 0) {
                    fallback = holder;
                } else {
                    Integer first = (Integer) s4.l_2.n0(alive);
                    if (first != null) {
                        fallback = first;
                    }
                }
                this.winnerId = fallback;
                finish(GameState.FINISHED);
            }
            return;
        }
        if (this.status == GameState.WON) {
            return;
        }
        int rivals = 0;
        for (Object id : alive) {
            int playerId = ((Number) id).intValue();
            if (playerId != 0 && !areAllied(playerId, 0)) {
                rivals++;
            }
        }
        // Any holder other than side 0 defeats the player, unless the level turns holdDefeats off;
        // without a level it always does.
        boolean enemyHolds = false;
        if (holder >= 0 && holder != 0) {
            Level currentLevel = this.progress;
            enemyHolds = currentLevel != null ? currentLevel.holdDefeats : true;
        }
        // Side 0 has no nodes and no groups left, so the battle is lost, and the winner is an id
        // taken from the alive list.
        if (!alive.contains(Integer.valueOf(0))) {
            Integer first = (Integer) s4.l_2.n0(alive);
            this.winnerId = first != null ? first.intValue() : fallback;
            finish(GameState.LOST);
            return;
        }
        if (enemyHolds) {
            this.winnerId = holder;
            finish(GameState.LOST);
            return;
        }
        // While side 0 does not hold and rivals remain, only SURVIVE can end the battle, and it
        // does so once the elapsed time reaches the objective's scale. Otherwise the battle is
        // won, unless the run has set its own result, which advance later ends through finishSlot.
        if (holder != 0 && rivals != 0) {
            if (policy.kind == ActionType.SURVIVE && this.elapsedTime >= duration) {
                this.winnerId = 0;
                finish(GameState.WON);
            }
        } else {
            RunState run = this.runState;
            if (!(run != null && run.result >= 0)) {
                this.winnerId = 0;
                finish(GameState.WON);
            }
        }
    }

    /**
     * Returns one entry per ability in progress for the side. Each entry holds the fraction done
     * and the time left; for example, a hero downtime of 12 gives 0.6 and 12. The list is empty
     * outside fantasy, for a side without a race, or for a side that was removed or has no
     * presence.
     */
    public final List abilityStatus(int side) {
        PeopleKey people = regionAt(side);
        MapData defData = this.definition;
        if (defData.fantasy && people != null && !this.removedNodes.contains(side) && hasPresence(side)) {
            ArrayList status = new ArrayList<>();
            Number envoyInterval;
            if (people.trait == Stance.DIPLOMATIC) {
                envoyInterval = Balance.woodCosts[Balance.traitIndexTable[3]];
            } else {
                envoyInterval = null;
            }
            if (envoyInterval != null) {
                float interval = envoyInterval.floatValue();
                float progress = this.envoyProgress[side];
                status.add(new UnitSlot(side, Mission.ENVOYS, progress / interval, interval - progress));
            }
            if (Balance.royalBonus(people) > 0) {
                float progress = this.courtProgress[side];
                status.add(new UnitSlot(side, Mission.COURT, progress / 20.0F, 20.0F - progress));
            }
            Number feedInterval;
            if (people.race == Race.VAMPIRES) {
                feedInterval = Balance.giantScales[Balance.raceIndex(Race.VAMPIRES)];
            } else {
                feedInterval = null;
            }
            if (feedInterval != null) {
                float interval = feedInterval.floatValue();
                float progress = this.feedProgress[side];
                status.add(new UnitSlot(side, Mission.FEEDING, progress / interval, interval - progress));
            }
            Number stoneInterval = Balance.gnomeBonus(people);
            if (stoneInterval != null) {
                float interval = stoneInterval.floatValue();
                ArrayList owned = new ArrayList<>();
                for (Unit unit : this.nodes) {
                    if (unit.owner == side) {
                        owned.add(unit);
                    }
                }
                Number longest = null;
                Iterator iterator = owned.iterator();
                if (iterator.hasNext()) {
                    // The stone entry reports the fullest stone timer among the side's nodes. A
                    // side with no nodes gets no stone entry.
                    float best = ((Unit) iterator.next()).stoneTimer;
                    while (iterator.hasNext()) {
                        best = Math.max(best, ((Unit) iterator.next()).stoneTimer);
                    }
                    longest = best;
                }
                if (longest != null) {
                    float value = longest.floatValue();
                    status.add(new UnitSlot(side, Mission.STONES, value / interval, interval - value));
                }
            }
            if (defData.heroes) {
                float downtime = this.heroDowntime[side];
                if (downtime > 0.0F) {
                    status.add(new UnitSlot(side, Mission.HERO, 1.0F - downtime / 30.0F, downtime));
                }
            }
            return status;
        }
        return s4.s_2.d;
    }

    /**
     * heldTime counts how long the current owner has held a node. Captures reset it, so golem
     * nodes fortify only after being held long enough.
     */
    public final void updateEconomy(float dt) {
        ArrayList<Unit> units = this.nodes;
        for (Unit unit : units) {
            if (unit.owner >= 0) {
                unit.heldTime += dt;
            }
        }
        int[][] stats = this.statCounts;
        int[][] joins = this.joinCounts;
        for (int side = 0; side < 4; side++) {
            PeopleKey people = regionAt(side);
            if (people == null || this.removedNodes.contains(side)) {
                continue;
            }
            Number envoyInterval;
            if (people.trait == Stance.DIPLOMATIC) {
                envoyInterval = Balance.woodCosts[Balance.traitIndexTable[3]];
            } else {
                envoyInterval = null;
            }
            if (envoyInterval != null) {
                float interval = envoyInterval.floatValue();
                float[] progress = this.envoyProgress;
                float elapsed = progress[side] + dt;
                progress[side] = elapsed;
                // Progress keeps the overflow past the interval, so a long frame does not lose
                // time. The interval is consumed even when no candidate is found.
                if (elapsed >= interval) {
                    progress[side] = elapsed - interval;
                    // Envoys win over a neutral node bordering the side.
                    ArrayList candidates = new ArrayList<>();
                    for (Unit unit : units) {
                        if (unit.owner < 0) {
                            List links = linksOf(unit.unitId, side);
                            if (links.isEmpty()) {
                                continue;
                            }
                            for (Object link : links) {
                                if (units.get(((Number) link).intValue()).owner == side) {
                                    // A neutral node qualifies when one of its links, in the
                                    // side's own link set, leads to the side. shouldDefend keeps
                                    // allies of side 0 off the hold nodes in HOLD battles.
                                    if (!shouldDefend(side, unit)) {
                                        candidates.add(unit);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // The recruited node keeps its troops, starts with no walls and is counted as
                    // a capture, exactly like a node taken in battle.
                    Unit recruit = (Unit) s4.l_2.w0(candidates, m1.f_2.u(new MapperFunction(19), new MapperFunction(20)));
                    if (recruit != null) {
                        recruit.owner = side;
                        recruit.type = Fortification.BASE;
                        recruit.walls = 0.0F;
                        clampHealth(recruit);
                        recruit.lastTarget = -1;
                        recruit.growthTimer = 0.0F;
                        recruit.capturePulse = 1.0F;
                        recruit.heldTime = 0.0F;
                        if (side == 0) {
                            this.capitalCaptures++;
                        }
                        this.captureCounts[side]++;
                        MapView view = this.view;
                        if (view != null) {
                            view.onNodeChanged(recruit, side, -1);
                        }
                        emit(new GameEvent(EventType.CAPTURE, recruit.unitId, side, -1, null, false, 48));
                        spawnEffect(recruit, side, Zone.JOIN, recruit.troops);
                        refreshActiveNodes();
                    }
                }
            }
            int bonus = Balance.royalBonus(people);
            if (bonus > 0) {
                float[] court = this.courtProgress;
                // The court timer stops at 20 s. If the side has no hero, it stays full and fires
                // on the first tick a hero exists. Every own node linked to the hero's node by a
                // plain link then gains the bonus.
                if ((court[side] = Math.min(court[side] + dt, 20.0F)) >= 20.0F) {
                    Unit seat = null;
                    for (Unit unit : units) {
                        if (unit.hero && unit.owner == side) {
                            seat = unit;
                            break;
                        }
                    }
                    if (seat != null) {
                        Iterator iterator = seat.links.iterator();
                        while (iterator.hasNext()) {
                            Unit neighbor = units.get(((Number) iterator.next()).intValue());
                            if (neighbor.owner == side) {
                                neighbor.troops += bonus;
                                neighbor.reinforcePulse = 1.0F;
                                spawnEffect(neighbor, side, Zone.COURT, bonus);
                            }
                        }
                        // The reset happens only when the bonus was handed out.
                        court[side] = 0.0F;
                    }
                }
            }
            Number feedInterval;
            if (people.race == Race.VAMPIRES) {
                feedInterval = Balance.giantScales[Balance.raceIndex(Race.VAMPIRES)];
            } else {
                feedInterval = null;
            }
            if (feedInterval != null) {
                float interval = feedInterval.floatValue();
                float[] feed = this.feedProgress;
                float elapsed = feed[side] + dt;
                feed[side] = elapsed;
                // On each feeding pulse, every enemy node with troops that borders the side
                // through plain links gives one troop to the weakest of the side's neighbours; on
                // equal troops, the earlier neighbour wins. Neutral and allied nodes are left
                // alone.
                if (elapsed >= interval) {
                    feed[side] = elapsed - interval;
                    // Every enemy node next to the side loses one troop to its weakest neighbour.
                    for (Unit unit : units) {
                        int owner = unit.owner;
                        float unitY = unit.y;
                        float unitX = unit.x;
                        if (owner < 0 || owner == side || areAllied(owner, side) || unit.troops <= 0) {
                            continue;
                        }
                        ArrayList path = unit.links;
                        ArrayList neighbors = new ArrayList<>(s4.m_2.d0(path));
                        for (Object link : path) {
                            neighbors.add(units.get(((Number) link).intValue()));
                        }
                        ArrayList mine = new ArrayList<>();
                        for (Object neighbor : neighbors) {
                            if (((Unit) neighbor).owner == side) {
                                mine.add(neighbor);
                            }
                        }
                        Iterator iterator = mine.iterator();
                        Object weakestItem;
                        if (!iterator.hasNext()) {
                            weakestItem = null;
                        } else {
                            weakestItem = iterator.next();
                            if (iterator.hasNext()) {
                                int lowest = ((Unit) weakestItem).troops;
                                do {
                                    Object next = iterator.next();
                                    int troops = ((Unit) next).troops;
                                    if (lowest > troops) {
                                        weakestItem = next;
                                        lowest = troops;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Unit weakest = (Unit) weakestItem;
                        if (weakest == null) {
                            continue;
                        }
                        float weakY = weakest.y;
                        float weakX = weakest.x;
                        unit.troops--;
                        weakest.troops++;
                        joins[side][9]++;
                        stats[side][9]++;
                        MapView view = this.view;
                        if (view != null) {
                            ArrayList beams = view.beams;
                            if (view.detailLevel != 0 && (view.isVisibleAt(unitX, unitY, 0.0F) || view.isVisibleAt(weakX, weakY, 0.0F))) {
                                float length = (float) Math.hypot(weakX - unitX, weakY - unitY);
                                beams.add(new Beam(unit.x, unit.y, weakest.x, weakest.y,
                                        m1.f_2.r(length / 104.0F, 0.8F, 4.0F), false, MapGenerator.getColor(weakest.owner)));
                                // The view keeps at most 80 beams and drops the oldest first.
                                if (beams.size() > 80) {
                                    beams.remove(0);
                                }
                            }
                        }
                        emit(new GameEvent(EventType.DRAIN, unit.unitId, side, unit.owner, null, false, 48));
                    }
                }
            }
        }
        for (Unit unit : units) {
            float unitX = unit.x;
            float unitY = unit.y;
            PeopleKey people = regionAt(unit.owner);
            if (people == null) {
                continue;
            }
            Number fortifyTime;
            if (people.race == Race.GOLEMS) {
                fortifyTime = Balance.hillCosts[Balance.raceIndex(Race.GOLEMS)];
            } else {
                fortifyTime = null;
            }
            if (fortifyTime != null) {
                float time = fortifyTime.floatValue();
                // A golem BASE node turns into SHIELD once it has been held for the golems' time
                // from Balance. Because a capture resets heldTime, the new owner has to wait the
                // full time again.
                if (unit.type == Fortification.BASE && unit.heldTime >= time) {
                    unit.type = Fortification.SHIELD;
                    clampHealth(unit);
                    unit.upgradePulse = 1.0F;
                    spawnEffect(unit, unit.owner, Zone.FORTIFY, 0);
                }
            }
            Number stoneInterval = Balance.gnomeBonus(people);
            if (stoneInterval == null) {
                continue;
            }
            float interval = stoneInterval.floatValue();
            Level currentLevel = this.progress;
            if (currentLevel != null) {
                Float override = currentLevel.stoneInterval;
                if (override != null) {
                    interval = override;
                }
            }
            // The stone timer stops at the interval, so an idle node keeps only one stone ready. A
            // level may override the interval.
            if ((unit.stoneTimer = Math.min(unit.stoneTimer + dt, interval)) < interval) {
                continue;
            }
            // A stone hits the nearest hostile node in reach.
            ArrayList targets = new ArrayList<>();
            for (Unit other : units) {
                int otherOwner = other.owner;
                if (otherOwner >= 0) {
                    int own = unit.owner;
                    // Targets are nodes of non-allied sides within 400 units that still have a
                    // wall or a troop. Walls are hit before troops, and on equal distance the
                    // earlier node stays the target.
                    if (otherOwner != own && !areAllied(otherOwner, own) && (other.walls >= 1.0F || other.troops > 0)
                            && (float) Math.hypot(other.x - unitX, other.y - unitY) <= 400.0F) {
                        targets.add(other);
                    }
                }
            }
            Iterator iterator = targets.iterator();
            Object nearestItem;
            if (!iterator.hasNext()) {
                nearestItem = null;
            } else {
                nearestItem = iterator.next();
                if (iterator.hasNext()) {
                    Unit first = (Unit) nearestItem;
                    float bestDist = (float) Math.hypot(first.x - unitX, first.y - unitY);
                    do {
                        Object next = iterator.next();
                        Unit candidate = (Unit) next;
                        float dist = (float) Math.hypot(candidate.x - unitX, candidate.y - unitY);
                        if (Float.compare(bestDist, dist) > 0) {
                            nearestItem = next;
                            bestDist = dist;
                        }
                    } while (iterator.hasNext());
                }
            }
            Unit nearest = (Unit) nearestItem;
            if (nearest == null) {
                continue;
            }
            unit.stoneTimer = 0.0F;
            float walls = nearest.walls;
            if (walls >= 1.0F) {
                nearest.walls = walls - 1.0F;
            } else {
                nearest.troops--;
            }
            // The hit pauses the target's wall regrowth for at least one stone interval.
            nearest.wallPause = Math.max(nearest.wallPause, interval);
            nearest.hitPulse = 0.6F;
            int own = unit.owner;
            if (own >= 0 && own < 4) {
                joins[own][8]++;
                stats[own][8]++;
            }
            MapView view = this.view;
            if (view != null) {
                ArrayList marks = view.stoneMarks;
                if (view.detailLevel != 0 && (view.isVisibleAt(unitX, unitY, 0.0F) || view.isVisibleAt(nearest.x, nearest.y, 0.0F))) {
                    ArrayList beams = view.beams;
                    float fromX = unit.getRadius() * 1.2F + unitX;
                    float fromY = unitY - unit.getRadius() * 0.3F;
                    beams.add(new Beam(fromX, fromY, nearest.x, nearest.y, 0.8F, true, 0));
                    s4.q_2.h0(marks, new ComposeLambda(3, unit));
                    marks.add(new Timing(unitX, unitY, unit.owner));
                    if (nearest.owner == 0) {
                        view.reportFeedback(SoundEffect.HIT, 0.2F);
                    }
                }
            }
            emit(new GameEvent(EventType.STONE, nearest.unitId, unit.owner, nearest.owner, null, false, 48));
        }
    }

    /**
     * The caller must have checked ownership, the link and the amount, as transferTroops and
     * setTarget do; this method subtracts the amount without any checks of its own. Only an
     * until-empty send takes the hero, and a questing side's hero group moves at double speed.
     */
    public final void dispatchUnits(Unit source, int to, int amount, boolean untilEmpty) {
        boolean carriesHero = untilEmpty && source.hero;
        int sourceId = source.unitId;
        PeopleKey people = regionAt(source.owner);
        source.troops -= amount;
        int side = source.owner;
        int fromId = source.unitId;
        float length = distance(fromId, to);
        float speed = travelSpeed(sourceId, to, source.owner);
        float heroFactor = 1.0F;
        if (carriesHero && (people != null ? people.trait : null) == Stance.QUESTING) {
            heroFactor = 2.0F;
        }
        Progress group = new Progress(side, amount, fromId, to, length, heroFactor * speed);
        if (carriesHero) {
            group.active = true;
            source.hero = false;
        }
        this.projectiles.add(group);
        int owner = source.owner;
        // Sends over a tunnel or ford are counted per side. damageDealt counts troops sent, not
        // damage.
        if (owner >= 0 && owner < 4 && hasRoad(sourceId, to)) {
            this.sharedLinks[source.owner]++;
        }
        if (source.owner >= 0) {
            this.damageDealt[source.owner] += amount;
        }
        MapView view = this.view;
        if (view != null) {
            Unit target = this.nodes.get(to);
            int senderOwner = source.owner;
            float startX = source.x;
            float startY = source.y;
            if (senderOwner == 0) {
                view.reportFeedback(SoundEffect.SEND, 0.6F);
            }
            // The send sound plays only for groups of 12 or more troops, and the small send
            // feedback only for side 0.
            if (amount >= 12) {
                view.playSound(senderOwner, "send", source, 0.12F, source.x, source.y);
            }
            if (view.detailLevel != 0) {
                float heading = (float) Math.atan2(target.y - startY, target.x - startX);
                int count = 2;
                if (view.detailLevel == 2) {
                    count = 5;
                }
                for (int i = 0; i < count; i++) {
                    float spread = view.random.c() * 1.2F + heading - 0.6F;
                    float vel = MathAndUtil.scaleOffset(view.random, 60.0F, 40.0F);
                    double headingAngle = heading;
                    float px = (float) Math.cos(headingAngle) * 30.0F + startX;
                    float py = (float) Math.sin(headingAngle) * 30.0F + startY;
                    double spreadAngle = spread;
                    view.addParticle(px, py, (float) Math.cos(spreadAngle) * vel, (float) Math.sin(spreadAngle) * vel,
                            0.35F, 3.0F, 0.0F, MapGenerator.getColor(senderOwner));
                }
            }
        }
        int finalOwner = source.owner;
        int finalId = source.unitId;
        boolean road = hasRoad(finalId, to);
        emit(new GameEvent(EventType.SEND, to, finalOwner, finalId, null, road, 16));
    }

    public final float distance(int from, int to) {
        ArrayList<Unit> units = this.nodes;
        return (float) Math.hypot(units.get(from).x - units.get(to).x,
                units.get(from).y - units.get(to).y);
    }

    public final float travelSpeed(int from, int to, int side) {
        // The key matches the constructor's encoding from * 100000 + to, and keys stay distinct
        // only while node ids are below 100000. An enabled road gives 416 instead of 104. In
        // fantasy, Balance.moveCost scales the speed by terrain and by whether both ends belong to
        // the side.
        Long key = (long) from * 100000 + to;
        boolean fast = this.linkKeys.contains(key);
        float factor = 1.0F;
        float base = 104.0F * (fast ? 4.0F : 1.0F);
        if (this.definition.fantasy) {
            PeopleKey people = regionAt(side);
            ArrayList<Unit> units = this.nodes;
            factor = Balance.moveCost(people, units.get(from).terrain, units.get(to).terrain,
                    units.get(from).owner == side && units.get(to).owner == side);
        }
        return base * factor;
    }

    /**
     * The side's id stays in removedNodes for the rest of the battle. Its nodes turn neutral, with
     * walls cut to the neutral cap and hero flags cleared, and its groups are finished, so
     * hasPresence reports false for it from now on.
     */
    public final void markCaptured(int side) {
        this.removedNodes.add(side);
        for (Unit unit : this.nodes) {
            if (unit.owner == side) {
                unit.owner = -1;
                unit.lastTarget = -1;
                unit.hero = false;
                unit.capturePulse = 1.0F;
                clampHealth(unit);
            }
        }
        refreshActiveNodes();
        Iterator<Progress> iterator = this.projectiles.iterator();
        while (iterator.hasNext()) {
            Progress g = iterator.next();
            if (g.index == side) {
                g.done = true;
            }
        }
        MapView view = this.view;
        if (view != null) {
            view.reportFeedback(side == 0 ? SoundEffect.LOST_NODE : SoundEffect.CAPTURE, 0.8F);
            if (view.detailLevel != 0) {
                ArrayList<Unit> viewUnits = view.state.nodes;
                int size = viewUnits.size();
                for (int i = 0; i < size; i++) {
                    Unit unit = viewUnits.get(i);
                    // Nodes just freed have capturePulse 1, so the burst marks the side's former nodes.
                    if (unit.owner == -1 && unit.capturePulse > 0.9F) {
                        view.addParticle(unit.x, unit.y, 0.0F, 0.0F, 0.9F, unit.getRadius(), 2.0F, MapGenerator.getColor(side));
                    }
                }
            }
        }
    }

    /**
     * Ignored once the battle has ended or when the frame is shadowed. A win goes to side 0. A
     * loss goes to the first present, non-allied rival in playerIds, or -1 when there is none.
     */
    public final void finishSlot(int slot, boolean won) {
        if (this.status == GameState.RUNNING && !this.settings.shadowed) {
            this.maxTurns = slot;
            int winner = 0;
            if (!won) {
                Integer first = null;
                for (Object id : this.playerIds) {
                    int playerId = ((Number) id).intValue();
                    if (playerId != 0 && hasPresence(playerId) && !areAllied(playerId, 0)) {
                        first = (Integer) id;
                        break;
                    }
                }
                winner = first != null ? first.intValue() : -1;
            }
            this.winnerId = winner;
            finish(won ? GameState.WON : GameState.LOST);
        }
    }

    /**
     * Without a run, no sides are ever allied.
     */
    public final boolean areAllied(int first, int second) {
        RunState run = this.runState;
        return run != null && run.isLinked(first, second);
    }

    public final LinkedHashMap getIdMap() {
        return this.idMap;
    }

    public final ArrayList getGroups() {
        return this.projectiles;
    }

    public final float getHoldTimer() {
        return this.holdTimer;
    }

    /**
     * Because timeLimit is infinite without sudden death, this stays false in those battles, and
     * growNode keeps regrowing walls.
     */
    public final boolean isTimeUp() {
        return this.elapsedTime >= this.timeLimit;
    }

    public final List getActiveNodes() {
        return this.activeNodes;
    }

    /**
     * Writes the position into out, so callers can reuse one array. The position lies between the
     * origin and the destination at the share progress / max; for example, a start at (0,0), an
     * end at (100,50) and 30 of 120 give (25,12.5).
     */
    public final void interpolatePosition(Progress u0, float[] out) {
        Unit u = this.nodes.get(u0.slot);
        float m = m1.f_2.r(u0.progress / u0.max, 0.0F, 1.0F);
        float startX = originX(u0);
        out[0] = (u.x - originX(u0)) * m + startX;
        float startY = originY(u0);
        out[1] = (u.y - originY(u0)) * m + startY;
    }

    public final void growNode(Unit n, float dt) {
        int variant = n.size;
        // The garrison cap for growth is 30 for size 0, 90 for size 2 and 55 for any other size.
        int growLimit = variant != 0 ? variant != 2 ? 55 : 90 : 30;
        growth:
        {
            if (n.owner >= 0 && n.troops < growLimit) {
                Fortification type = n.type;
                // Growth adds one troop each time the timer passes moveCost. For example, dt 4 at
                // 1.725 s per troop adds 2 troops and keeps 0.55 s. A tower outside fantasy never
                // grows, and a full or blocked node has its timer reset.
                if (type != Fortification.TOWER || this.definition.fantasy) {
                    n.growthTimer += dt;
                    float cost = moveCost(n, n.owner, type);
                    while (n.growthTimer >= cost) {
                        n.growthTimer -= cost;
                        n.troops++;
                    }
                    break growth;
                }
            }
            if (n.owner >= 0) {
                n.growthTimer = 0.0F;
            }
        }
        // Overfilled nodes slowly lose troops.
        if (this.timed && n.troops > growLimit * 2) {
            n.decayTimer += dt;
            while (n.decayTimer >= 0.5F) {
                if (n.troops <= growLimit * 2) break;

                n.decayTimer -= 0.5F;
                n.troops--;
            }
        } else {
            n.decayTimer = 0.0F;
        }
        float cap = n.maxWalls;
        if (n.walls > cap) {
            n.walls = cap;
        }
        // While the regrowth pause runs, it counts down and no walls return in that frame.
        float delay = n.wallPause;
        if (delay > 0.0F) {
            n.wallPause = delay - dt;
            return;
        }
        if (n.walls < cap && !isTimeUp()) {
            float current = n.walls;
            // Walls regrow by one per reloadTime seconds, up to the cap, and stop once the time
            // limit is reached.
            n.walls = Math.min(cap, dt / reloadTime(n, n.owner, n.type) + current);
        }
    }

    /**
     * Events reach the run only when one exists and the state is not muted.
     */
    public final void emit(GameEvent e) {
        if (this.muted) return;

        RunState run = this.runState;
        if (run != null) {
            run.handle(e);
        }
    }

    /**
     * Only sides 0 to 3 count. A fall starts the 30 s hero downtime that advance counts down.
     */
    public final void heroFell(float x, float y, int side) {
        if (side >= 0 && side < 4) {
            this.fallCounts[side]++;
            this.heroDowntime[side] = 30.0F;
            MapView view = this.view;
            if (view != null) view.showHeroFall(side, x, y, true);

            emit(new GameEvent(EventType.HERO_FELL, 0, side, 0, null, false, 58));
        }
    }

    /**
     * Sums the troops of unfinished groups headed for the target node, except those belonging to
     * the side given as source.
     */
    public final int incomingTroops(int target, int source) {
        int total = 0;
        Iterator<Progress> it = this.projectiles.iterator();
        while (it.hasNext()) {
            Progress g = it.next();
            if (g.slot != target || g.index == source || g.done) continue;
            total += g.value;
        }
        return total;
    }

    /**
     * True when a tunnel or ford joins the two nodes; plain links do not count.
     */
    public final boolean hasRoad(int from, int to) {
        return this.neighbours[from].contains(to) || this.neighbourTies[from].contains(to);
    }

    /**
     * True only for a hold node in a HOLD battle when the owner is an ally of side 0 other than
     * side 0 itself.
     */
    public final boolean shouldDefend(int owner, Unit n) {
        return n.toHold && owner != 0 && this.rules.kind == ActionType.HOLD && areAllied(owner, 0);
    }

    /**
     * Sides 0 to 3 use their table row, built from their trait at construction. Any other owner
     * uses the plain links.
     */
    public final List linksOf(int node, int side) {
        if (side >= 0 && side < 4) {
            return this.linkTable[side][node];
        }
        return this.nodes.get(node).links;
    }

    /**
     * Must run after neighbours, neighbourTies and regions are filled. A trailblazing side's rows
     * combine plain links, tunnels and fords, while every other side's rows are the nodes' own
     * link lists.
     */
    public final List[] linksForSide(int side) {
        PeopleKey people = regionAt(side);
        ArrayList<Unit> units = this.nodes;
        int size = units.size();
        List[] rows = new List[size];
        for (int i = 0; i < size; i++) {
            Stance trait = people != null ? people.trait : null;
            ArrayList row;
            if (trait == Stance.TRAILBLAZING) {
                // Trailblazers may also use roads and ties.
                Iterable extra = s4.s_2.d;
                ArrayList withRoads = s4.l_2.y0(units.get(i).links, trait == Stance.TRAILBLAZING ? this.neighbours[i] : extra);
                if (trait == Stance.TRAILBLAZING) {
                    extra = this.neighbourTies[i];
                }
                row = s4.l_2.y0(withRoads, extra);
            } else {
                // Non-trailblazers share the node's own links list.
                row = units.get(i).links;
            }
            rows[i] = row;
        }
        return rows;
    }
}
