package app.delegates;

/**
 * The store of the ad campaign a deeplink brought the user with (campaign.storage.CampaignIdStorage),
 * handed from the DI root through ClientSettings to the deeplink handler and the JS bridge.
 */
public interface CampaignIdDelegate {
}
