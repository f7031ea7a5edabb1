/*
 * Immutable parameters made of a parent name, the parent's Environment and an AccountFilter, with
 * value equality over all three in that order.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AccountFilter;

public final class ParentFilterParams {
    public final AccountFilter filter;
    public final Environment parentEnvironment;
    public final String parentName;

    public ParentFilterParams(String parentName, Environment parentEnvironment, AccountFilter filter) {
        D5.a_2.n(parentName, "parentName");
        D5.a_2.n(parentEnvironment, "parentEnvironment");
        D5.a_2.n(filter, "filter");
        this.parentName = parentName;
        this.parentEnvironment = parentEnvironment;
        this.filter = filter;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentFilterParams)) {
            return false;
        }
        ParentFilterParams parentFilterParams = (ParentFilterParams) obj;
        if (!D5.a_2.f(this.parentName, parentFilterParams.parentName)) {
            return false;
        }
        if (!D5.a_2.f(this.parentEnvironment, parentFilterParams.parentEnvironment)) {
            return false;
        }
        return D5.a_2.f(this.filter, parentFilterParams.filter);
    }

    public int hashCode() {
        // The environment contributes its integer id, not its own hashCode. This stays consistent
        // with equals only if environments that compare equal share an id. For example, name hash
        // 1, id 2 and filter hash 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.filter.hashCode() + ((this.parentEnvironment.id + (this.parentName.hashCode() * 31)) * 31);
    }

    public String toString() {
        // Produces Params(parentName=..., parentEnvironment=..., filter=...), where each value
        // comes from the field's own toString.
        StringBuilder builder = new StringBuilder("Params(parentName=");
        builder.append(this.parentName);
        builder.append(", parentEnvironment=");
        builder.append(this.parentEnvironment);
        builder.append(", filter=");
        builder.append(this.filter);
        builder.append(')');
        return builder.toString();
    }
}
