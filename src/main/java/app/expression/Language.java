/*
 * Language codes in which each constant prints its lowercase code, with Other printing "other".
 */
package app.expression;

public enum Language {
    En("en"),
    Ru("ru"),
    Uk("uk"),
    Tr("tr"),
    Be("be"),
    Other("other");

    public final String code;

    Language(String str) {
        this.code = str;
    }

    @Override
    public String toString() {
        return this.code;
    }
}
