package subcompose;

/**
 * Compose UI's SubcomposeMeasureScope under the alias name: the scope a lazy layout measures its
 * items in.
 */
public interface Portrait {
}
