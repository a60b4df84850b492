/*
 * Maps a node index to a sort key from the owner's game: kind 0 gives 0 for nodes the owner's
 * player holds and 1 otherwise, while any other kind gives the node's troop count.
 */
package app.map;

public final class ItemMapper implements g5.c_2 {
    public final int kind;
    public final AiPlayer owner;

    public ItemMapper(AiPlayer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj) {
        int i = (int) obj;
        switch (kind) {
            case 0: {
                AiPlayer skill = owner;
                // Sorting ascending by this key puts the owner's own nodes first.
                return skill.game.nodes.get(i).owner == skill.playerId ? 0 : 1;
            }
            default:
                // then by troops
                return owner.game.nodes.get(i).troops;
        }
    }
}
