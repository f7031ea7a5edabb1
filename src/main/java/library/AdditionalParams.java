package library;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters added to every payment analytics event of the session.
 */
public final class AdditionalParams {
    public final Map<String, String> extraParams = new LinkedHashMap<>();
}
