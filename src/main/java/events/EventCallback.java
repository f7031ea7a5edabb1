package events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a web app bridge call: its id and its arguments.
 */
public interface EventCallback extends Function2<String, String[], Unit> {
}
