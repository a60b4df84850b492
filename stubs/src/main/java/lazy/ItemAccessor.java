package lazy;

/**
 * Compose foundation's lazy layout measure policy under the alias name: measure measures the items
 * (bound to a measure scope by an ItemContent) within constraints (g3.b_2 packed).
 */
public interface ItemAccessor {

    Object measure(ItemContent content, long constraints);
}
