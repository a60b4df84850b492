package app.graphics;

/**
 * Three values that travel together: a story character (id, display name, race), or the context a
 * rule's steps run in (the battle, the run state and the event that fired the rule). Callers read
 * them by position or by the name that fits their use, and cast them to the type they expect.
 */
public final class Speaker {
    public final Object first;
    public final Object second;
    public final Object third;
    // The same three values under a rule context's names.
    public final Object battle;
    public final Object run;
    public final Object event;
    // A character's display name, the second value.
    public final Object name;

    public Speaker(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.battle = first;
        this.run = second;
        this.event = third;
        this.name = second;
    }
}
