/*
 * Immutable value pairing a plan name with a BigDecimal price, with equality, hashing and a
 * Portuguese-labelled toString all built from those two fields.
 */
package app.sales;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class OnlinePlan {
    public final String name;

    public final BigDecimal price;

    public OnlinePlan(String name, BigDecimal price) {
        this.name = name;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePlan)) {
            return false;
        }
        OnlinePlan other = (OnlinePlan) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so prices 10.0 and 10.00 make two plans unequal
        // even when the names match.
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name × 31 plus price, the usual two-field combination; unlike equals, this dereferences
        // both fields and so requires both to be non-null.
        return this.price.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlanoOnline(nome=" + this.name + ", valor=" + this.price + ")";
    }
}
