/*
 * Drives one computer player on a node graph through update, which is called with the frame time.
 * Each think cycle gathers owned nodes. On fantasy maps it also refreshes the focused rival,
 * grudges, alerts and a royal leader's retreat. It then builds the front line and a depth map
 * inward from it, sets defensive reserves from simulateMarch forecasts, rallies player 0's leader
 * and runs greed upgrades. After that it calls planMoves, planReinforcements and the rear-to-front
 * moves, in that order. Most transfers, target changes and successful upgrades add to
 * actionsTaken, and hasActionsLeft ends the cycle at settings.maxActions. pendingTargets, grudges,
 * ownedLastTick and the truce and alert times persist between cycles.
 */
package app.map;

import app.compose.MathAndUtil;
import campaign.Condition;
import campaign.Level;
import campaign.LevelBoard;
import campaign.NamedCondition;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Computer-controlled opponent that decides transfers, upgrades and attack
 * targets for one player.
 */
public final class AiPlayer {

   /**
    * Count of actions issued in the current think cycle. update resets it to 0, and hasActionsLeft
    * compares it against settings.maxActions.
    */
   public int               actionsTaken;
   /**
    * Set each fantasy cycle when the focused rival's timedCounts entry exceeds 1.5 times the
    * largest entry of the other active players. It gates the GANG and PROPOSE alerts, and while it
    * is false planMoves lowers the focus factor from 1.7 to 1.25.
    */
   public boolean           threatened;
   /**
    * Number of hero nodes this player owns in Hold mode while allowed to act, otherwise 0.
    * planMoves scales toHold targets by holdCount × 2 / heroNodes.size() + 1.
    */
   public int               holdCount;
   /**
    * Game time of the last fantasy cycle, so grudges decay only by the time passed since then.
    */
   public float             lastUpdateTime;
   public final BattleState game;
   public final int         playerId;
   public final AiProfile   settings;
   /**
    * Built by passing the constructor's seed to j5.a_2.g. All the random gates in this class draw
    * from it, including the initial think delay.
    */
   public final k5.e_2      rng;
   /**
    * Ids of own nodes saving troops for a DOUBLE upgrade. Their standing targets are cleared so
    * troops build up, and the rear-move loop in update skips them. Entries are dropped when the
    * node is lost or reaches the front, and all of them are dropped when recruiting closes.
    */
   public final HashSet<Integer> pendingTargets;
   /**
    * Seconds left until the next think cycle. update counts it down by dt.
    */
   public float             thinkTimer;
   public final s4.u_2      posture;

   // ── Transient state ─────────────────────────────────────────────────────
   public int    focusTarget;   // player id or −1
   public int    rallyTarget;   // node id or −1

   // ── Personality ─────────────────────────────────────────────────────────
   public final float     aggression;     // threshold multiplier
   /**
    * Indexed by player id 0 to 3. An entry is set to 1 when that player takes one of our nodes,
    * and it decays by 1 per 60 s of game time down to 0.
    */
   public final float[]   grudges;        // per‑player loss memory
   /**
    * Sized to the node count at construction and indexed by unitId. Only fantasy cycles rewrite
    * it.
    */
   public final boolean[] ownedLastTick;  // ownership snapshot for grudge detection

   // ── Alert tracking (per‑cause rate limiting) ────────────────────────────
   public float truceUntil;
   /**
    * Time of this AI's last successful raiseAlert. raiseAlert refuses another alert within 60 s of
    * it.
    */
   public float lastAlertTime;
   /**
    * PROPOSE and GANG alerts each also wait 120 s after their own last success.
    */
   public float lastProposeTime;
   public float lastGangTime;

   public AiPlayer(BattleState game, int playerId, AiProfile settings, long seed) {
      this.game = game;
      this.playerId = playerId;
      this.settings = settings;
      rng = j5.a_2.g(seed);
      pendingTargets = new HashSet<>();
      // The first think is delayed by thinkInterval scaled by an rng draw, plus 0.6 s.
      thinkTimer = rng.c() * settings.thinkInterval + 0.6F;
      posture = s4.u_2.d;
      // raceCase stays −1 when there is no nation or race, which selects the default aggression of
      // 1.0.
      int raceCase = -1;
      focusTarget = -1;
      rallyTarget = -1;

      // Aggression derived from the nation's race
      PeopleKey nation = getNation();
      Race race = nation != null ? nation.race : null;
      if (race != null) {
         raceCase = RaceSwitchMaps.$SwitchMap$app$map$Fortification[race.ordinal()];
      }
      // aggression scales the extra margin attackThreshold asks for against owned targets. With
      // threshold 1.5, 20 needed and a hoard of 10, aggression 0.5 asks for 25 troops and 1.2 asks
      // for 32.
      this.aggression = switch (raceCase) {
         case 1  -> 0.5f;
         case 2  -> 0.8f;
         case 3  -> 1.2f;
         default -> 1.0f;
      };
      this.grudges = new float[4];
      // The snapshot starts from current ownership, so only nodes held now can later register as
      // losses.
      int size = game.nodes.size();
      boolean[] owned = new boolean[size];
      for (int i = 0; i < size; i++)
         owned[i] = ((Unit) this.game.nodes.get(i)).owner == this.playerId;
      this.ownedLastTick = owned;

      // truceUntil at −1 means no truce. The −999 times let the first alert of each kind pass its
      // 60 s or 120 s gap check.
      this.truceUntil      = -1.0F;
      this.lastAlertTime   = -999.0F;
      this.lastProposeTime = -999.0F;
      this.lastGangTime    = -999.0F;
   }

   // ── Attack threshold ────────────────────────────────────────────────────

   public static final float attackThreshold(float threshold, AiPlayer ai, float hoard, int needed, Unit target) {
      // Neutral targets (owner below 0) add at most 10% of the troops needed, and never more than
      // 2. Threshold 1.3 with 10 needed gives min(0.1 × 10, 2) + 10 = 11.
      if (target.owner < 0) {
         float base = needed;
         return Math.min((Math.min(threshold, 1.1F) - 1.0F) * base, 2.0F) + base;
      }
      // Owned targets add (threshold − 1) × needed × aggression, capped at hoard × aggression.
      // Threshold 1.5, 20 needed, hoard 10 and aggression 1.2 give min(12, 12) + 20 = 32.
      float base = needed;
      float aggression = ai.aggression;
      return Math.min((threshold - 1.0F) * base * aggression, hoard * aggression) + base;
   }

   // ── March simulation step ───────────────────────────────────────────────

   public static final void advanceArmy(h5.p_2 lastTime, h5.q_2 owner, h5.s_2 type, AiPlayer ai,
                                        h5.p_2 troops, Unit node, h5.p_2 recovery, h5.p_2 fireRate,
                                        float time) {
      // Steps one simulated node from lastTime.d to time, updating the troops, the wall value held
      // in fireRate and the recovery delay in place. simulateMarch calls it before each arrival
      // and once at the horizon.
      BattleState game = ai.game;
      float elapsed = time - lastTime.d;
      // A time at or before the last step changes nothing.
      if (elapsed <= 0.0F) {
         return;
      }
      // Troop growth, capped by node size
      if (owner.d >= 0) {
         Object current = type.d;
         if (current != Fortification.TOWER || game.definition.fantasy) {
            float count = troops.d;
            int variant = node.size;
            // Growth stops at the size cap: size 0 gives 30, size 2 gives 90 and any other size
            // gives 55. One troop is added per moveCost seconds, so 6 s at moveCost 2 adds 3.
            if (count < (variant != 0 ? variant != 2 ? 55 : 90 : 30)) {
               int size = node.size;
               float cap = size != 0 ? size != 2 ? 55 : 90 : 30;
               float before = troops.d;
               troops.d = Math.min(cap, elapsed / game.moveCost(node, owner.d, (Fortification) type.d) + before);
            }
         }
      }
      // Refill after the recovery delay
      float refill = game.isTimeUp() ? 0.0F : Math.max(0.0F, elapsed - recovery.d);
      // The recovery delay counts down by the same elapsed time and stops at 0.
      recovery.d = Math.max(0.0F, recovery.d - elapsed);
      float cap = game.maxTroops(node, owner.d, (Fortification) type.d);
      float before = fireRate.d;
      fireRate.d = Math.min(cap, refill / game.reloadTime(node, owner.d, (Fortification) type.d) + before);
      // Recording time here makes the next call measure only the new interval.
      lastTime.d = time;
   }

   public static final boolean canSpareTroops(int[] distances, AiPlayer ai, Unit node) {
      int nodeId = node.unitId;
      // A node may save up for an upgrade only when its distance from the nearest visible rival is
      // at least greed, one more for a SHIELD, and nothing is marching on it. With greed 2, a BASE
      // at distance 2 passes but a SHIELD needs 3.
      return distances[nodeId] >= ai.settings.greed + (node.type == Fortification.SHIELD ? 1 : 0)
            && ai.game.incomingTroops(nodeId, ai.playerId) == 0;
   }

   public static final int countFriendlyNeighbors(AiPlayer ai, Unit node) {
      BattleState game = ai.game;
      int nodeId = node.unitId;
      int playerId = ai.playerId;
      // Counts linked nodes owned by this AI. The royal retreat in update uses this count to pick
      // the most interior neighbour.
      List links = game.linksOf(nodeId, playerId);
      int count = 0;
      if (links.isEmpty()) {
         return 0;
      }
      for (Object o : links) {
         int id = ((Number) o).intValue();
         if (((Unit) game.nodes.get(id)).owner == playerId) count++;
      }
      return count;
   }

   /** Counts visible neighbours of {@code node} held by {@code owner}; −2 means any rival player. */
   public final int countOwnedNeighbors(int owner, Unit node) {
      // Walks node.links rather than game.linksOf, and neighbours that fail isVisible are never
      // counted, whatever their owner.
      ArrayList neighbors = node.links;
      int count = 0;
      if (neighbors.isEmpty()) {
         return 0;
      }
      for (Object o : neighbors) {
         int id = ((Number) o).intValue();
         Unit other = (Unit) game.nodes.get(id);
         if (isVisible(other)) {
            // With owner −2, neutral and own nodes are skipped, which leaves rival players. Any
            // other owner value, including −1 for neutral, must match exactly.
            if (owner == -2) {
               int otherOwner = other.owner;
               if (otherOwner < 0 || otherOwner == playerId) continue;
            } else if (other.owner != owner) {
               continue;
            }
            count++;
         }
      }
      return count;
   }

   // ── Move planning (weighted attacks, force concentration) ───────────────

   public final void planMoves(Set<Unit> frontline, int[] reserve) {
      // Scores every valid, visible target beside the front line and builds at most one attack
      // plan per target. It then runs the plans best first within the action budget. When no plan
      // is possible, front nodes far over their cap push surplus at the weakest neighbour instead.
      // reserve comes from update's defence pass, and spareTroops never lets a node drop below its
      // entry.
      AiProfile settings = this.settings;
      float cushion = settings.cushion;
      float margin = settings.margin;
      BattleState game = this.game;
      ArrayList nodes = game.nodes;
      int playerId = this.playerId;

      // Own and rival troop totals decide dominance: 300 own against 140 rival is dominant because
      // 300 > 280.
      int ownTroops = 0;
      for (Object o : nodes) {
         Unit n = (Unit) o;
         if (n.owner == playerId) ownTroops += n.troops;
      }
      int enemyTroops = 0;
      for (Object o : nodes) {
         Unit n = (Unit) o;
         if (n.owner >= 0 && n.owner != playerId) enemyTroops += n.troops;
      }
      // enemyTotal is raised to 1, so a board with no rival troops still needs more than 2 own
      // troops to count as dominant.
      int enemyTotal = enemyTroops < 1 ? 1 : enemyTroops;

      // pressure ramps from 0 at 150 s to 1 at 300 s of game time, so 225 s gives 0.5. An isolated
      // AI uses at least 0.8. Higher pressure shrinks the hoard: pressure 0.5 with cushion 4 keeps
      // (1 − 0.5) × 4 = 2.
      float pressure = Math.max(
            Math.max(0.0F, Math.min(1.0F, (game.elapsedTime - 150.0F) / 150.0F)),
            isIsolated() ? 0.8F : 0.0F);
      // A dominant AI uses a margin of at most 1.05 and a cushion of at most 3.
      boolean dominant = ownTroops > enemyTotal * 2;
      if (dominant) margin = Math.min(margin, 1.05F);
      float threshold = MathAndUtil.mapRange(1.0F, margin, pressure, margin);
      float hoard = (1.0F - pressure) * (dominant ? Math.min(cushion, 3.0F) : cushion);

      // Targets next to the front line
      ArrayList<Integer> adjacent = new ArrayList<>();
      // adjacent can list a node once per bordering front node. The LinkedHashSet drops repeats
      // and keeps first-seen order, so each target is scored once.
      for (Unit f : frontline) adjacent.addAll(game.linksOf(f.unitId, playerId));
      ArrayList<Unit> targets = new ArrayList<>();
      for (Integer id : new LinkedHashSet<>(adjacent)) {
         Unit n = (Unit) nodes.get(id);
         if (isValidTarget(n) && isVisible(n)) targets.add(n);
      }

      ArrayList<RegionScore> plans = new ArrayList<>();
      for (Unit target : targets) {
         int targetId = target.unitId;
         ArrayList<Unit> attackers = new ArrayList<>();
         // Attackers are own linked nodes that still have spare troops after reserves. A target
         // without any attacker is skipped.
         for (Object o : game.linksOf(targetId, playerId)) {
            Unit n = (Unit) nodes.get(((Number) o).intValue());
            if (n.owner == playerId && spareTroops(n, reserve) > 0) attackers.add(n);
         }
         if (attackers.isEmpty()) continue;

         // Score the region
         float ownerFactor = target.owner < 0 ? 1.0F : 1.3F;
         int variant = target.size;
         float focusFactor = 1.7F;
         float base = ownerFactor * (variant != 0 ? variant != 2 ? 1.0F : 1.7F : 0.7F);
         int ordinal = target.type.ordinal();
         float score = (ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 1.0F : 0.9F : 1.5F : 1.1F) * base;
         MapData map = game.definition;
         Policy rules = game.rules;

         // Fantasy terrain/racial bonuses
         if (map.fantasy) {
            Terrain plains = Terrain.PLAINS;
            if (target.terrain == plains) {
               PeopleKey nation = getNation();
               if ((nation != null ? nation.race : null) != Race.ORCS) {
                  score = 1.15F * score;
               }
            }
            int owner = target.owner;
            float y = target.y;
            float x = target.x;
            boolean enemy = owner >= 0;
            PeopleKey nation = getNation();
            Race race = nation != null ? nation.race : null;
            int raceCase = race == null ? -1 : RaceSwitchMaps.$SwitchMap$app$map$Fortification[race.ordinal()];
            Terrain mountains = Terrain.MOUNTAINS;
            float factor = 0.85F;
            float bonus;
            // Race cases follow the switch-map index. For case 3, a neutral target with two
            // visible rival neighbours gets 2 × 0.2 + 1 = 1.4. Case 7 grows with target troops, so
            // 30 troops give 2.5. Case 10 grows with whole walls, so 5.7 walls give 1.5. Any case
            // outside −1 to 13 throws f.b_2.
            switch (raceCase) {
               case -1:
               case 13:
                  bonus = 1.0F;
                  break;
               case 1:
                  if (enemy) factor = 1.4F;
                  bonus = factor * 1.0F;
                  break;
               case 2:
                  bonus = enemy ? 1.2F : 1.0F;
                  break;
               case 3:
                  if (enemy) {
                     bonus = factor * 1.0F;
                     break;
                  }
                  factor = Math.min(3, countOwnedNeighbors(-2, target)) * 0.2F + 1.0F;
                  bonus = factor * 1.0F;
                  break;
               case 4:
                  bonus = target.terrain == Terrain.FOREST ? 1.6F : 1.0F;
                  break;
               case 5:
                  bonus = target.terrain == mountains ? 1.6F : 1.0F;
                  break;
               case 6:
                  bonus = !enemy && target.terrain == Terrain.SWAMP ? 2.0F : 1.0F;
                  break;
               case 7:
                  bonus = (target.troops / 20.0F + 1.0F) * 1.0F;
                  break;
               case 8:
                  bonus = target.terrain == plains ? 1.25F : 1.0F;
                  break;
               case 9:
                  bonus = target.terrain == plains ? 1.4F : 1.0F;
                  break;
               case 10:
                  bonus = ((float) Math.floor(target.walls) / 10.0F + 1.0F) * 1.0F;
                  break;
               case 11:
                  if (!enemy) {
                     // friends is the number of own visible neighbours less one, clamped to 0 to
                     // 3.
                     int friends = Math.min(3, countOwnedNeighbors(playerId, target) - 1);
                     if (friends < 0) friends = 0;
                     bonus = MathAndUtil.scaleAndOffset(friends, 0.15F, 1.0F, 1.0F);
                     break;
                  }
                  bonus = 1.0F;
                  break;
               case 12: {
                  float near;
                  if (!enemy) {
                     // rival nodes within reach of a neutral target
                     int count = 0;
                     for (Object o : nodes) {
                        Unit other = (Unit) o;
                        int otherOwner = other.owner;
                        if (otherOwner >= 0 && otherOwner != playerId && isVisible(other)
                              && (float) Math.hypot(other.x - x, other.y - y) <= 400.0F) {
                           count++;
                        }
                     }
                     near = Math.min(3, count) * 0.15F + 1.0F;
                  } else {
                     near = 1.0F;
                     for (Object o : nodes) {
                        Unit other = (Unit) o;
                        if (other.owner == playerId
                              && (float) Math.hypot(other.x - x, other.y - y) <= 400.0F) {
                           // If any own node is within 400 of an owned target, the factor is 0.6
                           // when its walls are at least 1, else 1.4.
                           near = target.walls >= 1.0F ? 0.6F : 1.4F;
                           break;
                        }
                     }
                  }
                  bonus = near * 1.0F;
                  break;
               }
               default:
                  throw new f.b_2(0);
            }

            // Trait
            PeopleKey traitNation = getNation();
            Stance trait = traitNation != null ? traitNation.trait : null;
            int traitCase = trait == null ? -1 : RaceSwitchMaps.$SwitchMap$app$map$GameMode[trait.ordinal()];
            // Trait case 1 boosts rival targets by 1.3, case 2 boosts neutral ones by 1.25 and
            // case 3 boosts HILLS or MOUNTAINS by 1.4. Case 4 adjusts neutral targets by their
            // neutral neighbour count and by the envoy timing.
            if (traitCase == 1) {
               if (enemy) bonus *= 1.3F;
            } else if (traitCase == 2) {
               if (!enemy) bonus *= 1.25F;
            } else if (traitCase == 3) {
               Terrain terrain = target.terrain;
               if (terrain == Terrain.HILLS || terrain == mountains) bonus *= 1.4F;
            } else if (traitCase == 4 && !enemy) {
               bonus = MathAndUtil.scaleAndOffset(Math.min(3, countOwnedNeighbors(-1, target)), 0.12F, 1.0F, bonus);
               UnitSlot envoys = null;
               for (Object o : game.abilityStatus(playerId)) {
                  if (((UnitSlot) o).kind == Mission.ENVOYS) {
                     envoys = (UnitSlot) o;
                     break;
                  }
               }
               if (envoys != null && envoys.speed < 8.0F) {
                  // neutral nodes bordering own territory
                  ArrayList<Unit> bordering = new ArrayList<>();
                  for (Object o : nodes) {
                     Unit other = (Unit) o;
                     if (other.owner < 0) {
                        for (Object link : game.linksOf(other.unitId, playerId)) {
                           if (((Unit) nodes.get(((Number) link).intValue())).owner == playerId) {
                              bordering.add(other);
                              break;
                           }
                        }
                     }
                  }
                  // Picks the bordering neutral node with the most troops, ties going to the
                  // higher id. While the envoys are due within 8 s, only that node is scored at 0.3.
                  Comparator<Unit> envoyOrder = Comparator.comparingInt((Unit n) -> n.troops)
                        .thenComparingInt(n -> n.unitId);
                  Unit pick = null;
                  for (Unit n : bordering) {
                     if (pick == null || envoyOrder.compare(pick, n) < 0) pick = n;
                  }
                  if (target.equals(pick)) {
                     bonus *= 0.3F;
                  }
               }
            }
            score *= bonus;
            // Targets held by the focused rival get the factor 1.7, or 1.25 while not threatened.
            if (owner >= 0 && owner == focusTarget) {
               if (!threatened) focusFactor = 1.25F;
               score *= focusFactor;
            }
            if (owner >= 0) {
               score = MathAndUtil.scaleAndOffset(grudges[owner], 0.6F, 1.0F, score);
            }
         }

         // Hold conquest bar, slowed by hero roster
         ActionType kind = rules.kind;
         if (kind == ActionType.HOLD && target.toHold) {
            boolean allowed = isAllowedToAct();
            int owner = target.owner;
            boolean capturable = owner >= 0 && owner != playerId && (allowed || owner == 0);
            // In Hold mode a toHold target counts triple when acting is allowed or it is
            // capturable. Only player 0's nodes are capturable unless acting is allowed.
            if (allowed || capturable) score *= 3.0F;
            // Holding 2 of 4 hero nodes gives 2 × 2 / 4 + 1 = 2.
            if (allowed && owner != playerId) score = (holdCount * 2.0F / game.heroNodes.size() + 1.0F) * score;
            // holdTimer / rules.scale is clamped to 0 to 1, so the factor runs from 1 to 3. A
            // holdTimer at half of scale gives 2.
            if (capturable && game.focusNode == target.owner)
               score *= Math.max(0.0F, Math.min(1.0F, game.holdTimer / rules.scale)) * 2.0F + 1.0F;
         }
         Level level = game.progress;
         // For player 0 inside a level, each LevelBoard condition multiplies the score by 5 when
         // the target is the town found under the key "lampfair". Two such conditions give 25.
         if (playerId == 0 && level != null) {
            for (Condition condition : (List<Condition>) level.conditions) {
               if (condition instanceof LevelBoard && level.townIndex("lampfair") == targetId)
                  score *= 5.0F;
            }
         }
         // rallyTarget is set by update earlier in the same cycle. It can only lift a target that
         // is not own, since isValidTarget rejects own nodes.
         if (targetId == rallyTarget) score *= 6.0F;

         // Per-mission road-aware targeting bias
         Set roads = level != null ? level.linkedPairs : null;
         // Partners are the other ids in the level.linkedPairs entries that include this player. A
         // partner's node scores 3 times higher. A player 0 node scores 0.4 times when any partner
         // still has presence.
         if (roads != null && !roads.isEmpty() && target.owner >= 0) {
            ArrayList<Integer> partners = new ArrayList<>();
            for (Object o : roads) {
               r4.f_2 pair = (r4.f_2) o;
               int first = ((Number) pair.d).intValue();
               int second = ((Number) pair.e).intValue();
               Integer partner;
               if (first == playerId) {
                  partner = second;
               } else if (second == playerId) {
                  partner = first;
               } else {
                  partner = null;
               }
               if (partner != null) partners.add(partner);
            }
            if (partners.contains(target.owner)) {
               score *= 3.0F;
            } else if (target.owner == 0 && !partners.isEmpty()) {
               for (Integer partner : partners) {
                  if (game.hasPresence(partner)) {
                     score *= 0.4F;
                     break;
                  }
               }
            }
         }
         // In CAPITALS mode, a target that game.idMap lists as its owner's entry scores 2.5 times
         // higher.
         if (kind == ActionType.CAPITALS) {
            int owner = target.owner;
            if (owner >= 0) {
               Integer capital = (Integer) game.idMap.get(owner);
               if (capital != null && capital.intValue() == targetId) score *= 2.5F;
            }
         }

         // Rival troops around the target
         if (settings.riskAware) {
            int rivals = 0;
            for (Object o : game.connectedNodes(targetId)) {
               Unit n = (Unit) nodes.get(((Number) o).intValue());
               int owner = n.owner;
               if (owner >= 0 && owner != playerId && owner != target.owner) rivals += n.troops;
            }
            score /= rivals * 0.04F + 1.0F;
         }

         // Try individual attacks first
         RegionScore best = null;
         // Solo attacks need spare troops of at least attackThreshold for the troops estimated at
         // arrival plus computeThreat along the path. The value divides the score by distance ×
         // 0.35 + need + 3: score 2.55, distance 10 and need 12 give 2.55 / 18.5 ≈ 0.138. The
         // highest value wins, and ties keep the first attacker.
         for (Unit source : attackers) {
            float distance = game.pathCost(source.unitId, targetId);
            int needed = estimateTroopsNeeded(target, distance);
            int total = computeThreat(source.unitId, targetId) + needed;
            if (total > 0) {
               int spare = spareTroops(source, reserve);
               if (spare >= attackThreshold(threshold, this, hoard, total, target)) {
                  float need = total;
                  float value = score / (distance * 0.35F + (need + 3.0F));
                  if (best == null || value > best.score) {
                     // Skilled AIs send at most need × 1.3 truncated, plus 3, so a need of 12
                     // sends up to 18 and the rest stays home.
                     if (settings.skill >= 0.6F) {
                        spare = Math.min(spare, (int) (need * 1.3F) + 3);
                     }
                     List cells = Collections.singletonList(new r4.f_2(source, spare));
                     best = new RegionScore(targetId, cells, value);
                  }
               }
            }
         }

         // Try coordinated multi‑source attack
         if (best == null && settings.coordinate && attackers.size() > 1) {
            float farthest = game.pathCost(attackers.get(0).unitId, targetId);
            for (int k = 1; k < attackers.size(); k++) {
               farthest = Math.max(farthest, game.pathCost(attackers.get(k).unitId, targetId));
            }
            int needed = estimateTroopsNeeded(target, farthest);
            int maxThreat = computeThreat(attackers.get(0).unitId, targetId);
            for (int k = 1; k < attackers.size(); k++) {
               int threat = computeThreat(attackers.get(k).unitId, targetId);
               if (maxThreat < threat) maxThreat = threat;
            }
            int total = needed + maxThreat;
            int available = 0;
            for (Unit source : attackers) available += spareTroops(source, reserve);
            if (total > 0 && available >= attackThreshold(threshold, this, hoard, total, target) + 1) {
               ArrayList cells = new ArrayList<>();
               for (Unit source : attackers) {
                  Integer spare = spareTroops(source, reserve);
                  cells.add(new r4.f_2(source, spare));
               }
               best = new RegionScore(targetId, cells, score / (farthest * 0.35F + (total + 5.0F)));
            }
         }

         if (best != null) plans.add(best);
      }

      // If no offensive plans, push surplus towards the weakest neighbour
      if (plans.isEmpty()) {
         for (Unit f : frontline) {
            if (!hasActionsLeft()) return;
            int size = f.size;
            int cap = size != 0 ? size != 2 ? 55 : 90 : 30;
            // Only nodes at 1.8× their cap or more push surplus. Cap 55 needs 99 troops. Troops 100
            // then sends 45.
            if (!(f.troops < cap * 1.8F)) {
               ArrayList<Unit> options = new ArrayList<>();
               for (Object o : game.linksOf(f.unitId, playerId)) {
                  Unit n = (Unit) nodes.get(((Number) o).intValue());
                  if (isValidTarget(n) && isVisible(n)) options.add(n);
               }
               Unit weakest = null;
               float weakestValue = 0.0F;
               for (Unit n : options) {
                  float value = n.troops + n.walls;
                  // The weakest option is lowest troops + walls. On ties the first found is kept.
                  if (weakest == null || Float.compare(weakestValue, value) > 0) {
                     weakest = n;
                     weakestValue = value;
                  }
               }
               if (weakest == null) continue;
               int send = f.troops - cap;
               // flag is true only when no capital is held and the surplus is more than half the
               // troops. 120 troops at cap 55 sends 65, and 130 > 120 sets it.
               boolean flag = !holdsCapital() && (f.troops - cap) * 2 > f.troops;
               this.game.transferTroops(f.unitId, weakest.unitId, this.playerId, send, flag);
               actionsTaken++;
            }
         }
         return;
      }

      // Priority ordering
      if (plans.size() > 1)
         plans.sort((first, second) -> Float.compare(second.score, first.score));
      // Plans run in descending value. When an rng draw falls below errorRate, the list is first
      // passed to s4.l_2.B0 together with rng.
      k5.d_2 random = rng;
      if (random.c() < settings.errorRate && plans.size() > 1)
         s4.l_2.B0(plans, random);

      // Execute plans; a source is used by one plan only
      HashSet<Integer> committed = new HashSet<>();
      // A plan that would reuse any committed source is skipped whole, so a combined plan never
      // runs with only some of its sources. Running out of actions partway through a plan leaves
      // its remaining cells unsent and ends the method.
      outer:
      for (RegionScore plan : plans) {
         List cells = plan.cells;
         if (!hasActionsLeft()) break;
         for (Object c : cells) {
            if (committed.contains(((Unit) ((r4.f_2) c).d).unitId)) continue outer;
         }
         // ── Alert: enemy capture of human town ───────────────────
         if (((Unit) nodes.get(plan.id)).owner == 0) {
            int totalForce = 0;
            for (Object c : cells) totalForce += ((Number) ((r4.f_2) c).e).intValue();
            if (totalForce >= 15 && random.c() < 0.3F)
               raiseAlert(Disposition.WARN, 0);
         }
         for (Object c : cells) {
            r4.f_2 cell = (r4.f_2) c;
            Unit source = (Unit) cell.d;
            int send = ((Number) cell.e).intValue();
            if (!hasActionsLeft()) return;
            Boolean flag = !holdsCapital();
            this.game.transferTroops(source.unitId, plan.id, this.playerId, send, flag);
            actionsTaken++;
            committed.add(source.unitId);
         }
      }
   }

   // ── Helpers ──────────────────────────────────────────────────────────────

   public final int spareTroops(Unit node, int[] reserve) {
      // keep is the largest of the reserve from update, the hoard, the leader's guard and the hold
      // guard. Only the rest is spare, never below 0. incoming includes the full garrisons of
      // rival neighbours that link here, so a border node can face a large threat.
      int incoming = countIncomingTroops(node);
      float troops = node.troops;
      float total = node.walls + troops;
      float threat = incoming;
      // Keeps a hoard only if the garrison (troops + walls) can stand at least half the threat.
      // The hoard is never more than half the troops. Troops 40, walls 5, incoming 20 and
      // reserveFrac 0.5 give min(10, 20) = 10 kept, so 30 are spare.
      int hoard = total >= threat * 0.5F ? (int) Math.min(threat * settings.reserveFrac, troops * 0.5F) : 0;
      // Leader keeps a guard while the capital is held
      int leaderKeep = node.hero && holdsCapital() ? incoming + 10 : 0;
      // Hold conquest bar incentive
      int holdKeep;
      // In Hold mode, a toHold node keeps incoming + 5 while the AI is allowed to act.
      if (node.toHold && game.rules.kind == ActionType.HOLD && isAllowedToAct()) {
         holdKeep = incoming + 5;
      } else {
         holdKeep = 0;
      }
      int keep = Math.max(reserve[node.unitId], Math.max(hoard, Math.max(leaderKeep, holdKeep)));
      int surplus = node.troops - keep;
      return surplus < 0 ? 0 : surplus;
   }

   public final boolean hasActionsLeft() {
      return actionsTaken < settings.maxActions;
   }

   /** In Hold mode, whether a rival toHold node borders this node. */
   public final boolean hasHoldingNeighbor(int nodeId) {
      BattleState game = this.game;
      // Outside Hold mode, or when not allowed to act, the answer is false. The rear-move key in
      // update adds 100000 for a true answer.
      if (game.rules.kind == ActionType.HOLD && isAllowedToAct()) {
         for (Object o : game.linksOf(nodeId, playerId)) {
            Unit n = (Unit) game.nodes.get(((Number) o).intValue());
            if (n.toHold && n.owner != playerId) return true;
         }
      }
      return false;
   }

   // ── March simulation (forecast) ─────────────────────────────────────────

   public final TownPoint simulateMarch(Unit node, float horizon) {
      // Replays the armies aimed at the node in arrival order, with growth and wall refill between
      // them, then steps on to the horizon. Own reinforcements are added only if the owner is
      // unchanged. The result holds troops, walls and the final owner.
      int nodeId = node.unitId;
      h5.q_2 owner = new h5.q_2();
      owner.d = node.owner;
      h5.p_2 troops = new h5.p_2();
      troops.d = node.troops;
      h5.p_2 fireRate = new h5.p_2();
      fireRate.d = node.walls;
      h5.s_2 type = new h5.s_2(0);
      type.d = node.type;
      h5.p_2 recovery = new h5.p_2();
      recovery.d = node.wallPause;
      h5.p_2 lastTime = new h5.p_2();
      BattleState game = this.game;

      // Armies arriving before the horizon, in arrival order
      ArrayList<Progress> arriving = new ArrayList<>();
      for (Object o : game.projectiles) {
         Progress pr = (Progress) o;
         // Counted armies are unfinished, aimed at this node, have a fraction() no greater than
         // horizon and pass canReach.
         if (pr.slot == nodeId && !pr.done && pr.fraction() <= horizon && canReach(pr)) arriving.add(pr);
      }
      arriving.sort(Comparator.comparingDouble(Progress::fraction));

      // Own reinforcements already heading here
      float reinforcement = 0.0F;
      // Own neighbours whose lastTarget is this node count when their path cost is below horizon.
      // They bring their troops plus growth for the rest of the horizon: 10 troops, travel 4,
      // horizon 10 and moveCost 2 give 10 + 3 = 13.
      for (Object o : game.linksOf(nodeId, node.owner)) {
         int id = ((Number) o).intValue();
         Unit other = (Unit) game.nodes.get(id);
         if (other.lastTarget == nodeId) {
            int otherOwner = other.owner;
            if (otherOwner == node.owner && otherOwner >= 0) {
               float travel = game.pathCost(id, nodeId);
               if (!(travel >= horizon)) {
                  float count = other.troops;
                  reinforcement += (horizon - travel) / game.moveCost(other, other.owner, other.type) + count;
               }
            }
         }
      }

      for (Progress pr : arriving) {
         float arrival = pr.fraction();
         int attacker = pr.index;
         advanceArmy(lastTime, owner, type, this, troops, node, recovery, fireRate, arrival);
         // An army of the current owner joins the garrison, including after a capture earlier in
         // this same forecast.
         if (attacker == owner.d) {
            troops.d += (float) pr.value;
         } else {
            boolean fantasy = game.definition.fantasy;
            PeopleKey nation = game.regionAt(attacker);
            // When Balance.isLizardOnSwamp holds, the army takes the node outright with all its
            // troops and zero walls, and combat is skipped.
            if (fantasy && Balance.isLizardOnSwamp(nation, owner.d < 0, node.terrain)) {
               owner.d = attacker;
               troops.d += (float) pr.value;
               fireRate.d = 0.0F;
               continue;
            }
            PeopleKey combatNation = fantasy ? nation : null;
            // Combat gets whole walls and whole troops. The result's width comes off walls, and
            // the 2.5 s recovery delays the next refill. When wrapped is false, height comes off
            // troops. When it is true, the attacker takes the node with spacing troops plus risen.
            GridSpec battle = Balance.computeCombat(combatNation, owner.d < 0, pr.value,
                  (int) Math.floor(fireRate.d), (int) Math.floor(troops.d));
            int relief = battle.height;
            fireRate.d -= (float) battle.width;
            recovery.d = 2.5F;
            if (!battle.wrapped) {
               troops.d -= (float) relief;
            } else {
               int risen;
               if (fantasy) {
                  int scale = Balance.risenScale(nation, relief);
                  boolean held = owner.d >= 0;
                  // On fantasy maps risen is risenScale, plus a roadCosts entry when a PILLAGING
                  // nation takes a node that had an owner.
                  risen = ((nation != null ? nation.trait : null) == Stance.PILLAGING && held
                        ? Balance.roadCosts[Balance.traitIndexTable[4]] : 0) + scale;
               } else {
                  risen = 0;
               }
               owner.d = attacker;
               troops.d = battle.spacing + risen;
               fireRate.d = 0.0F;
            }
         }
      }

      // Advance to end of horizon
      advanceArmy(lastTime, owner, type, this, troops, node, recovery, fireRate, horizon);
      int finalOwner = owner.d;
      if (finalOwner == node.owner) troops.d += reinforcement;
      return new TownPoint(troops.d, fireRate.d, finalOwner);
   }

   public final boolean holdsCapital() {
      Level level = game.progress;
      if (level != null) {
         r4.f_2 link = level.heroLimit;
         // True only when the level's heroLimit has d equal to this player's id. With no level or
         // no heroLimit, the answer is false.
         if (link != null && ((Number) link.d).intValue() == playerId) return true;
      }
      return false;
   }

   public final PeopleKey getNation() {
      return game.regionAt(playerId);
   }

   public final boolean isAllowedToAct() {
      if (playerId != 0) {
         Level level = game.progress;
         // Player 0 can always act. Others can act only when there is no level or the level sets
         // holdDefeats.
         if (level != null && !level.holdDefeats) return false;
      }
      return true;
   }

   public final boolean isValidTarget(Unit node) {
      int owner = node.owner;
      int playerId = this.playerId;
      if (owner != playerId) {
         BattleState game = this.game;
         // Own nodes, nodes game.shouldDefend reports for this player and the level's safeNodes
         // are never targets. The checks below apply only to nodes owned by a player.
         if (!game.shouldDefend(playerId, node)) {
            Level level = game.progress;
            if (level == null || !level.safeNodes.contains(node.unitId)) {
               int current = node.owner;
               if (current >= 0) {
                  FrameStyle gameSettings = game.settings;
                  // Nodes owned by a player are invalid when player 0 is protected by Zen
                  // (outlined) and not an agent (shadowed), player 0 during a
                  // truce, reported by game.isVisible for the pair, or when elapsedTime is
                  // negative or NaN. Neutral nodes pass these checks.
                  if (gameSettings.outlined && current == 0 && !gameSettings.shadowed
                        || current == 0 && game.elapsedTime < truceUntil
                        || game.isVisible(playerId, current)
                        || !(game.elapsedTime >= 0.0F)) {
                     return false;
                  }
               }
               return true;
            }
         }
      }
      return false;
   }

   public final int estimateTroopsNeeded(Unit target, float travelTime) {
      // Without forecast, troopsNeeded is taken on the node as it stands, minus own armies already
      // heading there, so the result can be 0 or negative. planMoves then acts only if
      // computeThreat still makes the total positive.
      if (!settings.forecast) {
         int id = target.unitId;
         BattleState game = this.game;
         ArrayList nodes = game.nodes;
         int troops = ((Unit) nodes.get(id)).troops;
         int fire = (int) Math.floor(((Unit) nodes.get(id)).walls);
         int owner = ((Unit) game.nodes.get(id)).owner;
         int needed = game.troopsNeeded(this.playerId, id, troops, fire, owner);
         int enRoute = 0;
         for (Object o : game.projectiles) {
            Progress pr = (Progress) o;
            if (pr.slot == id && pr.index == this.playerId && !pr.done) enRoute += pr.value;
         }
         return needed - enRoute;
      }
      // With forecast, the node is simulated up to travelTime. A forecast that already shows this
      // player as owner needs 0. Otherwise troopsNeeded uses the whole forecast troops, walls and
      // owner.
      TownPoint forecast = simulateMarch(target, travelTime);
      int playerId = this.playerId;
      if (forecast.town == playerId) return 0;
      return this.game.troopsNeeded(playerId, target.unitId,
            (int) Math.floor(forecast.x), (int) Math.floor(forecast.y), forecast.town);
   }

   /** Breadth-first distance of every node from the nearest visible rival node. */
   public final int[] computeDistances() {
      BattleState game = this.game;
      ArrayList nodes = game.nodes;
      int size = nodes.size();
      int[] distances = new int[size];
      // 1073741823 marks unreached nodes: it exceeds any real distance, and adding 1 to it cannot
      // overflow. The search runs over connectedNodes and ignores ownership.
      for (int i = 0; i < size; i++) distances[i] = 1073741823;
      ArrayDeque<Integer> queue = new ArrayDeque<>();
      for (Object o : nodes) {
         Unit node = (Unit) o;
         int owner = node.owner;
         if (owner >= 0 && owner != playerId && isVisible(node)) {
            distances[node.unitId] = 0;
            queue.addLast(node.unitId);
         }
      }
      while (!queue.isEmpty()) {
         int current = queue.removeFirst();
         for (Object o : game.connectedNodes(current)) {
            int next = ((Number) o).intValue();
            int step = distances[current] + 1;
            if (distances[next] > step) {
               distances[next] = step;
               queue.addLast(next);
            }
         }
      }
      return distances;
   }

   public final boolean raiseAlert(Disposition kind, int target) {
      BattleState game = this.game;
      float now = game.elapsedTime;
      // Two limits apply: 60 s since this AI's last alert, and 25 s since any alert through
      // game.bestMorale, which every AI on the same game shares. An alert reaches view.listener
      // only while outlined is off, a view exists and the game is RUNNING. The true result lets
      // callers stamp their own per-kind time.
      if (!(now - lastAlertTime < 60.0F)) {
         MapView view = game.view;
         if (!game.settings.outlined && view != null && !(now - game.bestMorale < 25.0F)
               && game.status == GameState.RUNNING) {
            game.bestMorale = now;
            view.listener.onUnitMoved(playerId, kind, target);
            lastAlertTime = game.elapsedTime;
            return true;
         }
      }
      return false;
   }

   public final boolean canReach(Progress pr) {
      BattleState game = this.game;
      boolean fantasy = game.definition.fantasy;
      int playerId = this.playerId;
      // On fantasy maps, an army aimed at an own node counts. Otherwise its interpolated position
      // is tested with isBlocked at radius 0.
      if (fantasy && ((Unit) game.nodes.get(pr.slot)).owner == playerId) {
         return true;
      }
      float[] position = new float[2];
      game.interpolatePosition(pr, position);
      return game.isBlocked(position[0], position[1], 0.0F, playerId);
   }

   /** Whether no visible neutral node borders own territory after the early game. */
   public final boolean isIsolated() {
      BattleState game = this.game;
      float now = game.elapsedTime;
      ArrayList nodes = game.nodes;
      // Before 120 s of game time, or within 45 s of game.lastAttackTime, the AI is never
      // isolated. After that, one visible neutral node linked to an own node is enough to make it
      // not isolated.
      if (!(now < 120.0F) && !(now - game.lastAttackTime < 45.0F)) {
         for (Object o : nodes) {
            Unit node = (Unit) o;
            if (node.owner < 0 && isVisible(node)) {
               for (Object link : game.linksOf(node.unitId, playerId)) {
                  if (((Unit) nodes.get(((Number) link).intValue())).owner == playerId) return false;
               }
            }
         }
         return true;
      }
      return false;
   }

   /** Rival troops poised against a node plus armies already marching on it. */
   public final int countIncomingTroops(Unit node) {
      int nodeId = node.unitId;
      BattleState game = this.game;
      ArrayList connected = game.connectedNodes(nodeId);
      ArrayList nodes = game.nodes;
      int total = 0;
      for (Object o : connected) {
         int id = ((Number) o).intValue();
         int owner = ((Unit) nodes.get(id)).owner;
         // A rival neighbour counts all its troops only if it has a link into this node.
         if (owner >= 0 && owner != playerId && game.linksOf(id, owner).contains(nodeId)) {
            total += ((Unit) nodes.get(id)).troops;
         }
      }
      // Armies already marching on the node are added on top of the poised neighbours.
      return game.incomingTroops(nodeId, playerId) + total;
   }

   // ── Threat assessment ───────────────────────────────────────────────────

   public final int computeThreat(int fromId, int toId) {
      BattleState game = this.game;
      List active = (List) game.activeNodes;
      ArrayList nodes = game.nodes;
      // With no active nodes, the threat is 0.
      if (active.isEmpty()) {
         return 0;
      }
      Unit from = (Unit) nodes.get(fromId);
      Unit to = (Unit) nodes.get(toId);
      float cost = game.pathCost(fromId, toId);
      float total = 0.0F;
      for (Object o : active) {
         Unit other = (Unit) o;
         if (other.owner != playerId) {
            // sample nine points along the path
            int hits = 0;
            // Samples t = 0 to 8 out of 8 along the straight segment from source to target, both
            // ends included.
            for (int step = 0; step < 9; step++) {
               float x0 = from.x;
               float dx = to.x - x0;
               float t = step;
               float y0 = from.y;
               float y = (to.y - y0) * t / 8.0F + y0;
               if ((float) Math.hypot(dx * t / 8.0F + x0 - other.x, y - other.y) < 175.0F) {
                  hits++;
               }
            }
            // A non-own active node within 175 of k sample points adds k / 9 × pathCost /
            // attackDelay. 3 hits, cost 6 and delay 2 add 1.
            total += hits / 9.0F * cost / BattleState.attackDelay(other);
         }
      }
      // The total is truncated, then raised by 1 when it is above 0, so 1.0 gives 2 and 0.2 gives
      // 1.
      return (int) total + (total > 0.0F ? 1 : 0);
   }

   // ── Entry point ─────────────────────────────────────────────────────────

   public final void update(float dt) {
      thinkTimer -= dt;
      if (thinkTimer > 0.0F) return;
      AiProfile settings = this.settings;
      float interval = settings.thinkInterval;
      k5.d_2 random = rng;
      // The next interval is thinkInterval scaled by 0.75 plus half an rng draw. It is reset
      // before the skip check, so a skipped cycle still waits a full interval.
      thinkTimer = (random.c() * 0.5F + 0.75F) * interval;

      // Some cycles are skipped on purpose
      if (random.c() < settings.errorRate * 0.5F) return;

      // actionsTaken is reset only for cycles that actually run.
      actionsTaken = 0;
      // ── Gather state ────────────────────────────────────────────────
      BattleState game = this.game;
      ArrayList nodes = game.nodes;
      List players = game.playerIds;
      MapData map = game.definition;
      Level level = game.progress;
      int playerId = this.playerId;
      ArrayList<Unit> owned = new ArrayList<>();
      for (Object o : nodes) {
         if (((Unit) o).owner == playerId) owned.add((Unit) o);
      }
      // A player with no nodes does nothing this cycle.
      if (owned.isEmpty()) return;

      // Hero roster size for the Hold conquest bar
      int heroes = 0;
      // holdCount is recomputed each cycle and is 0 outside Hold mode.
      if (game.rules.kind == ActionType.HOLD && isAllowedToAct()) {
         for (Object o : game.heroNodes) {
            if (((Unit) o).owner == playerId) heroes++;
         }
      }
      holdCount = heroes;

      if (map.fantasy) {
         // ── Focus on the player with most nodes ────────────────────
         int[] counts = new int[4];
         for (Object o : nodes) {
            int owner = ((Unit) o).owner;
            if (owner >= 0 && owner < 4) counts[owner]++;
         }
         ArrayList<Integer> rivals = new ArrayList<>();
         for (int p = 0; p <= 3; p++) {
            if (p != playerId && counts[p] > 0) rivals.add(p);
         }
         Integer strongest = null;
         int most = 0;
         for (Integer p : rivals) {
            int count = counts[p];
            if (strongest == null || most < count) {
               strongest = p;
               most = count;
            }
         }
         focusTarget = strongest != null ? strongest : -1;
         if (players.size() <= 2) focusTarget = -1;

         // ── Grudges (continuous decay over real time) ──────────────
         float now = game.elapsedTime;
         float passed = now - lastUpdateTime;
         lastUpdateTime = now;
         for (int p = 0; p < 4; p++)
            grudges[p] = Math.max(0.0F, grudges[p] - passed / 60.0F);
         // A node marked in ownedLastTick that is now rival-owned sets a full grudge. If player 0
         // took it during a truce, the truce ends with a BETRAYED alert. Otherwise an rng draw
         // below 0.3 raises GRUDGE. The snapshot is then rewritten for that node.
         for (Object o : nodes) {
            Unit node = (Unit) o;
            if (ownedLastTick[node.unitId]) {
               int owner = node.owner;
               if (owner >= 0 && owner != playerId) {
                  grudges[owner] = 1.0F;
                  if (owner == 0 && game.elapsedTime < truceUntil) {
                     truceUntil = -1.0F;
                     raiseAlert(Disposition.BETRAYED, 0);
                  } else if (random.c() < 0.3F) {
                     raiseAlert(Disposition.GRUDGE, node.owner);
                  }
               }
            }
            ownedLastTick[node.unitId] = node.owner == playerId;
         }

         // ── Alert triggers (per‑cause rate limiting, 120 s minimum) ──
         int[] linkCosts = game.timedCounts();
         ArrayList<Integer> active = new ArrayList<>();
         for (Object o : players) {
            int p = ((Number) o).intValue();
            // Active players have presence and are not listed in removedNodes.
            if (game.hasPresence(p) && !game.removedNodes.contains(p)) active.add(p);
         }
         boolean ganging;
         // Ganging needs at least 3 active players. With focus count 40 and the others at 20 and
         // 25, 40 > 37.5 sets it.
         if (focusTarget >= 0 && active.size() >= 3) {
            float focusCost = linkCosts[focusTarget];
            ArrayList<Integer> others = new ArrayList<>();
            for (Integer p : active) {
               if (p != focusTarget) others.add(p);
            }
            if (others.isEmpty()) {
               throw new NoSuchElementException();
            }
            int maxOther = linkCosts[others.get(0)];
            for (int k = 1; k < others.size(); k++) {
               int cost = linkCosts[others.get(k)];
               if (maxOther < cost) maxOther = cost;
            }
            ganging = focusCost > 1.5F * maxOther;
         } else {
            ganging = false;
         }
         threatened = ganging;
         // At most one alert kind is tried per cycle. GANG is tried when player 0 is the focus.
         // Otherwise PROPOSE is tried on an rng draw below 0.15 and opens a 45 s truce, during
         // which isValidTarget rejects player 0's nodes. Otherwise STALEMATE is tried on a draw
         // below 0.05 when the AI is isolated.
         if (!game.settings.outlined && active.contains(0)) {
            float time = game.elapsedTime;
            boolean atk = threatened;
            if (atk && focusTarget == 0 && time - lastGangTime > 120.0F) {
               if (raiseAlert(Disposition.GANG, 0))
                  lastGangTime = time;
            } else if (atk && focusTarget != 0 && time - lastProposeTime > 120.0F
                  && time >= truceUntil && random.c() < 0.15F) {
               if (raiseAlert(Disposition.PROPOSE, focusTarget)) {
                  lastProposeTime = time;
                  truceUntil = time + 45.0F;
               }
            } else if (isIsolated() && random.c() < 0.05F) {
               raiseAlert(Disposition.STALEMATE, -1);
            }
         }

         // ── Royal leader retreat ────────────────────────────────────
         PeopleKey nation = getNation();
         // A ROYAL nation's first hero node, when all its linked neighbours are own, sends 1 troop
         // to the quiet own neighbour with the most own neighbours. This happens only when that
         // count beats the leader's own count and nothing is marching on the leader.
         if ((nation != null ? nation.trait : null) == Stance.ROYAL && hasActionsLeft()) {
            Unit leader = null;
            for (Unit n : owned) {
               if (n.hero) {
                  leader = n;
                  break;
               }
            }
            if (leader != null) {
               int leaderId = leader.unitId;
               // only when every neighbour is already own
               boolean interior = true;
               for (Object o : game.linksOf(leaderId, playerId)) {
                  if (((Unit) nodes.get(((Number) o).intValue())).owner != playerId) {
                     interior = false;
                     break;
                  }
               }
               if (interior) {
                  ArrayList<Unit> quiet = new ArrayList<>();
                  for (Object o : game.linksOf(leaderId, playerId)) {
                     Unit n = (Unit) nodes.get(((Number) o).intValue());
                     if (n.owner == playerId && game.incomingTroops(n.unitId, playerId) == 0) quiet.add(n);
                  }
                  Unit backLine = null;
                  int bestCount = 0;
                  for (Unit n : quiet) {
                     int count = countFriendlyNeighbors(this, n);
                     if (backLine == null || bestCount < count) {
                        backLine = n;
                        bestCount = count;
                     }
                  }
                  if (backLine != null
                        && countFriendlyNeighbors(this, backLine) > countFriendlyNeighbors(this, leader)
                        && leader.troops >= 1
                        && game.incomingTroops(leaderId, playerId) <= 0) {
                     this.game.transferTroops(leader.unitId, backLine.unitId, this.playerId, 1, Boolean.TRUE);
                     actionsTaken++;
                  }
               }
            }
         }
         // On fantasy maps the cycle ends here once the budget is used up.
         if (!hasActionsLeft()) return;
      }

      // ── Front line: own nodes with a foreign neighbour ───────────────
      ArrayList<Unit> border = new ArrayList<>();
      // The front line is every own node with a non-own linked neighbour, neutral ones included.
      for (Unit n : owned) {
         for (Object o : game.linksOf(n.unitId, playerId)) {
            if (((Unit) nodes.get(((Number) o).intValue())).owner != playerId) {
               border.add(n);
               break;
            }
         }
      }
      Set<Unit> frontline = new LinkedHashSet<>(border);

      // Front-line distance map over own nodes
      int size = nodes.size();
      // depth is a breadth-first search from the front line through own nodes only, so front nodes
      // sit at 0. Own nodes cut off from the front keep the sentinel, and the rear moves step
      // towards smaller depth.
      int[] depth = new int[size];
      for (int i = 0; i < size; i++) depth[i] = 1073741823;
      ArrayDeque<Unit> queue = new ArrayDeque<>();
      for (Unit f : frontline) {
         depth[f.unitId] = 0;
         queue.addLast(f);
      }
      while (!queue.isEmpty()) {
         Unit current = queue.removeFirst();
         for (Object o : game.linksOf(current.unitId, playerId)) {
            int id = ((Number) o).intValue();
            if (((Unit) nodes.get(id)).owner == playerId) {
               int step = depth[current.unitId] + 1;
               if (depth[id] > step) {
                  depth[id] = step;
                  queue.addLast((Unit) nodes.get(id));
               }
            }
         }
      }

      // ── Reserves against incoming attacks ───────────────────────────
      int[] reserve = new int[nodes.size()];
      if (settings.defend) {
         for (Unit node : owned) {
            if (!hasActionsLeft()) break;
            ArrayList<Progress> attacks = new ArrayList<>();
            for (Object o : game.projectiles) {
               Progress pr = (Progress) o;
               if (pr.slot == node.unitId && pr.index != playerId && !pr.done && canReach(pr)) attacks.add(pr);
            }
            if (attacks.isEmpty()) continue;
            float latest = attacks.get(0).fraction();
            for (int k = 1; k < attacks.size(); k++) latest = Math.max(latest, attacks.get(k).fraction());
            // The forecast runs to 0.3 past the latest arrival.
            TownPoint outcome = simulateMarch(node, latest + 0.3F);
            int nodeId = node.unitId;
            float troopsLeft = outcome.x;
            if (outcome.town != playerId) {
               // A lost node needs the winner's whole troops plus whole walls plus 1: 8.6 troops
               // and 2.3 walls need 11. Helpers, nearest first, each send min(troops, needed + 2),
               // so a first helper with 20 sends 13 and the loop stops.
               int needed = (int) Math.floor(troopsLeft) + (int) Math.floor(outcome.y) + 1;
               float earliest = attacks.get(0).fraction();
               for (int k = 1; k < attacks.size(); k++) earliest = Math.min(earliest, attacks.get(k).fraction());
               ArrayList<Unit> helpers = new ArrayList<>();
               for (Object o : game.linksOf(nodeId, playerId)) {
                  Unit n = (Unit) nodes.get(((Number) o).intValue());
                  // Helpers are own linked nodes with more than 1 troop that are not a hero while
                  // the capital is held, and whose path cost is below the earliest arrival plus
                  // 1.5.
                  if (n.owner == playerId && n.troops > 1 && (!holdsCapital() || !n.hero)
                        && game.pathCost(n.unitId, nodeId) < earliest + 1.5F) {
                     helpers.add(n);
                  }
               }
               helpers.sort(Comparator.comparingDouble((Unit helper) -> game.pathCost(helper.unitId, nodeId)));
               int total = 0;
               for (Unit helper : helpers) total += helper.troops;
               // Help is sent only if the helpers together cover the need. The node's whole
               // garrison then becomes its reserve, so planMoves will not strip it. If the helpers
               // fall short, nothing is sent and the reserve stays 0.
               if (total >= needed) {
                  for (Unit helper : helpers) {
                     if (needed <= 0 || !hasActionsLeft()) break;
                     int send = Math.min(helper.troops, needed + 2);
                     this.game.transferTroops(helper.unitId, node.unitId, this.playerId, send, null);
                     actionsTaken++;
                     needed -= send;
                  }
                  reserve[nodeId] = node.troops;
               }
               continue;
            }
            int troops = node.troops;
            // Node holds: the reserve is what the forecast says will be lost, plus 2, clamped to
            // 0..troops. Troops 30 with 12 left after the forecast reserves 20.
            reserve[nodeId] = Math.max(0, Math.min(troops, troops - (int) troopsLeft + 2));
         }
      }

      if (!hasActionsLeft()) return;

      if (playerId == 0 && !(game.elapsedTime < 20.0F) && level != null) {
         // conditions are walked without effect
         for (Condition condition : (List<Condition>) level.conditions) {
         }
      }

      // ── Leader rally towards the named town ─────────────────────────
      rallyTarget = -1;
      if (playerId == 0 && level != null) {
         NamedCondition named = null;
         for (Object condition : level.conditions) {
            if (condition instanceof NamedCondition) {
               named = (NamedCondition) condition;
               break;
            }
         }
         if (named != null) {
            int goal = level.townIndex(named.key);
            Unit leader = null;
            for (Unit n : owned) {
               if (n.hero) {
                  leader = n;
                  break;
               }
            }
            if (leader != null) {
               int leaderId = leader.unitId;
               if (leaderId != goal) {
                  // steps is a breadth-first search from the goal over this player's links,
                  // whatever the owner of each node.
                  int[] steps = new int[nodes.size()];
                  for (int i = 0; i < steps.length; i++) steps[i] = 1073741823;
                  steps[goal] = 0;
                  ArrayDeque<Integer> open = new ArrayDeque<>();
                  open.addLast(goal);
                  while (!open.isEmpty()) {
                     int current = open.removeFirst();
                     for (Object o : game.linksOf(current, playerId)) {
                        int next = ((Number) o).intValue();
                        int step = steps[current] + 1;
                        if (steps[next] > step) {
                           steps[next] = step;
                           open.addLast(next);
                        }
                     }
                  }
                  ArrayList<Integer> closer = new ArrayList<>();
                  for (Object o : game.linksOf(leaderId, playerId)) {
                     int id = ((Number) o).intValue();
                     if (steps[id] < steps[leaderId]) closer.add(id);
                  }
                  // The chosen step prefers own nodes, since true sorts above false, then more
                  // troops. Ties keep the first found.
                  Comparator<Integer> rallyOrder = Comparator
                        .comparing((Integer id) -> ((Unit) nodes.get(id)).owner == playerId)
                        .thenComparingInt(id -> ((Unit) nodes.get(id)).troops);
                  Integer toward = null;
                  for (Integer id : closer) {
                     if (toward == null || rallyOrder.compare(toward, id) < 0) toward = id;
                  }
                  if (toward != null) {
                     int next = toward;
                     rallyTarget = next;
                     Unit dest = (Unit) nodes.get(next);
                     // The leader sends two thirds of its troops, rounded down, and at least 1, so
                     // 10 troops send 6.
                     int send = Math.max(1, leader.troops * 2 / 3);
                     int destId = dest.unitId;
                     int threat = 0;
                     for (Object o : game.connectedNodes(destId)) {
                        int id = ((Number) o).intValue();
                        int owner = ((Unit) nodes.get(id)).owner;
                        int add;
                        if (owner >= 0 && owner != playerId && !game.isVisible(owner, playerId)
                              && !level.eliminated.contains(owner) && game.linksOf(id, owner).contains(destId)) {
                           add = ((Unit) nodes.get(id)).troops;
                        } else {
                           add = 0;
                        }
                        threat += add;
                     }
                     // danger is the incoming armies plus the troops of rival neighbours that link
                     // into dest, leaving out those game.isVisible reports for the pair and
                     // eliminated players. The move needs dest to be own, no incoming armies at
                     // the leader or dest, and either dest is the goal or dest.troops + send ≥ 2 ×
                     // danger + 5, so danger 10 needs 25.
                     int danger = game.incomingTroops(destId, playerId) + threat;
                     if (dest.owner == playerId && hasActionsLeft()
                           && game.incomingTroops(leaderId, playerId) == 0
                           && game.incomingTroops(destId, playerId) == 0
                           && (next == goal || dest.troops + send >= danger * 2 + 5)) {
                        this.game.transferTroops(leader.unitId, next, this.playerId, send, Boolean.TRUE);
                        actionsTaken++;
                     }
                  }
               }
            }
         }
      }

      // An eliminated player stops here.
      if (level != null && level.eliminated.contains(playerId)) return;

      // Drop standing targets that no longer make sense
      for (Unit node : owned) {
         int target = node.lastTarget;
         // A standing target is cleared when a front node points at an own node, when the target
         // is not own, or for a hero while the capital is held. These clears do not count as
         // actions.
         if (target >= 0 && (frontline.contains(node) && ((Unit) nodes.get(target)).owner == playerId
               || ((Unit) nodes.get(target)).owner != playerId
               || holdsCapital() && node.hero)) {
            game.setTarget(node.unitId, -1, playerId, false);
         }
      }

      // ── Upgrades away from the front (greed‑based) ──────────────────
      int greed = settings.greed;
      HashSet<Integer> pending = pendingTargets;
      // Greed upgrades run only off fantasy maps and while recruiting is open.
      if (greed > 0 && game.recruitsOpen && !map.fantasy) {
         int[] distances = computeDistances();
         pending.removeIf(id -> {
            Unit n = (Unit) nodes.get(id);
            return n.owner != playerId || frontline.contains(n) || !canSpareTroops(distances, this, n);
         });
         for (Unit node : owned) {
            if (!hasActionsLeft()) break;
            Fortification type = node.type;
            int id = node.unitId;
            // Nodes other than DOUBLE or TOWER that may save up try DOUBLE at 10 troops. Below
            // that, rear nodes are marked pending and their target is cleared so troops gather.
            if (type != Fortification.DOUBLE && type != Fortification.TOWER && canSpareTroops(distances, this, node)) {
               if (node.troops >= 10) {
                  if (game.tryUpgrade(id, playerId, Fortification.DOUBLE)) {
                     actionsTaken++;
                     pending.remove(id);
                  }
                  continue;
               }
               if (!frontline.contains(node) && !pending.contains(id)) {
                  pending.add(id);
                  if (node.lastTarget >= 0) {
                     game.setTarget(id, -1, playerId, false);
                     actionsTaken++;
                  }
               }
            }
         }
      }
      if (!hasActionsLeft()) return;

      // planMoves runs after the reserves are set, so the reserves hold back the troops that
      // defence needs.
      planMoves(frontline, reserve);
      if (!hasActionsLeft()) return;
      planReinforcements(owned, frontline);
      if (!hasActionsLeft()) return;

      // ── Move rear troops towards the front ──────────────────────────
      for (Unit node : owned) {
         if (frontline.contains(node) || !hasActionsLeft()) continue;
         int id = node.unitId;
         if (pending.contains(id)) continue;
         int target = node.lastTarget;
         // A node whose current target is own and closer to the front keeps it.
         if (target >= 0 && ((Unit) nodes.get(target)).owner == playerId && depth[target] < depth[id]) continue;
         ArrayList<Integer> inward = new ArrayList<>();
         for (Object o : game.linksOf(id, playerId)) {
            int next = ((Number) o).intValue();
            if (((Unit) nodes.get(next)).owner == playerId && depth[next] < depth[id]) inward.add(next);
         }
         Integer best = null;
         int bestKey = 0;
         for (Integer next : inward) {
            // The key is id % 7 plus incoming × 10, plus 100000 for a Hold neighbour. Id 9 with no
            // incoming scores 2, and id 12 with 3 incoming scores 5 + 30 = 35. id % 7 stays below
            // 10, so it only separates neighbours with equal incoming.
            int key = next % 7 + countIncomingTroops((Unit) nodes.get(next)) * 10
                  + (hasHoldingNeighbor(next) ? 100000 : 0);
            if (best == null || bestKey < key) {
               best = next;
               bestKey = key;
            }
         }
         // A hero while the capital is held gets no standing target. Once it has 15 troops, it
         // sends all but 10 inward.
         if (holdsCapital() && node.hero) {
            if (best != null && node.troops >= 15) {
               this.game.transferTroops(node.unitId, best, this.playerId, node.troops - 10, Boolean.FALSE);
               actionsTaken++;
            }
            continue;
         }
         // setTarget is called only when the target changes.
         if (best != null && node.lastTarget != best.intValue()) {
            game.setTarget(node.unitId, best, playerId, false);
            actionsTaken++;
         }
      }
   }

   // ── Upgrade planning ────────────────────────────────────────────────────

   public final void planReinforcements(ArrayList<Unit> owned, Set<Unit> frontline) {
      AiProfile settings = this.settings;
      float upgradeRate = settings.upgradeRate;
      int greed = settings.greed;
      BattleState game = this.game;
      HashSet<Integer> pending = pendingTargets;
      // With recruiting closed, pending upgrades are dropped and nothing else happens.
      if (!game.recruitsOpen) {
         pending.clear();
         return;
      }
      boolean fantasy = game.definition.fantasy;
      k5.d_2 random = rng;
      int playerId = this.playerId;
      ArrayList nodes = game.nodes;

      // ── Fantasy mode: terrain-driven upgrades ──────────────────────
      if (fantasy) {
         int[] distances = computeDistances();
         pending.removeIf(id -> frontline.contains((Unit) nodes.get(id)) || ((Unit) nodes.get(id)).owner != playerId);
         // Iterates the list that m4.a_2.U returns for owned and rng.
         ArrayList shuffled = (ArrayList) m4.a_2.U(owned, random);
         for (Object o : shuffled) {
            Unit node = (Unit) o;
            if (!hasActionsLeft()) return;
            Fortification type = node.type;
            int id = node.unitId;
            // Fantasy candidates are BASE nodes and SHIELD nodes on PLAINS. Every other type is
            // skipped.
            if (type != Fortification.BASE) {
               if (type != Fortification.SHIELD) continue;
               if (node.terrain != Terrain.PLAINS) continue;
            }
            List options = game.availableTypes(id);
            if (options.isEmpty()) continue;
            boolean underFire = game.incomingTroops(id, playerId) > 0;
            // A front node is pressed when its incoming troops exceed half of troops plus whole
            // walls: 20 troops and 4.5 walls give 12, so 13 incoming presses it.
            boolean pressed = frontline.contains(node)
                  && countIncomingTroops(node) > ((float) node.troops + (float) Math.floor(node.walls)) * 0.5F;

            Fortification choice;
            choose: {
               // TOWER on MOUNTAINS comes first, within 2 of a rival or for DWARVES. A pressed
               // node then takes SHIELD, or TOWER if SHIELD is not offered. Otherwise DOUBLE is
               // chosen when the node is not under fire and is at least 2 from rivals, or when
               // DOUBLE costs 0.
               if (options.contains(Fortification.TOWER) && node.terrain == Terrain.MOUNTAINS) {
                  if (distances[id] <= 2) {
                     choice = Fortification.TOWER;
                     break choose;
                  }
                  PeopleKey nation = getNation();
                  if ((nation != null ? nation.race : null) == Race.DWARVES) {
                     choice = Fortification.TOWER;
                     break choose;
                  }
               }
               if (options.contains(Fortification.SHIELD) && pressed) {
                  choice = Fortification.SHIELD;
               } else if (!options.contains(Fortification.TOWER) || !pressed) {
                  if (options.contains(Fortification.DOUBLE) && !underFire
                        && (distances[id] >= 2 || game.upgradeCost(playerId, Fortification.DOUBLE) == 0)) {
                     choice = Fortification.DOUBLE;
                  } else {
                     choice = null;
                  }
               } else {
                  choice = Fortification.TOWER;
               }
            }

            if (choice != null) {
               int cost = game.upgradeCost(playerId, choice);
               // The cost must be covered, with 2 more on the front: cost 10 needs 12 troops
               // there.
               if (node.troops >= cost + (frontline.contains(node) ? 2 : 0)) {
                  if (game.tryUpgrade(id, playerId, choice)) {
                     actionsTaken++;
                     pending.remove(id);
                  }
               } else if (choice == Fortification.DOUBLE && !frontline.contains(node) && !pending.contains(id)) {
                  pending.add(id);
                  if (node.lastTarget >= 0) {
                     game.setTarget(id, -1, playerId, false);
                     actionsTaken++;
                  }
               }
            }
         }
         return;
      }

      // Continue pending upgrades
      if (greed == 0) {
         pending.removeIf(id -> frontline.contains((Unit) nodes.get(id)) || ((Unit) nodes.get(id)).owner != playerId);
         for (Integer id : new ArrayList<>(pending)) {
            if (!hasActionsLeft()) return;
            if (((Unit) game.nodes.get(id)).troops >= 10 && game.tryUpgrade(id, playerId, Fortification.DOUBLE)) {
               actionsTaken++;
               pending.remove(id);
            }
         }
      }

      // Flag a base for upgrade (probability‑gated)
      if (greed == 0 && game.elapsedTime < 200.0F && pending.size() < 2 && hasActionsLeft()) {
         Unit candidate = null;
         int candidateKey = 0;
         for (Unit n : owned) {
            if (!frontline.contains(n) && n.type == Fortification.BASE && !pending.contains(n.unitId)) {
               int size = n.size;
               // Size 2 weighs 300 and size 0 weighs 0, plus troops: size 2 with 10
               // troops (310) beats size 1 with 90 (190).
               int key = (size == 2 ? 3 : size == 0 ? 0 : 1) * 100 + n.troops;
               if (candidate == null || candidateKey < key) {
                  candidate = n;
                  candidateKey = key;
               }
            }
         }
         if (candidate != null) {
            int id = candidate.unitId;
            if (random.c() < upgradeRate) {
               pending.add(id);
               if (candidate.lastTarget >= 0) {
                  game.setTarget(id, -1, playerId, false);
                  actionsTaken++;
               }
            }
         }
      }

      // Direct upgrade passes
      int shields = 0;
      // The shield count limits front-line shields in the pass below.
      for (Unit n : owned) {
         if (n.type == Fortification.SHIELD) shields++;
      }
      ArrayList shuffled = (ArrayList) m4.a_2.U(owned, random);
      for (Object o : shuffled) {
         Unit node = (Unit) o;
         if (!hasActionsLeft()) return;
         Fortification type = node.type;
         int id = node.unitId;
         // Front nodes qualify only while shields + 1 ≤ (owned + 2) / 3, so 7 owned nodes allow up
         // to 3 shields. Every candidate also needs 12 troops and an rng draw below upgradeRate.
         if (type != Fortification.SHIELD && type != Fortification.TOWER
               && (node.troops >= 12
                     && (!frontline.contains(node) || shields + 1 <= (owned.size() + 2) / 3)
                     && !(random.c() >= upgradeRate))) {
            if (frontline.contains(node)) {
               // On the front, a DOUBLE under attack is skipped. A SHIELD needs skill of at least
               // 0.25 and countIncomingTroops above troops plus whole walls. In the rear, a BASE
               // goes to DOUBLE. The method returns after the first success of this pass.
               if (node.type != Fortification.DOUBLE || game.incomingTroops(id, playerId) <= 0) {
                  int threat = countIncomingTroops(node);
                  if (settings.skill >= 0.25F
                        && threat > (float) node.troops + (float) Math.floor(node.walls)
                        && game.tryUpgrade(id, playerId, Fortification.SHIELD)) {
                     actionsTaken++;
                     return;
                  }
               }
            } else if (node.type == Fortification.BASE && game.tryUpgrade(id, playerId, Fortification.DOUBLE)) {
               actionsTaken++;
               return;
            }
         }
      }
   }

   public final boolean isVisible(Unit node) {
      int owner = node.owner;
      int playerId = this.playerId;
      if (owner != playerId) {
         // Own nodes are always visible. Others pass only when isBlocked reports true at half
         // their radius.
         if (!game.isBlocked(node.x, node.y, node.getRadius() * 0.5F, playerId)) {
            return false;
         }
      }
      return true;
   }
}
