/*
 * AppTarget that also carries the package manager's ResolveInfo for the app.
 */
package payment;

import android.content.pm.ResolveInfo;

import app.util.CommonUtilsKt;

public final class ResolveInfoTarget extends AppTarget {
    public final ResolveInfo resolveInfo;

    public ResolveInfoTarget(String name, String scheme, ResolveInfo resolveInfo, String packageName, boolean installed, boolean preferred) {
        super(name, scheme, packageName, installed, preferred);
        // name and scheme are checked only after AppTarget's constructor has received them.
        // resolveInfo is stored unchecked and may be null.
        CommonUtilsKt.checkParameterNotNull(name, "name");
        CommonUtilsKt.checkParameterNotNull(scheme, "scheme");
        this.resolveInfo = resolveInfo;
    }
}
