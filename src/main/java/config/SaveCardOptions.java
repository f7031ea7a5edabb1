package config;

/** Whether the payment screen offers to save a new card for later payments. */
public final class SaveCardOptions {
    public final boolean enabled;

    public SaveCardOptions(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
