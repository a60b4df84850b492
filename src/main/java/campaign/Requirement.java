/*
 * Implements five node filters in one class, with kind choosing the branch and fixing what target
 * must hold. Kind 0 needs a Requirement, kinds 1, 2 and 4 a NodeFilter, kind 3 a String array, and
 * any other value a NodeFilter array; a mismatched target fails with ClassCastException when
 * accept runs. Most branches wrap an inner filter with a condition on the run's firedAt map of
 * event times.
 */
package campaign;

import app.map.Unit;

/**
 * Node filters built from another filter or from data; {@code kind} picks
 * which check is made.
 */
public final class Requirement implements NodeFilter {
    public final int kind;
    public final Object target;

    public Requirement(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean accept(GameEvent e, RunState r) {
        switch (this.kind) {
            case 0:
                {
                    // The inner filter passes and "queen" fired in the current world.
                    Requirement inner = (Requirement) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    if (inner.accept(e, r)) {
                        Float firedAt = (Float) r.firedAt.get("queen");
                        float world = r.realm.elapsedTime;
                        // The match uses exact float equality, so with firedAt at 12.5 only an
                        // elapsedTime of exactly 12.5 passes; the lookup happens only after the
                        // inner filter has passed.
                        if (firedAt != null && firedAt.floatValue() == world) {
                            return true;
                        }
                    }
                    return false;
                }
            case 1:
                {
                    NodeFilter inner = (NodeFilter) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    // The inner filter runs only once "truce" has a recorded time, whatever that
                    // time is.
                    return (Float) r.firedAt.get("truce") != null && inner.accept(e, r);
                }
            case 2:
                {
                    NodeFilter inner = (NodeFilter) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    // The reverse of kind 1: passes only while "neighbours" has no recorded time.
                    return (Float) r.firedAt.get("neighbours") == null && inner.accept(e, r);
                }
            case 3:
                {
                    // On a tick, passes when every named town has a count of zero.
                    String[] townNames = (String[]) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    EventType type = e.type;
                    EventType tick = EventType.TICK;
                    boolean result = false;
                    if (type == tick) {
                        // The scan stops at the first town that has troops, and an empty name
                        // array passes on every tick.
                        for (String townName : townNames) {
                            if (((Unit) r.realm.nodes.get(r.staging.townIndex(townName))).troops != 0) {
                                return result;
                            }
                        }
                        result = true;
                    }
                    return result;
                }
            case 4:
                {
                    NodeFilter inner = (NodeFilter) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    // Delegates unchanged, with no extra condition.
                    return inner.accept(e, r);
                }
            default:
                {
                    // Passes when any of the filters passes.
                    NodeFilter[] filters = (NodeFilter[]) this.target;
                    h5.j_2.e(e, "e");
                    h5.j_2.e(r, "r");
                    boolean result = false;
                    // An empty filter array never passes.
                    for (NodeFilter filter : filters) {
                        if (filter.accept(e, r)) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                }
        }
    }
}
