package d0;

/**
 * Compose foundation's LazyLayoutIntervalContent.Interval: the key of its items by their index in
 * it (getKey, or null for keys made from the index) and their content type (a).
 */
public interface x_2 {

    kotlin.jvm.functions.Function1 getKey();

    kotlin.jvm.functions.Function1 a();
}
