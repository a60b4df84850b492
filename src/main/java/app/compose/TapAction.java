package app.compose;

import campaign.NodeDefinition;

/**
 * Skip on the story panel's talk (kind 9): the line counter jumps past the level's last line, so
 * the briefing shows.
 */
public final class TapAction implements g5.a_2 {
    public final int kind;
    public final NodeDefinition node;
    public final t0.b1_2 lineIndex;

    public TapAction(int kind, NodeDefinition node, t0.b1_2 lineIndex) {
        this.kind = kind;
        this.node = node;
        this.lineIndex = lineIndex;
    }

    @Override
    public final Object a() {
        this.lineIndex.i(this.node.links.size());
        return r4.m_2.a;
    }
}
