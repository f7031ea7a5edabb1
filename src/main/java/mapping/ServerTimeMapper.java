package mapping;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The success mapper of ServerTimeTransformer (kind 3, the only kind built): the experiments
 * answer paired with the server time the response carried (its Date header in whole seconds as
 * text, null when there was none).
 */
public final class ServerTimeMapper implements Function1 {
    public final String serverTime;
    public final int kind;

    public ServerTimeMapper(String serverTime, int kind) {
        this.serverTime = serverTime;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        return new Pair(answer, serverTime);
    }
}
