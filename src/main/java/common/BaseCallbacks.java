package common;

/**
 * What a payment screen's fragment asks of its host, shared by its callbacks interfaces
 * (app.payment.bind.BindCardCallbacks adds nothing to it). No file calls a member of it.
 */
public interface BaseCallbacks {
}
