package campaign;

/**
 * A world built from a seed, as CampaignData3.createWorld puts it together from its parts.
 */
public interface WorldSetup {
}
