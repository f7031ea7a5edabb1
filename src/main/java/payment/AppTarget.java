package payment;

/**
 * An app an SBP payment can be opened in: its label, the bank's name (scheme), the bank's logo
 * address (packageName), and whether it is the default bank and is enabled.
 */
public abstract class AppTarget {
    public final String name;
    public final String scheme;
    public final String bankName;
    public final String packageName;
    public final boolean installed;
    public final boolean preferred;

    public AppTarget(String name, String scheme, String packageName, boolean installed, boolean preferred) {
        this.name = name;
        this.scheme = scheme;
        this.bankName = scheme;
        this.packageName = packageName;
        this.installed = installed;
        this.preferred = preferred;
    }
}
