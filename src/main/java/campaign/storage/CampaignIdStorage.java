/*
 * Restores a saved campaign once, at construction. It opens a storage named "CampaignIdStorage"
 * through the network client and reads a timestamp and an id from it. The volatile campaign field
 * is then set to the rebuilt Campaign, or left null when no positive timestamp was stored.
 */
package campaign.storage;

import app.delegates.CampaignIdDelegate;

import model.Campaign;

import storage.Storage;

import client.NetworkClient;

import app.util.CommonUtilsKt;

public final class CampaignIdStorage implements CampaignIdDelegate {
    private static final String KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID";
    private static final String KEY_LAST_UPDATE_TIMESTAMP = "KEY_LAST_UPDATE_TIMESTAMP";
    public volatile Campaign campaign;
    public final Storage preferences;

    public CampaignIdStorage(NetworkClient storageFactory) {
        CommonUtilsKt.checkParameterNotNull(storageFactory, "storageFactory");
        this.preferences = NetworkClient.createStorage(storageFactory, "CampaignIdStorage");
        long timestamp = this.preferences.sharedPreferences.getLong(KEY_LAST_UPDATE_TIMESTAMP, 0);
        // A missing key reads as 0, and any value of zero or below counts as "never saved". For
        // example, a stored -5 gives null, so no campaign is built.
        Long lastUpdate = timestamp <= 0 ? null : timestamp;
        Campaign result = null;
        if (lastUpdate != null) {
            long longValue = lastUpdate;
            // The id is only read once a positive timestamp exists. An absent id key still yields
            // the supplied default, so a campaign is built with that default id; only a null
            // result skips it.
            String string = this.preferences.getString(KEY_CAMPAIGN_ID, "");
            if (string != null) {
                result = new Campaign(string, longValue);
            }
        }
        this.campaign = result;
    }
}
