/*
 * Immutable value tying a parameter name and value to a method name and a count; equality, hashing
 * and text form all use the four fields.
 */
package com.yandex.passport.internal.report.diary;

public final class DiaryParameterStats {
    public final int count;
    public final String methodName;
    public final String name;
    public final String value;

    /**
     * Each of the three strings goes through D5.a_2.n with its field name before any field is set;
     * the argument order is name, methodName, value, then count.
     */
    public DiaryParameterStats(String str, String str2, String str3, int i) {
        D5.a_2.n(str, "name");
        D5.a_2.n(str2, "methodName");
        D5.a_2.n(str3, "value");
        this.name = str;
        this.methodName = str2;
        this.value = str3;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiaryParameterStats) {
                DiaryParameterStats diaryParameterStats = (DiaryParameterStats) obj;
                // Fields are compared in the order the hash combines them, and the first mismatch
                // returns false.
                if (!D5.a_2.f(this.name, diaryParameterStats.name) || !D5.a_2.f(this.methodName, diaryParameterStats.methodName) || !D5.a_2.f(this.value, diaryParameterStats.value) || this.count != diaryParameterStats.count) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 in int arithmetic, so large sums wrap around. Example: hash
        // codes 1, 2, 3 and count 4 give 31, then (31 + 2) * 31 = 1023, then (1023 + 3) * 31 =
        // 31806, and 31806 + 4 = 31810.
        int hash = this.name.hashCode() * 31;
        int withMethodName = (hash + this.methodName.hashCode()) * 31;
        int withValue = (withMethodName + this.value.hashCode()) * 31;
        return Integer.hashCode(this.count) + withValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiaryParameterStats(name=");
        sb.append(this.name);
        sb.append(", methodName=");
        sb.append(this.methodName);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
