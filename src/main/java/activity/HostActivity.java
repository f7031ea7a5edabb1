package activity;

/**
 * An activity the SDK's screens are started from when they need the calling activity itself
 * (the account, challenge and login-flow screens); the intent is built on it as a Context.
 */
public interface HostActivity {
}
