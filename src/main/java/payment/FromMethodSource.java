/*
 * Challenge source built from an existing method entity alone, with equality and hashing on that
 * entity.
 */
package payment;

import app.util.CommonUtilsKt;

public final class FromMethodSource implements ChallengeSource {

    public final AbstractParcelable method;

    /**
     * The method is null-checked here, which hashCode relies on when it calls method.hashCode().
     */
    public FromMethodSource(AbstractParcelable methodEntity) {
        CommonUtilsKt.checkParameterNotNull(methodEntity, "method");
        this.method = methodEntity;
    }

    public final boolean isNewCard() {
        return (Object) this instanceof NewCardSource;
    }

    public final AbstractParcelable getMethod() {
        return this.method;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromMethodSource)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.method, ((FromMethodSource) obj).method)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.method.hashCode();
    }

    /**
     * Renders as FromMethod(method=...), using the entity's own toString.
     */
    public final String toString() {
        StringBuilder k = new StringBuilder("FromMethod(method=");
        k.append(this.method);
        k.append(")");
        return k.toString();
    }
}
