package v;

/**
 * Compose foundation's scroll scope of a ScrollingLogic (a).
 */
public class a2_2 {

    public c2_2 a;
}
