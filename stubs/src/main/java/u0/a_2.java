package u0;

/**
 * Compose runtime stand-in: MultiValueMap, a scatter map whose values are single entries or
 * lists of them.
 */
public final class a_2 {
    public final o.j0_2 a;

    public a_2(o.j0_2 map) {
        this.a = map;
    }
}
