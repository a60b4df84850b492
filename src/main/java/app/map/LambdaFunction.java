/*
 * Acts as a two-argument callback whose behaviour is fixed by the constructor used. The
 * BattleState constructor sets kind 0, which builds an AiPlayer for a player index from a
 * difficulty turned into a skill-based AiProfile. The j1.p_2 constructor sets kind 1, which makes
 * composer calls around ComposeText.b and adds a sizing step when offset carries two packed
 * floats.
 */
package app.map;

import app.compose.FormatUtils;
import campaign.Level;
import app.ui.ComposeText;

public final class LambdaFunction implements g5.e_2 {
    public final int kind;
    public final Object state;
    public final long offset;

    public LambdaFunction(BattleState state, long offset) {
        this.kind = 0;
        this.state = state;
        this.offset = offset;
    }

    public LambdaFunction(long offset, j1.p_2 state) {
        this.kind = 1;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object e(Object a, Object b) {
        switch (kind) {
            case 0:
                BattleState board = (BattleState) state;
                BattleState g = (BattleState) a;
                int idx = (int) b;
                Float difficulty = null;
                // The difficulty is the entry for idx in board.progress.playerDifficulty when
                // progress exists and that entry is non-null; otherwise board.settings.scale is
                // used.
                Level l = board.progress;
                if (l != null) {
                    difficulty = (Float) l.playerDifficulty.get(idx);
                }
                if (difficulty == null)
                    difficulty = board.settings.scale;

                float difficulty2 = difficulty;
                int pcount = board.playerIds.size();
                float v = m1.f_2.r(difficulty2, 0.0f, 1.0f);
                // Examples: v = 0.2 gives 0.24, v = 0.5 gives about 0.53, and v = 1 gives 1.0.
                float base = v <= 0.25f ? v / 0.25f * 0.3f : 0.3f + (v - 0.25f) / 0.75f * 0.7f;
                // The base is multiplied by 1 minus 0.12 times the m1.f_2.s term of the player
                // count, so if that term is 2, a base of 0.53 becomes about 0.40.
                float skill = m1.f_2.r(base * (1f - 0.12f * m1.f_2.s(pcount - 2, 0, 2)), 0.0f, 1.0f);

                // Thinking time falls as skill rises: skill 0 gives 5.0 seconds, skill 0.5 about
                // 2.09 seconds, and skill 1 gives 0.5 seconds.
                float thinkingSeconds = 0.5f + 4.5f * (float) Math.pow(1.0 - skill, 1.5);
                float mult = MapGenerator.lerpFloat(1.35f, 1.05f, skill);
                float min = MapGenerator.lerpFloat(10f, 4f, skill);
                // Flags switch on at rising thresholds (shrink 0.35, color 0.45, collapse caps
                // 0.55, committed defense 0.6), so skill 0.40 gets only shrink.
                boolean useColor = skill >= 0.45f;
                boolean useShrink = skill >= 0.35f;
                boolean collapseCaps = skill >= 0.55f;
                float defendFrac = MapGenerator.lerpFloat(0.20f, 0.50f, skill);
                float reserveFrac = MapGenerator.lerpFloat(0.0f, 0.45f, skill);
                float randomChance = MapGenerator.lerpFloat(0.35f, 0.0f, skill);
                int defendStep = j5.a_2.M(MapGenerator.lerpFloat(1.0f, 8.0f, skill));
                boolean committedDefense = skill >= 0.6f;
                // Two decimals are kept, so a skill of 0.4028 is written as skill0.40.
                String difficultyDesc = FormatUtils.format("skill%.2f", skill);

                int playerId = idx;
                AiProfile profile = new AiProfile(skill, thinkingSeconds, mult, min, useColor, useShrink, collapseCaps, defendFrac, reserveFrac, randomChance, defendStep, committedDefense, 2, difficultyDesc);
                // Adding idx gives each player built by the same instance a different last
                // argument.
                AiPlayer skillItem = new AiPlayer(g, playerId, profile, offset + idx);
                return skillItem;
            default:
                j1.p_2 modifier = (j1.p_2) state;
                t0.f0_2 composer = (t0.f0_2) a;
                int changed = (int) b;
                // Either content branch runs only when composer.T accepts the low bits of changed;
                // otherwise only composer.W is called.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Both packed halves NaN means no size was given.
                    if (offset != 9205357640488583168L) {
                        composer.c0(-1244013944);
                        // The high 32 bits of offset give the first float and the low 32 bits give
                        // the second.
                        modifier = z.c_2.q(modifier, Float.intBitsToFloat((int) (offset >> 32)),
                                Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.0f, 0.0f, 12);
                        h2.n0_2 alignment$iv = z.o_2.d(j1.b_2.e, false);
                        int currentCompositeKeyHash$iv = Long.hashCode(composer.T);
                        t0.i1_2 currentCompositionLocalMap$iv = composer.l();
                        modifier = j1.a_2.c(modifier, composer);
                        j2.z_2 factory$iv = j2.f_2.b;
                        composer.f0();
                        // composer.S decides whether the factory goes to composer.k or composer.p0
                        // is called instead.
                        if (composer.S) {
                            composer.k(factory$iv);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, alignment$iv, composer);
                        t0.q_2.C(j2.f_2.d, currentCompositionLocalMap$iv, composer);
                        t0.q_2.C(j2.f_2.f, Integer.valueOf(currentCompositeKeyHash$iv), composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, modifier, composer);
                        ComposeText.b(0, 1, null, composer);
                        // This branch closes with p(true) then p(false), while the unsized branch
                        // closes with p(false) alone.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(-1243644858);
                        ComposeText.b(0, 0, modifier, composer);
                        composer.p(false);
                    }
                } else {
                    composer.W();
                }
                return r4.m_2.a;
        }
    }
}
