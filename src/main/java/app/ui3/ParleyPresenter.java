/*
 * Feeds HUD state from game callbacks. Each GameObserver method reads the shared BattleState,
 * Settings or event data and writes results into the MutableState and t0.b1_2 slots given to the
 * constructor. onStart recomputes options, troops, objective label, finished flag, rule line and
 * ability slots from the session, and writes each state only when its value differs. onSelected
 * writes the same selection-derived options and troops unconditionally and resets the pending and
 * confirmed states. onStateChanged records progress in Settings and saves it; onUnitMoved and
 * onMessage turn events into RuleItem messages; onFinish hides the dialog.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.compose.LevelState;
import app.compose.CountState;
import app.compose.EmptyState;
import app.compose.FormatUtils;
import app.compose.IntState;
import app.compose.ItemConfig;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.TextState;
import app.compose.ValueHolder;
import app.compose.VersionState;
import app.map.BattleState;
import app.map.Disposition;
import app.map.GameObserver;
import app.map.GameState;
import app.map.MapData;
import app.map.MapView;
import app.map.PeopleKey;
import app.map.Policy;
import app.map.UnitSlot;
import campaign.Campaigns;
import campaign.EmptyAction;
import campaign.Level;
import campaign.LevelBoard;
import campaign.LocalizedText;
import campaign.NamedCondition;
import campaign.NamedDialogue;
import campaign.Condition;
import campaign.RuleFactory;
import campaign.RunState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import json.JsonException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the HUD states up to date from game events and from the per-frame
 * game state.
 */
public final class ParleyPresenter implements GameObserver {

	public final BattleState session;
	public final MutableState<Boolean> dialogVisible;
	public final t0.b1_2 focusedIndex;
	public final MutableState<List<?>> options;
	public final t0.b1_2 optionIndex;
	public final MutableState<Pair<String, Integer>> pendingSummary;
	public final MutableState<Boolean> confirmed;
	public final ItemConfig actionContext;
	public final MutableState<GameState> phase;
	/**
	 * After each onMessage call with a NamedDialogue, this holds at most two (RuleItem, time)
	 * pairs, oldest first.
	 */
	public final h1.u_2 recentEvents;
	public final t0.b1_2 eventCount;
	public final MapData inventory;
	public final MutableState<RuleItem> message;
	/**
	 * onStart casts its element to MapView, so it must hold a MapView whenever onStart runs.
	 */
	public final Ref.ObjectRef stateRef;
	public final MutableState<Pair<String, Integer>> summary;
	public final MutableState<Boolean> finished;
	public final MutableState<String> ruleText;
	/**
	 * Holds the slot list last published by onStart and serves as the baseline for its comparison;
	 * its size is read, so it must not hold null.
	 */
	public final MutableState<List<UnitSlot>> lastSnapshot;

	/** Construct the presenter with references to the state slots it owns + collaborators it reads. */
	public ParleyPresenter(
			BattleState session,
			MutableState<Boolean> dialogVisible,
			t0.b1_2 focusedIndex,
			MutableState<List<?>> options,
			t0.b1_2 optionIndex,
			MutableState<Pair<String, Integer>> pendingSummary,
			MutableState<Boolean> confirmed,
			ItemConfig actionContext,
			MutableState<GameState> phase,
			h1.u_2 recentEvents,
			t0.b1_2 eventCount,
			MapData inventory,
			MutableState<RuleItem> message,
			Ref.ObjectRef stateRef,
			MutableState<Pair<String, Integer>> summary,
			MutableState<Boolean> finished,
			MutableState<String> ruleText,
			MutableState<List<UnitSlot>> lastSnapshot) {
		this.session = session;
		this.dialogVisible = dialogVisible;
		this.focusedIndex = focusedIndex;
		this.options = options;
		this.optionIndex = optionIndex;
		this.pendingSummary = pendingSummary;
		this.confirmed = confirmed;
		this.actionContext = actionContext;
		this.phase = phase;
		this.recentEvents = recentEvents;
		this.eventCount = eventCount;
		this.inventory = inventory;
		this.message = message;
		this.stateRef = stateRef;
		this.summary = summary;
		this.finished = finished;
		this.ruleText = ruleText;
		this.lastSnapshot = lastSnapshot;
	}

	@Override
	public final void onStart() {
		MapView v = (MapView) stateRef.element;
		// A negative selectedNode selects the empty list and 0 below, and game.nodes is not read.
		final int s = v.selectedNode;
		final BattleState game = session;

		// Options and troops of the selected node; each state is only
		// written when its value changed.
		List<?> newOpts = (s >= 0)
				? game.availableTypes(s) : EmptyList.INSTANCE;
		// equals compares contents, so an equal list from availableTypes leaves the state
		// untouched.
		if (!newOpts.equals(options.getValue())) options.setValue(newOpts);
		int newOwner = (s >= 0) ? game.nodes.get(s).troops : 0;
		// Without a selection the troops fall back to 0.
		if (newOwner != optionIndex.h())
			optionIndex.i(newOwner);

		// Remaining time of the objective, for the rule kinds that count down.
		Policy h = game.rules;
		float scale = h.scale;
		// Only ordinals 2 and 3 produce a remaining time, and ordinal 2 only while focusNode is at
		// least 0. Example: scale 60 and elapsedTime 75 give max(0, -15) = 0, never a negative
		// time.
		int kind = h.kind.ordinal();
		Float remaining = null;
		if (kind == 2) {
			if (game.focusNode >= 0)
				remaining = Math.max(0, scale - game.holdTimer);
		} else if (kind == 3) {
			remaining = Math.max(0, scale - game.elapsedTime);
		}
		// remaining stays null for every other kind. The returned pair may itself be null, which
		// the code below checks.
		Pair<String, Integer> newSummary =
				HudKt.buildObjectiveLabel(h, remaining, game.focusNode);
		// Levels with a run state list their objectives and the hero allowance.
		Level progress = game.progress;
		// When either progress or runState is null, the label from buildObjectiveLabel is used
		// unchanged.
		if (progress != null) {
			Map<Integer, LocalizedText> names = progress.townNamesByIndex;
			RunState run = game.runState;
			if (run != null) {
				List<String> conds = new ArrayList<>();
				// The label's first value, when present, comes before the condition texts.
				if (newSummary != null) {
					String clock = newSummary.getFirst();
					if (clock != null) conds.add(clock);
				}
				for (Condition g : (List<Condition>) progress.conditions) {
					// Whether the objective is met; evaluated but not shown.
					boolean met = switch (g) {
						case LevelBoard b -> run.realm
								.nodes.get(run.staging.townIndex("lampfair"))
								.owner == 0;
						case NamedCondition c -> run.isSatisfied(g);
						default -> throw new JsonException(0);
					};
					// Only LevelBoard and NamedCondition are handled. Any other condition type
					// throws JsonException(0) from the first switch, so onStart ends before
					// summary, finished, rule text or slots are written.
					conds.add(switch (g) {
						case LevelBoard b -> {
							String template = Strings.get("story_take");
							LocalizedText name = names.get(progress.townIndex("lampfair"));
							// A town with no name entry is formatted with an empty string.
							yield FormatUtils.format(template, name != null ? name.getText() : "");
						}
						case NamedCondition c -> {
							String template = Strings.get("story_escort");
							LocalizedText name = names.get(progress.townIndex(c.key));
							yield FormatUtils.format(template, name != null ? name.getText() : "");
						}
						default -> throw new JsonException(0);
					});
				}
				r4.f_2 hl = progress.heroLimit;
				if (hl != null) {
					// Both values are read as numbers, and the line is added only when hl.d is 0.
					// Example: hl.e 3 with fallCounts[0] 1 gives spare 1 and story_hero_once; with
					// fallCounts[0] 2, spare 0 gives story_hero_last; hl.e 5 with none fallen
					// gives spare 4 through story_hero_spare.
					int hero = ((Number) hl.d).intValue(), cap = ((Number) hl.e).intValue();
					if (hero == 0) {
						int spare = (cap - 1) - game.fallCounts[0];
						conds.add(spare <= 0 ? Strings.get("story_hero_last")
								: spare == 1 ? Strings.get("story_hero_once")
								: FormatUtils.format(Strings.get("story_hero_spare"), spare));
					}
				}
				// With no parts, the label is cleared even if buildObjectiveLabel returned a pair
				// with a null first value. Otherwise the parts and the separator go to s4.l_2.r0,
				// and the second value is kept from the original label, or set to -1 when there
				// was none.
				if (conds.isEmpty()) {
					newSummary = null;
				} else {
					String joined = s4.l_2.r0(conds, "  \u00b7  ", null, null, null, 62);
					Integer grace = newSummary != null ? newSummary.getSecond() : -1;
					newSummary = new Pair<>(joined, grace);
				}
			}
		}
		// areEqual accepts null on either side, so a cleared label is compared like any other
		// value.
		if (!Intrinsics.areEqual(newSummary, summary.getValue())) summary.setValue(newSummary);

		boolean isFinished = game.isTimeUp();
		// isTimeUp is called a second time to get the value that is written.
		if (isFinished != finished.getValue()) finished.setValue(game.isTimeUp());

		// Rule line: desertion and the time left until sudden death.
		List<String> rlines = new ArrayList<>();
		MapData b = game.definition;
		float limit = game.timeLimit;
		if (b.rules.desertion)
			rlines.add(Strings.get("rule_desertion"));
		// The abs test fails for an infinite or NaN limit, so such a limit adds no sudden-death
		// text. Example: limit 300 and elapsedTime 125.4 give rem 174.6; (int) 174.6 is 174,
		// giving 174 / 60 = 2 and 174 % 60 = 54, so the text ends in " 2:54".
		if (Math.abs(limit) <= Float.MAX_VALUE && !game.isTimeUp()) {
			float rem = Math.max(0, limit - game.elapsedTime);
			rlines.add(Strings.get("rule_sudden")
					.concat(FormatUtils.format(" %d:%02d", (int) rem / 60, (int) rem % 60)));
		}
		// With neither desertion nor a timer, the rule text becomes null.
		String newRule = rlines.isEmpty() ? null :
				s4.l_2.r0(rlines, "  \u00b7  ", null, null, null, 62);
		if (!Intrinsics.areEqual(newRule, ruleText.getValue())) ruleText.setValue(newRule);

		// Publish the slot list only when a slot differs: index, kind, radius
		// (within a small epsilon) or the rounded-up speed.
		List<UnitSlot> wn = game.abilityStatus(0);
		// A size difference alone marks the list as changed. Otherwise slots are compared in
		// order, and the first difference stops the scan.
		boolean packsChanged = false;
		if (wn.size() != lastSnapshot.getValue().size()) packsChanged = true;
		else {
			List<UnitSlot> previous = lastSnapshot.getValue();
			Iterator<UnitSlot> current = wn.iterator();
			Iterator<UnitSlot> old = previous.iterator();
			List<Pair<UnitSlot, UnitSlot>> pairs =
					new ArrayList<>(Math.min(s4.m_2.d0(wn), s4.m_2.d0(previous)));
			while (current.hasNext() && old.hasNext())
				pairs.add(new Pair<>(current.next(), old.next()));
			for (Pair<UnitSlot, UnitSlot> t : pairs) {
				UnitSlot a = t.getFirst(), c = t.getSecond();
				// Example: radii 1.00 and 1.015 count as equal. Speeds 2.1 and 2.9 both round up
				// to 3 and match, while 3.0 and 3.1 round up to 3 and 4 and differ.
				if (a.index != c.index || a.kind != c.kind
						|| Math.abs(a.radius - c.radius) > 0.02F
						|| (float) Math.ceil(a.speed) != (float) Math.ceil(c.speed)) {
					packsChanged = true; break;
				}
			}
		}
		// When nothing differs, the state keeps the old list, so a small drift in radius or speed
		// causes no write.
		if (packsChanged) lastSnapshot.setValue(wn);
	}

	@Override
	public final void onStateChanged(GameState state) {
		// phase is written before any other step, so it records every state change, shadowed runs
		// included.
		phase.setValue(state);

		// Unless the run is shadowed, record the cleared level or adjust the
		// adaptive offset.
		ItemConfig ctx = actionContext;
		ScreensKt c = ctx.kind;
		// A shadowed source skips all recording in this block, but the story block further down
		// still runs.
		if (!ctx.source.shadowed) {
			int ordinal = state.ordinal();
			EmptyState empty = EmptyState.EMPTY;
			// Ordinal 1 adds the finished item's key to the matching done-set and saves; each
			// branch stores a new set built with SetsKt.plus. Only the EMPTY kind changes the
			// adaptive offset: true on ordinal 1, false on ordinal 2.
			if (ordinal == 1) {
				if (c instanceof LevelState) {
					int id = ((LevelState) c).level;
					Settings.campaignDone.setValue(
							SetsKt.plus((Set) Settings.campaignDone.getValue(), id));
					Settings.saveSettings();
				} else if (c instanceof ValueHolder) {
					String date = ((ValueHolder) c).source.toString();
					Settings.calendarDone.setValue(
							SetsKt.plus((Set) Settings.calendarDone.getValue(), date));
					Settings.saveSettings();
				} else if (c instanceof IntState) {
					int value = ((IntState) c).value;
					Settings.lessonsDone.setValue(
							SetsKt.plus((Set) Settings.lessonsDone.getValue(), value));
					Settings.saveSettings();
				} else if (c instanceof CountState) {
					int count = ((CountState) c).count;
					Settings.talesDone.setValue(
							SetsKt.plus((Set) Settings.talesDone.getValue(), count));
					Settings.saveSettings();
				} else if (c instanceof VersionState) {
					String date = ((VersionState) c).version.toString();
					Settings.fCalendarDone.setValue(
							SetsKt.plus((Set) Settings.fCalendarDone.getValue(), date));
					Settings.saveSettings();
				} else if (c.equals(empty)) {
					Settings.adjustAdaptOffset(true);
				}
			} else if (ordinal == 2 && c.equals(empty)) {
				Settings.adjustAdaptOffset(false);
			}
		}

		// A won story level is recorded; the last one of the campaign also
		// stores the turn count.
		if (state != GameState.WON) return;
		if (!(c instanceof TextState)) return;
		String cutscene = ((TextState) c).text;
		int turns = session.maxTurns;
		// nextLevel is asked before storyDone changes. A null answer marks this text as the
		// campaign's last level, and only then is storyEnding set to maxTurns + 1.
		boolean recordFinal = Campaigns.nextLevel(cutscene) == null;
		Settings.storyDone.setValue(
				SetsKt.plus((Set) Settings.storyDone.getValue(), cutscene));
		if (recordFinal) Settings.storyEnding.i(turns + 1);
		// One save covers both the storyDone set and, when it was written, storyEnding.
		Settings.saveSettings();
	}

	@Override
	public final void onUnitMoved(int w, Disposition clan, int memberDict) {
		// Pick a random non-blank variant of the "|"-separated parley_<disposition>
		// text and fill in the people name where the disposition uses one.
		String drop = clan.name().toLowerCase(Locale.ROOT);
		String raceKind = "";
		String who = ((clan == Disposition.GRUDGE) && (memberDict == 0))
				? "_you" : "";
		String tmpl = Strings.get("parley_" + drop + who);
		List<String> bits = new ArrayList<>();
		for (Object part : (Iterable) p5.d_2.q0(tmpl, new String[]{"|"})) {
			// Parts for which p5.d_2.m0 returns true are dropped. If every part is dropped, bits
			// is empty and bits.get throws before any message is set.
			if (!p5.d_2.m0((String) part)) bits.add((String) part);
		}
		String line = bits.get(k5.d_2.e.e(bits.size()));
		// The name stays an empty string when getRaceTrait or personName gives null.
		PeopleKey self = inventory.getRaceTrait(memberDict);
		if (self != null) {
			String s = GameScreensKt.personName(self);
			if (s != null) raceKind = s;
		}
		int ordinal = clan.ordinal();
		// Ordinal 1 fills the template only when memberDict is not 0. Ordinal 3 always fills it
		// with the name and 45. Other dispositions use the chosen part as it is.
		if (ordinal == 1) {
			if (memberDict != 0) line = FormatUtils.format(line, raceKind);
		} else if (ordinal == 3) {
			line = FormatUtils.format(line, raceKind, 45);
		}
		RuleItem ts = new RuleItem(w, line, null,
				null, null);
		// Each call replaces the previous message; nothing is queued.
		message.setValue(ts);
	}

	@Override
	public final void onFinish() {
		dialogVisible.setValue(false);
	}

	@Override
	public final void onMessage(RuleFactory pick) {
		if (pick instanceof NamedDialogue d) {
			// Only NamedDialogue turns into a RuleItem. EmptyAction only raises the counter, and
			// any other RuleFactory is ignored.
			RuleItem ts = new RuleItem(d.index,
					d.message, d.title,
					d.speaker, d.icon);
			// Keep only the two most recent dialogs.
			Long hideAt = FormatUtils.elapsedTime();
			recentEvents.add(new Pair<RuleItem, Long>(ts, hideAt));
			while (recentEvents.size() > 2) recentEvents.remove(0);
		} else if (pick instanceof EmptyAction) {
			// eventCount is set to its h() value plus one.
			eventCount.i(eventCount.h() + 1);
		}
	}

	@Override
	public final void onSelected(int index) {
		// Unlike in onStart, every write here is unconditional. The options and troops use the
		// same negative-index fallbacks as onStart.
		dialogVisible.setValue(false);
		focusedIndex.i(index);
		final BattleState game = session;
		List<?> types = (index >= 0)
				? game.availableTypes(index) : EmptyList.INSTANCE;
		options.setValue(types);
		int ownerIdx = (index >= 0) ? game.nodes.get(index).troops : 0;
		optionIndex.i(ownerIdx);
		// pendingSummary is always cleared, but confirmed is set to false only for an index of 0
		// or more; a negative index leaves its current value.
		pendingSummary.setValue(null);
		if (index >= 0) confirmed.setValue(false);
	}

}
