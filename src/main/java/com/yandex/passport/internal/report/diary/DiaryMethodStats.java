/*
 * Immutable value pairing a method name with a count; equality, hashing and text form all use just
 * those two fields.
 */
package com.yandex.passport.internal.report.diary;

public final class DiaryMethodStats {
    public final int count;
    public final String name;

    /**
     * The name goes through D5.a_2.n with the label "name" before it is stored; count accepts any
     * int.
     */
    public DiaryMethodStats(String str, int i) {
        D5.a_2.n(str, "name");
        this.name = str;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once and other types never are; otherwise the name check
        // must pass and the counts must match.
        if (this != obj) {
            if (obj instanceof DiaryMethodStats) {
                DiaryMethodStats diaryMethodStats = (DiaryMethodStats) obj;
                if (!D5.a_2.f(this.name, diaryMethodStats.name) || this.count != diaryMethodStats.count) {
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
        // Example: name "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiaryMethodStats(name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
