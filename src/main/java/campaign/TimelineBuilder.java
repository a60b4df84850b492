/*
 * Appends actions to entries, each wrapped in a Delayed built with the current cursor, so the
 * order of calls sets the timing. Town steps move the cursor on by 2.5 and resolved stops by 1.6.
 * The other adders leave it where it is, so the next entry shares that time unless advance is
 * called.
 */
package campaign;

import app.graphics.Speaker;
import app.map.Stance;

import java.util.ArrayList;

/** Builds a timeline as a list of {@code Delayed} entries. */
public class TimelineBuilder {
	
	/**
	 * Starts at 0 and only grows through the adders and advance.
	 */
	public float cursor;
	public final ArrayList entries = new ArrayList();
	
	public final void addTownStep(int townId, Speaker who, LocalizedText key) {
		entries.add(new Delayed(cursor, new EmitEventAction(
				townId, who, key
				)));
		cursor += 2.5F;
	}
	public final void addMarker(int townId) {
		entries.add(new Delayed(cursor, new NearestNodeFinder(
				townId
				)));
	}

	public final void addResolverStep(Resolver who, float t) {
		entries.add(new Delayed(cursor, new ValueEventAction(
				who, t
				)));
	}
	public final void addResolvedStop(Resolver where, LocalizedText key) {
		entries.add(new Delayed(cursor, new ApplyNumberAction(
				where, key
				)));
		cursor += 1.6F;
	}
	public final void addAction(int slot, Stance terrain) {
		entries.add(new Delayed(cursor, new SlotReplaceAction(
				slot, terrain
				)));
	}
	public final void advance(float dt) {
		cursor += dt;
	}
}
