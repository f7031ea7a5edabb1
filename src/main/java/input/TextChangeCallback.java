package input;

import kotlin.jvm.functions.Function1;

/**
 * Given a field's text after each change (SimpleTextWatcher).
 */
public interface TextChangeCallback extends Function1 {
}
