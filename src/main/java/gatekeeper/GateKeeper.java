/*
 * An immutable named boolean flag with equality and hashing based on its name and value.
 */
package gatekeeper;

import app.util.CommonUtilsKt;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        CommonUtilsKt.checkParameterNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a GateKeeper whose name
     * matches by safeEquals and whose flag is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GateKeeper) {
                GateKeeper other = (GateKeeper) obj;
                if (CommonUtilsKt.safeEquals(this.name, other.name) && this.value == other.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Example: name "a" with value true gives 97 * 31 + 1 = 3008. With false it gives 3007.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        boolean flag = this.value;
        int flagHash = flag ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return hash + flagHash;
    }

    @Override
    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
