package v7

import app.payment.LoaderDependencies

/**
 * What RendererProvider case 4 (on the PerformerErrorMapper module) builds on the card binding
 * service, app.payment.LoaderDependencies, under its shrunk name. Nothing builds that case or
 * reads what it gives yet, so it only holds the service.
 */
class f_2(@JvmField val cardBindingService: LoaderDependencies)
