package app.payment

/**
 * The status part shared by payment answers: status, code, description and the 3-DS status.
 */
class RedirectResult(
    status: String,
    statusCode: String?,
    statusDesc: String?,
    status3ds: String?
) : PaymentStatusBase(status, statusCode, statusDesc, status3ds)
