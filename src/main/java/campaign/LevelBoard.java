/*
 * A final BoardBase subclass that declares no members of its own.
 */
package campaign;

public final class LevelBoard extends BoardBase {
}
