package platform

/** The default delegate ProviderLambda case 10 provides. */
object DefaultDelegate
