package animation;

/**
 * Compose animation's ContentTransform under the alias name.
 */
public final class ContentTransform extends q.d0_2 {

    public ContentTransform(Transition targetContentEnter, TransitionState initialContentExit) {
        super(targetContentEnter, initialContentExit);
    }
}
