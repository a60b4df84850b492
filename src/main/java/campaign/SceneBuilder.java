package campaign;

/**
 * A scene's steps as the chapter data builds them: a TimelineBuilder.
 */
public final class SceneBuilder extends TimelineBuilder {
}
