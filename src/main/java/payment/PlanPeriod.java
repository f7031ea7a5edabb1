package payment;

/**
 * The billing period of a plan payment method.
 */
public enum PlanPeriod {
    DAY,
    WEEK,
    MONTH
}
