/*
 * Holds three required feature flag paths: a folder, a config file and a pending config file. Each
 * path is checked for null when constructed. Each is exposed both as a public field and through a
 * getter.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class FeatureFlagsPaths {
    public final String featureFlagsConfig;
    public final String flagsFolder;
    public final String pendingFeatureFlagsConfig;

    /**
     * The arguments are folder, config and pending, in that order, which differs from the order in
     * which the fields are declared.
     */
    public FeatureFlagsPaths(String str, String str2, String str3) {
        CommonUtilsKt.checkParameterNotNull(str, "flagsFolderPath");
        CommonUtilsKt.checkParameterNotNull(str2, "featureFlagsConfigPath");
        CommonUtilsKt.checkParameterNotNull(str3, "pendingFeatureFlagsConfigPath");
        this.flagsFolder = str;
        this.featureFlagsConfig = str2;
        this.pendingFeatureFlagsConfig = str3;
    }

    /** The folder, the file and the pending file under the names the contents steps read. */
    public final String getDirectory() {
        return flagsFolder;
    }

    public final String getFilePath() {
        return featureFlagsConfig;
    }

    public final String getTempFilePath() {
        return pendingFeatureFlagsConfig;
    }
}
