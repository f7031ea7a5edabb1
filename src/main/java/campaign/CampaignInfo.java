package campaign;

/** A stored ad campaign as the JS bridge reads it: its id and its code, the time it was stored (ms). */
public class CampaignInfo {
    public final String id;
    public final long code;

    public CampaignInfo(String id, long code) {
        this.id = id;
        this.code = code;
    }
}
