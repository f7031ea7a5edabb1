/*
 * Builds the payment SDK's PaymentAction analytics events from an event name and an EventParams.
 * Every named factory ends in create(name, params), and events without data get a fresh empty
 * EventParams. Card-form events carry the scenario as the text HashUtils.scenarioName gives for
 * its number, and several methods are alternate names that call another factory. The class also
 * turns network errors into the SDK's error types (errorInfo, then toExternalError). It reads
 * name/value settings from a JSON array, either as a ValueOrError result or as ParsedItems with
 * the formatted JSON text.
 */
package app.payment;

import app.events.PaymentAction;
import app.network.EventParams;
import common.HashUtils;

/**
 * Shared companion of several payment classes (kind tells them apart), and the builder of the
 * payment SDK's analytics events.
 */
public final class EventFactory {
    public final int kind;

    public EventFactory(int kind, int flags) {
        this.kind = kind;
    }

    /**
     * Every factory below ends here, so an event is just its name plus its params, and event names
     * and keys come only from the string literals in these methods.
     */
    public static PaymentAction create(String name, EventParams params) {
        return new PaymentAction(name, params);
    }

    public static PaymentAction create(String name) {
        return create(name, new EventParams());
    }

    /**
     * event, of, createEvent(String) and simpleEvent each give the same event as create(name),
     * with empty params.
     */
    public static PaymentAction event(String name) {
        return create(name);
    }

    public static PaymentAction of(String name) {
        return create(name);
    }

    public static PaymentAction createEvent(String name) {
        return create(name);
    }

    public static PaymentAction createEvent(String name, EventParams params) {
        return create(name, params);
    }

    /**
     * Same as create(name, params), as is createEvent(String, EventParams).
     */
    public static PaymentAction eventWithParams(String name, EventParams params) {
        return create(name, params);
    }

    public static PaymentAction simpleEvent(String name) {
        return create(name);
    }

    /** The payment screen was opened and the payment starts. */
    public static PaymentAction createEvent() {
        return create("payment_start");
    }

    /**
     * The event name comes last, after the key and value: withStringParam("status", "ok", "x")
     * gives event "x" with status set to "ok".
     */
    public static PaymentAction withStringParam(String key, String value, String name) {
        return create(name, new EventParams().putString(key, value));
    }

    public static PaymentAction ofStatus(String status) {
        // threeDsStatusEvent gives the same event through this method.
        return create("3ds_status", new EventParams().putString("status", status));
    }

    public static PaymentAction threeDsStatusEvent(String status) {
        return ofStatus(status);
    }

    public static PaymentAction textInput(String kind, String text, String element) {
        // The name is "user_" followed by kind, so kind "input" gives "user_input"; the text
        // itself goes under "value" and the element under "element".
        return create("user_" + kind, new EventParams().putString("element", element).putString("value", text));
    }

    public static PaymentAction saveCardEvent(boolean checked, boolean charity) {
        return create("save_card_checkbox", new EventParams().putBoolean("checked", checked).putBoolean("charity", charity));
    }

    public static PaymentAction switchToggled(int element, boolean checked, int mode) {
        // putInt takes the value first and the key second, the reverse of putString, so element
        // and mode land under the keys "element" and "mode"; toggleEvent calls this method.
        return create("switch_toggled", new EventParams().putInt(element, "element").putBoolean("checked", checked).putInt(mode, "mode"));
    }

    public static PaymentAction toggleEvent(int element, boolean checked, int mode) {
        return switchToggled(element, checked, mode);
    }

    public static PaymentAction focusChanged(int inputType, boolean focused, int scenario) {
        // The focused flag only picks between the two event names; both carry the input type under
        // "field" and the scenario's name under "scenario".
        return create(focused ? "card_data_form_field_focused" : "card_data_form_field_unfocused",
                new EventParams().putInt(inputType, "field").putString("scenario", HashUtils.scenarioName(scenario)));
    }

    public static PaymentAction focusEvent(int inputType, boolean focused, int scenario) {
        return focusChanged(inputType, focused, scenario);
    }

    public static PaymentAction fieldEdited(int inputType, int scenario) {
        // Uses the same field and scenario keys as the focus events; textEvent calls this method.
        return create("card_data_form_field_edited", new EventParams().putInt(inputType, "field").putString("scenario", HashUtils.scenarioName(scenario)));
    }

    public static PaymentAction textEvent(int inputType, int scenario) {
        return fieldEdited(inputType, scenario);
    }

    public static PaymentAction cardNumberCompleted(int scenario) {
        // The three completion events below carry only the scenario's name and differ in their
        // event names.
        return create("card_data_form_number_completed", new EventParams().putString("scenario", HashUtils.scenarioName(scenario)));
    }

    public static PaymentAction expirationCompleted(int scenario) {
        return create("card_data_form_expiration_completed", new EventParams().putString("scenario", HashUtils.scenarioName(scenario)));
    }

    public static PaymentAction cvnCompleted(int scenario) {
        return create("card_data_form_cvn_completed", new EventParams().putString("scenario", HashUtils.scenarioName(scenario)));
    }

    /** The card form's button was tapped with every field valid, so the form completes. */
    public static PaymentAction cardFormCompleted(int scenario) {
        return create("card_data_form_completed", new EventParams().putString("scenario", HashUtils.scenarioName(scenario)));
    }

    public static PaymentAction completeFirst(int scenario) {
        // completeFirst, completeSecond and completeNone map in that order to the card number,
        // expiry and CVN completions.
        return cardNumberCompleted(scenario);
    }

    public static PaymentAction completeSecond(int scenario) {
        return expirationCompleted(scenario);
    }

    public static PaymentAction completeNone(int scenario) {
        return cvnCompleted(scenario);
    }

    public static PaymentAction errorOccurred(String message) {
        // Uses the same "error" key as errorEvent(String), but the event name marks an error in
        // the card form rather than a failed payment.
        return create("card_data_form_error", new EventParams().putString("error", message));
    }

    public static PaymentAction errorEvent(String message) {
        return create("failed_payment", new EventParams().putString("error", message));
    }

    public static PaymentAction errorEvent(int reason) {
        // This overload puts an int reason under "reason" instead of a message under "error",
        // under the same failed_payment name.
        return create("failed_payment", new EventParams().putInt(reason, "reason"));
    }

    public static PaymentAction closeEvent() {
        return create("close_payment_screen");
    }

    public static PaymentAction secondaryButtonClicked() {
        return create("clicked_secondary_button");
    }

    public static PaymentAction paymentMethodSelected() {
        return create("payment_method_selected");
    }

    /**
     * An option picked in the payment method sheet: its id (value, as the default option's events
     * name it) and the enabled flag it was picked with. The name and keys are inferred.
     */
    public static PaymentAction paymentMethodSelected(String value, boolean enabled) {
        // Shares its event name with the parameterless overload above and adds the option's id and
        // its enabled flag.
        return create("payment_method_selected", new EventParams().putString("value", value).putBoolean("enabled", enabled));
    }

    public static PaymentAction actionEvent() {
        return create("clicked_payment_button");
    }

    public static PaymentAction stateEvent(int state) {
        // The state number goes under "state"; screenOpened puts its screen number under "screen"
        // in the same way.
        return create("payment_button_state", new EventParams().putInt(state, "state"));
    }

    public static PaymentAction screenOpened(int screen) {
        return create("screen_opened", new EventParams().putInt(screen, "screen"));
    }

    public static PaymentAction addCardPaymentMethod() {
        return create("clicked_add_card_payment_method");
    }

    public static PaymentError internalError(String message) {
        // Builds an error from the message alone; createError builds the same one.
        return new PaymentError(message);
    }

    /** An internal error of a backend answer that carries its HTTP code. */
    public static PaymentException internalError(int code, String message) {
        // Only the code and the message vary; the other arguments are the same for every error
        // built here, and the detail is null.
        return new PaymentException(5, 1, code, message, null, 48);
    }

    /**
     * The error with its kind, trigger and backend code: an SDK error as it is, any other error as
     * an unknown one (kind 19) with its message.
     */
    public static PaymentErrorBase errorInfo(app.network.PaymentError error) {
        // The SDK's own errors pass through unchanged and keep their kind, trigger, code and
        // detail.
        if (error instanceof PaymentErrorBase) {
            return (PaymentErrorBase) error;
        }
        // String.valueOf turns a null message into the text "null", so the new error always gets a
        // non-null message.
        return new PaymentError(String.valueOf(error.getMessage()));
    }

    /** The error as the SDK hands it to the host: a PaymentException of the same kind and code. */
    public static PaymentException toExternalError(app.network.PaymentError error) {
        // Going through errorInfo first means any network error, not only an SDK error, yields a
        // PaymentException.
        PaymentErrorBase info = errorInfo(error);
        // Copies kind, trigger, code and detail, and passes false as the last argument; a null
        // message again becomes "null".
        return new PaymentException(info.kind, info.trigger, info.code, String.valueOf(info.getMessage()), info.detail, false);
    }

    public static PaymentError createError(String message) {
        return new PaymentError(message);
    }

    /**
     * Name/value settings from a JSON array of {"name": ..., "value": ...} objects; another shape
     * gives an error result.
     */
    public static app.network.ValueOrError parseResult(app.network.JsonValue json) {
        // Any RuntimeException raised while parsing, such as the IllegalArgumentException for a
        // non-array, becomes the error half with the exception as its cause, and the value half is
        // null.
        try {
            return new app.network.ValueOrError(parseNameValues(json), null);
        } catch (RuntimeException e) {
            return new app.network.ValueOrError(null, new app.network.PaymentError(String.valueOf(e.getMessage()), e));
        }
    }

    /** The stored settings: the items and the JSON text they were read from; a bad shape throws. */
    public static ParsedItems parseItemList(app.network.JsonValue json) {
        // Unlike parseResult, this method lets a parse exception escape; the raw text is
        // JsonFormatter.format applied to the same json.
        return new ParsedItems(parseNameValues(json), com.bumptech.glide.JsonFormatter.format(json));
    }

    private static java.util.ArrayList<NameValue> parseNameValues(app.network.JsonValue json) {
        // Only array-kind JSON is accepted, so a top-level object or string throws before any item
        // is read.
        if (json.kind != app.network.JsonValue.ARRAY) {
            throw new IllegalArgumentException("Settings must be an array");
        }
        java.util.ArrayList<NameValue> items = new java.util.ArrayList<>();
        // Array-kind values are cast to ListPayload, and each element is cast to JsonValue and
        // read as an object; an empty array gives an empty list.
        for (Object item : ((app.network.ListPayload) json).values) {
            EventParams object = ((app.network.JsonValue) item).asObject();
            // The name is read with getString and the value with getStringOrNull, so
            // [{"name":"a","value":"b"}] gives one NameValue("a", "b").
            items.add(new NameValue(object.getString("name"), object.getStringOrNull("value")));
        }
        return items;
    }
}
