package campaign;

/**
 * The story's speakers under the name some data files use; they are the ones in Characters.
 */
public abstract class CharacterRoster extends Characters {
}
