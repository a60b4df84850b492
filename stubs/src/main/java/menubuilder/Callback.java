package menubuilder;

/**
 * Compose foundation's TextContextMenuBuilderScope under the alias name: the items added (items).
 */
public class Callback {

    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
