package app.payment;

/**
 * The environment settings the payment SDK's analytics part is built with (AnalyticsDeps);
 * nothing reads a member of it yet.
 */
public interface EnvironmentConfig {
}
