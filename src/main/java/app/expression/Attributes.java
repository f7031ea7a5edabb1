/*
 * Declares six named attributes, each pairing a name with the ValueType its value takes:
 * appBuildNumber is an Int, osVersion a Version, and lang, applicationId, uuid and uuidHashMod100
 * are strings.
 */
package app.expression;

import app.util.Checks;
import com.yandex.passport.internal.ui.social.gimap.GimapTrackBuilder;

public abstract class Attributes {

    public static final GimapTrackBuilder appBuildNumber = new GimapTrackBuilder("appBuildNumber", ValueType.Int);

    public static final GimapTrackBuilder applicationId = new GimapTrackBuilder("applicationId", ValueType.String_);

    public static final GimapTrackBuilder lang = new GimapTrackBuilder("lang", ValueType.String_);

    public static final GimapTrackBuilder osVersion = new GimapTrackBuilder("osVersion", ValueType.Version);

    public static final GimapTrackBuilder uuid = new GimapTrackBuilder("uuid", ValueType.String_);

    public static final GimapTrackBuilder uuidHashMod100 = new GimapTrackBuilder("uuidHashMod100", ValueType.String_);

    static {
        // Passes all six attributes, in this order, to Checks.listOf when the class loads.
        Checks.listOf(new GimapTrackBuilder[]{lang, osVersion, appBuildNumber, applicationId, uuidHashMod100, uuid});
    }
}
