package model;

import campaign.CampaignInfo;

/** The ad campaign a deeplink brought the user with, and when it was stored (ms). */
public final class Campaign extends CampaignInfo {
    public Campaign(String id, long timestamp) {
        super(id, timestamp);
    }
}
