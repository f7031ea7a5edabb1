package payment;

/**
 * What a payment needs next, as its status polling ends: nothing more than a polling outcome
 * (PollingResultNone), a 3-DS page (Show3ds), or the SBP bank form (ShowSbpOrWebBank).
 */
public abstract class NextStep {
}
