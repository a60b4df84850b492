/*
 * Decides whether a game event triggers a campaign rule, with kind choosing one of sixteen fixed
 * checks on the event and the run state. Any other kind accepts only START events. Most checks
 * first require one event type, such as TICK, SEND, POWER, CAPTURE or STONE, and then inspect
 * realm nodes, projectiles or names resolved through staging. Kinds 13 and 14 also read firedTime,
 * so they pass only while the named event has not fired.
 */
package campaign;

import app.map.BattleState;
import app.map.Fortification;
import app.map.GameState;
import app.map.Progress;
import app.map.Unit;
import app.map.Zone;

import java.util.ArrayList;
import java.util.Map;

/** Trigger condition for a campaign event; {@link #kind} selects which check is made. */
public final class EventRule implements NodeFilter {
	public final int kind;
	public EventRule(int kind) {
		super();
		this.kind = kind;
	}
	@Override
	public final boolean accept(GameEvent e, RunState r) {
		boolean retval;
		switch (this.kind) {
		case 0: {
			retval = e.type == EventType.TICK && !r.realm.hasPresence(1);
			break;
		} case 1: {
			// The cast treats townId as an index into realm.nodes; that node's owner must be 2.
			retval = e.type == EventType.POWER && e.unit == Zone.CRUSH && e.targetId == 0 && ((Unit)r.realm.nodes.get(e.townId)).owner == 2;
			break;
		} case 2: {
			retval = e.type == EventType.SEND && e.targetId == 0 && e.slot == r.staging.indexOf("bramble");
			break;
		} case 3: {
			retval = false;
			// Passes when some unfinished, active projectile of index 2 has a slot equal to the
			// event's town, stopping at the first match.
			if (e.type == EventType.SEND && e.targetId == 2) {
				ArrayList all = r.realm.projectiles;
				for (int x = 0; x < all.size(); x++) {
					Progress proj = (Progress) all.get(x);
					if (!proj.done && proj.index == 2 && proj.active && proj.slot == e.townId) { retval = true; break; }
				}
			}
			break;
		} case 4: {
			ArrayList all = r.realm.nodes;
			retval = false;
			// Passes when any node in the town's links is owned by owner 0.
			if (e.type == EventType.CAPTURE && e.targetId == 1 && e.slot < 0) {
				ArrayList path = ((Unit)all.get(e.townId)).links;
				for (int x = 0; x < path.size(); x++) {
					// Each link is a boxed node index that is looked up again in realm.nodes.
					if (((Unit)all.get(((Number)path.get(x)).intValue())).owner == 0) { retval = true; break; }
				}
			}
			break;
		} case 5: {
			retval = e.type == EventType.CAPTURE && e.targetId == 0 && ((Unit)r.realm.nodes.get(e.townId)).toHold;
			break;
		} case 6: {
			retval = false;
			if (e.type == EventType.STONE && e.targetId == 0) {
				int townIdx = e.townId;
				Map slots = r.staging.townIds;
				// Tries gate_n, then gate_w, then gate_s; a missing key gives null, which counts
				// as no match.
				Integer gate = (Integer) slots.get("gate_n");
				retval = gate != null && townIdx == gate.intValue();
				if (!retval) {
					gate = (Integer) slots.get("gate_w");
					retval = gate != null && townIdx == gate.intValue();
				}
				if (!retval) {
					gate = (Integer) slots.get("gate_s");
					retval = gate != null && townIdx == gate.intValue();
				}
			}
			break;
		} case 7: {
			retval = e.type == EventType.TICK && CampaignData4.findNearestAnchor(r.realm) != null;
			break;
		} case 8: {
			retval = e.type == EventType.TICK && r.realm.defeatCounts[0] > 0;
			break;
		} case 9: {
			retval = e.type == EventType.TICK && CampaignData5.findNearestExit(r.realm) != null;
			break;
		} case 10: {
			retval = false;
			if (e.type == EventType.TICK) {
				Unit bramble = (Unit)r.realm.nodes.get(r.staging.indexOf("bramble"));
				retval = bramble.owner == 0 && bramble.hero;
			}
			break;
		} case 11: {
			retval = e.type == EventType.STONE && e.slot == 0 && ((Unit)r.realm.nodes.get(e.townId)).type == Fortification.SHIELD;
			break;
		} case 12: {
			retval = false;
			if (e.type == EventType.TICK) {
				int[] counts = r.realm.timedCounts();
				// Passes while counts[1] is at most half of counts[0]: counts {10, 5} pass because
				// 10 <= 10, and {10, 6} fail because 12 > 10.
				retval = counts[1] * 2 <= counts[0];
			}
			break;
		} case 13: {
			// Testing firedTime first makes the rule stop passing once "neighbours" has fired.
			retval = r.firedTime("neighbours") == null && e.type == EventType.SEND && e.targetId == 0 && e.townId == r.staging.indexOf("lampfair");
			break;
		} case 14: {
			retval = false;
			if (r.firedTime("lampsOut") == null && e.type == EventType.TICK) {
				BattleState snap = r.realm;
				// Needs a running battle and at least 20 time units elapsed, checked only while "lampsOut"
				// has not fired.
				retval = snap.status == GameState.RUNNING && snap.elapsedTime >= 20.0F;
			}
			break;
		} case 15: {
			// an active projectile of kind 0 within 300 units of the bellows
			BattleState snap = r.realm;
			retval = false;
			if (e.type == EventType.TICK) {
				Unit bellows = (Unit)snap.nodes.get(r.staging.indexOf("bellows"));
				float[] pos = new float[2];
				ArrayList projectiles = snap.projectiles;
				for (int x = 0; x < projectiles.size(); x++) {
					Progress proj = (Progress) projectiles.get(x);
					if (!proj.done && proj.active && proj.index == 0) {
						snap.interpolatePosition(proj, pos);
						// The test is strict: a projectile at (180, 240) with the bellows at (0,
						// 0) is exactly 300 away and fails.
						if ((float) Math.hypot(pos[0] - bellows.x, pos[1] - bellows.y) < 300.0F) { retval = true; break; }
					}
				}
			}
			break;
		}
		default:
			// Any kind outside 0 to 15 lands here.
			retval = e.type == EventType.START;
		}
		return retval;
	}
}
