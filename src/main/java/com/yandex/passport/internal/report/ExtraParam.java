package com.yandex.passport.internal.report;

/**
 * Report parameter keyed by an integer kind; each kind fixes the name, the value is passed through.
 */
public final class ExtraParam implements ReportParam {
    public final String name;
    public final String value;

    public ExtraParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ExtraParam(String str, int i) {
        switch (i) {
            case 2:
                this.name = "id";
                break;
            case 3:
                this.name = "extra";
                break;
            case 4:
                this.name = "app_version";
                break;
            case 18:
                this.name = "url";
                break;
            case 23:
                this.name = "error";
                break;
            case 26:
                this.name = "from_flag";
                break;
            case 27:
                this.name = "from";
                break;
            default:
                this.name = "value";
                break;
        }
        this.value = str;
    }

    public ExtraParam(int mode) {
        this.name = "mode";
        this.value = String.valueOf(mode);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
