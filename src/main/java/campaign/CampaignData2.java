/*
 * Builds the second campaign's data: five faction keys, two bilingual place names, town name keys,
 * the Campaign object with its four story nodes, and two static helpers that choose target towns
 * from a TownGraph. pickTargets first takes a seed set from selectEligible and the town
 * findDeepestWithCost(1) returns. It then checks every map node against hop distances from the
 * towns returned for 0, 1 and 2, and against a straight distance limit to the seeds. Neither
 * helper keeps state between calls. The campaign constant reads the faction fields declared above
 * it.
 */
package campaign;

import app.compose.LevelMapFactory;
import m4.a_2;
import app.map.PeopleKey;
import app.map.Race;
import app.map.Stance;
import app.map.Tile;
import s4.k_2;
import s4.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the Campaign built at the bottom reads the constants above it during
 * class initialization.
 */
public abstract class CampaignData2 {
	/**
	 * Each key pairs a Race with a Stance; halflingFaction is passed as the side for the campaign
	 * itself and for all four nodes, so changing it changes every node at once.
	 */
	public static final PeopleKey halflingFaction = new PeopleKey(Race.HALFLINGS, Stance.PIONEERING);
	public static final PeopleKey orcFaction = new PeopleKey(Race.ORCS, Stance.MOUNTED);
	public static final PeopleKey vampireFaction = new PeopleKey(Race.VAMPIRES, Stance.IMPERIAL);
	public static final PeopleKey gnomeFaction = new PeopleKey(Race.GNOMES, Stance.DIPLOMATIC);
	public static final PeopleKey trollFaction = new PeopleKey(Race.TROLLS, Stance.PILLAGING);

	/**
	 * Every LocalizedText in this file takes English text first and Russian second; lowLea is the
	 * campaign's title argument, while quietDeep is not referenced in this file.
	 */
	public static final LocalizedText lowLea = new LocalizedText("The Low Lea", "Низинный Луг");
	public static final LocalizedText quietDeep = new LocalizedText("the Quiet Deep", "Тихая Глубь");

	/**
	 * Five lowercase keys; neither method here reads them.
	 */
	public static final String[] townNames = {"butterwick", "puddingford", "sowing", "ferry", "crumble"};

	// Returns the first three qualifying towns in TownOrdering order, or null if fewer than three qualify.
	public static List pickTargets(TownGraph g) {
		// Seeds are computed before the scan because each candidate is rejected if it is a seed
		// and must lie near at least one seed.
		var seeds = l_2.z0(selectEligible(g), g.findDeepestWithCost(1));
		// Three hop-distance arrays, each indexed by node, from the towns findDeepestWithCost
		// returns for 0, 1 and 2; the loop reads all three at the same index i.
		int[] from0 = g.hopDistances(g.findDeepestWithCost(0));
		int[] from1 = g.hopDistances(g.findDeepestWithCost(1));
		int[] from2 = g.hopDistances(g.findDeepestWithCost(2));

		List candidates = new ArrayList();
		for (int i : a_2.w(g.map.nodes)) {
			// Only tiles with a negative owner can become targets. selectEligible applies the same
			// test to its pool.
			if (((Tile) g.map.nodes.get(i)).owner >= 0) continue;
			if (seeds.contains(i)) continue;
			// A node 0 or 1 hop from the cost-1 town is skipped, so targets keep at least two hops
			// from it.
			if (from1[i] < 2) continue;
			int d0 = from0[i];
			// Only hop distances 1, 2 or 3 from the cost-0 town pass; 0, 4 or more, and anything
			// negative are skipped.
			if (!(1 <= d0 && d0 < 4)) continue;
			// Same two-hop minimum, now measured from the cost-2 town.
			if (from2[i] < 2) continue;
			// With no seeds no node can pass, so candidates stays empty and the size check below
			// returns null.
			if (seeds.isEmpty()) continue;
			boolean nearSeed = false;
			// One seed within range is enough and ends the inner loop; the bound is inclusive, so
			// a distance of exactly 390.0 passes and 390.5 does not.
			for (Object s : seeds) {
				if (g.distance(((Number) s).intValue(), i) <= 390.0f) {
					nearSeed = true;
					break;
				}
			}
			if (nearSeed) candidates.add(i);
		}

		// Mode 0 here, while selectEligible builds its ordering from the same kind of from0 array
		// with mode 1.
		List sorted = l_2.D0(candidates, new TownOrdering(from0, g, 0));
		List selected = l_2.E0(3, sorted);
		// Any size other than three gives null, for example when only two nodes survive the
		// filters, so callers must handle a null result.
		if (selected.size() != 3) return null;

		return selected;
	}

	/**
	 * Draws only from the direct neighbours of the town findDeepestWithCost(1) returns, so a node
	 * two or more steps away never enters the pool; the pool is ordered with TownOrdering mode 1
	 * before l_2.E0 is applied with 2 instead of the 3 pickTargets uses.
	 */
	public static List selectEligible(TownGraph g) {
		int[] from0 = g.hopDistances(g.findDeepestWithCost(0));
		int seedTown = g.findDeepestWithCost(1);
		// buildAdjacency yields one neighbour list per node; indexing by seedTown picks that
		// town's list, whose entries are node indices read back as Numbers.
		ArrayList neighbors = g.buildAdjacency()[seedTown];
		ArrayList pool = new ArrayList();
		int i = 0;
		int size = neighbors.size();
		while (i < size) {
			Object t = (neighbors.get(i));
			i++;
			int ti = ((Number) (t)).intValue();
			// Only negative-owner neighbours of the cost-1 town enter the pool.
			if (((Tile) g.map.nodes.get(ti)).owner < 0) {
				pool.add(t);
			}
		}
		List sorted = l_2.D0(pool, new TownOrdering(from0, g, 1));
		return l_2.E0(2, sorted);
	}

	/**
	 * Campaign number 2 with four nodes whose ids run 2-1 to 2-4 and whose map factories use 8 to
	 * 11 in step. Each node has an intro dialogue, an outro dialogue and a single defeat line, all
	 * spoken by Characters entries. Only 2-3 passes ArmyMultipliers, only 2-4 passes
	 * a_2.E(Stance.ROYAL), and only 2-2, 2-3 and 2-4 carry the extra rule text after 0.35f. Moving
	 * this field above the faction fields would make it read them before they are set.
	 */
	public static final Campaign campaign = new Campaign(2, lowLea, halflingFaction, new LocalizedText("You are the Halflings. You have moved the beans three times in nine years.", "Вы — полурослики. За девять лет вы трижды переносили бобы."), k_2.b0(new NodeDefinition[]{new NodeDefinition("2-1", new LocalizedText("The Fourth Field", "Четвёртое поле"), halflingFaction, new LocalizedText("You are the Halflings. Drive the Orcs off the fourth field.", "Вы — полурослики. Прогоните орков с четвёртого поля."), 0.35f, null, null, null, k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Fourth field in nine years. We plant deep this time, and we stay put.", "Четвёртое поле за девять лет. В этот раз сажаем глубоко и остаёмся.")), new PendingAction(Characters.tansy, new LocalizedText("You said that at the third field, Mum.", "Ты и на третьем поле так говорила, мам.")), new PendingAction(Characters.firebrand, new LocalizedText("Fence that grass, Gardener, and what do my goats eat? Your beans?", "Огородишь луг, Садовница, и что будут есть мои козы? Твои бобы?"))}), k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("That's the fourth field in. Nobody moves us now.", "Четвёртое поле засеяно. Теперь нас никто не сдвинет.")), new PendingAction(Characters.tansy, new LocalizedText("Until the lamps come west again.", "Пока фонари опять не придут на запад."))}), null, new PendingAction(Characters.gardener, new LocalizedText("Goats in the beans. Load the carts, we're moving again.", "Козы в бобах. Грузите телеги, опять переезжаем.")), null, new LevelMapFactory(8), 42768), new NodeDefinition("2-2", new LocalizedText("Bramble End", "Ежевичный Край"), halflingFaction, new LocalizedText("Bring the Head Gardener to Butterwick. If she falls, you lose.", "Доведите Старшую Садовницу до Масловки. Если она падёт, вы проиграете."), 0.35f, new LocalizedText("The Count's armies stay in his towns. You lose if the Head Gardener falls.", "Армии Графа не покидают его городов. Вы проиграете, если Старшая Садовница падёт."), null, null, k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Lamps one road from Bramble End. Everyone west to Butterwick. Leave the dresser.", "Фонари в одной дороге от Ежевичного Края. Все на запад, в Масловку. Комод оставьте.")), new PendingAction(Characters.tansy, new LocalizedText("Mrs. Fennick won't leave her bees. I'll stay and fetch her.", "Миссис Фенник не бросит своих пчёл. Я останусь и приведу её.")), new PendingAction(Characters.gardener, new LocalizedText("Last cart at noon, Tansy. Be on it.", "Последняя телега в полдень, Пижма. Чтобы была на ней."))}), k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Butterwick. Count heads. Who's missing?", "Масловка. Пересчитайте всех. Кого нет?")), new PendingAction(Characters.count, new LocalizedText("Tansy sends her love, Gardener. She is dancing.", "Пижма шлёт вам привет, Садовница. Она танцует."))}), null, new PendingAction(Characters.gardener, new LocalizedText("We can't get through. Back to Bramble End, and bar the doors.", "Не пробиться. Назад в Ежевичный Край, и заприте двери.")), null, new LevelMapFactory(9), 42512), new NodeDefinition("2-3", new LocalizedText("Stones on the Beans", "Камни на бобах"), halflingFaction, new LocalizedText("Drive the Gnomes and the Orcs off the Lea's edge.", "Прогоните гномов и орков с края Луга."), 0.35f, new LocalizedText("The Gnomes' armies stay in their towns.", "Армии гномов не покидают своих городов."), null, null, k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Your arms are stoning our last three farms, Tinker. That's the Lea's whole winter.", "Ваши руки бьют по трём нашим последним фермам, Мастерица. Это вся зима Луга.")), new PendingAction(Characters.grist, new LocalizedText("They're inside the throw. The arms don't ask whose beans.", "Они под броском. Руки не спрашивают, чьи там бобы.")), new PendingAction(Characters.tinker, new LocalizedText("Join us, Gardener, and the stones stop.", "Будьте с нами, Садовница, и камни перестанут падать.")), new PendingAction(Characters.gardener, new LocalizedText("Or we take your arms, and they stop anyway.", "Или мы заберём ваши руки, и камни всё равно перестанут."))}), k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Get him out before Midwinter, Tinker. After that, the sun burns them.", "Вытащите его до Солнцеворота, Мастерица. После него их жжёт солнце.")), new PendingAction(Characters.tinker, new LocalizedText("How many nights?", "Сколько ночей?")), new PendingAction(Characters.gardener, new LocalizedText("Forty-one. Same as my Tansy.", "Сорок одна. Как и у моей Пижмы."))}), null, new PendingAction(Characters.gardener, new LocalizedText("Stones on the beans all winter, Tinker. Who feeds the Lea now?", "Всю зиму камни на бобах, Мастерица. Кто теперь накормит Луг?")), new ArmyMultipliers(1.5f, 0.9f, 0.0f, 4), new LevelMapFactory(10), 9744), new NodeDefinition("2-4", new LocalizedText("The Wreath", "Венок"), halflingFaction, new LocalizedText("Take the delta back from the Trolls.", "Отберите дельту у троллей."), 0.35f, new LocalizedText("Gnome stones never hit Halfling towns.", "Камни гномов никогда не падают на города полуросликов."), null, a_2.E(Stance.ROYAL), k_2.b0(new PendingAction[]{new PendingAction(Characters.tinker, new LocalizedText("Every arm wears a round door now, Gardener. Not one will throw at you.", "Теперь на каждой руке круглая дверь, Садовница. Ни одна по вам не ударит.")), new PendingAction(Characters.grist, new LocalizedText("Twenty years, nobody spared. Now the beans get a door.", "Двадцать лет никого не щадили. А теперь бобам дверь.")), new PendingAction(Characters.gardener, new LocalizedText("Don't sulk, Grist. First the Trolls, then five villages under one banner.", "Не дуйтесь, Грист. Сперва тролли, потом пять деревень под одно знамя."))}), k_2.b0(new PendingAction[]{new PendingAction(Characters.gardener, new LocalizedText("Forty nights to Midwinter, Tinker. Your stones, our wagons.", "Сорок ночей до Солнцеворота, Мастерица. Ваши камни, наши телеги.")), new PendingAction(Characters.tinker, new LocalizedText("First light. Don't be late.", "Выступаем на рассвете. Не опаздывайте."))}), null, new PendingAction(Characters.gardener, new LocalizedText("Five villages, five banners. Nobody marches like that.", "Пять деревень, пять знамён. Так в поход не ходят.")), null, new LevelMapFactory(11), 41488)}));
}
