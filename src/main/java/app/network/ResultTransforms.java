package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps a repeated request's result goes through: resultMapper hands the value on as it is,
 * successHandler ends the chain (Unit) once the success was reported.
 */
public final class ResultTransforms {
    public static final Function1 resultMapper = value -> value;
    public static final Function1 successHandler = value -> Unit.INSTANCE;

    private ResultTransforms() {
    }
}
