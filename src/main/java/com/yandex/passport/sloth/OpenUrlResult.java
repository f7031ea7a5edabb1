/*
 * A result that asks the host to open a url, carrying the url and a purpose string. Equality,
 * hashing and printing all go by these two fields.
 */
package com.yandex.passport.sloth;

public final class OpenUrlResult implements SlothResult {

    public final String url;
    public final String purpose;

    public OpenUrlResult(String str, String str2) {
        D5.a_2.n(str, "url");
        D5.a_2.n(str2, "purpose");
        this.url = str;
        this.purpose = str2;
    }

    /** The url under the name the web card's result mapping reads it (SlothSuccess.a). */
    public final String getA() {
        return this.url;
    }

    /** The purpose under the name the web card's result mapping reads it (SlothSuccess.b). */
    public final String getB() {
        return this.purpose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlResult)) {
            return false;
        }
        OpenUrlResult openUrlResult = (OpenUrlResult) obj;
        if (!D5.a_2.f(this.url, openUrlResult.url)) {
            return false;
        }
        if (!D5.a_2.f(this.purpose, openUrlResult.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A pair hash weighted by 31 with url first: if url hashes to 2 and purpose to 5, the
        // result is 2 * 31 + 5 = 67.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed form names the class SlothOpenUrlResult, not OpenUrlResult, matching the
        // Sloth prefix that the other result types print.
        StringBuilder stringBuildert = new StringBuilder("SlothOpenUrlResult(url=");
        stringBuildert.append(this.url).append(", purpose=");
        return F6.StringBuilderUtil.appendAndClose(stringBuildert, this.purpose, ')');
    }
}
