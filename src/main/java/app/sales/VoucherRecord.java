package app.sales;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Immutable value for one sold voucher: password, plan name, amount, date text and seller.
 * Equality, hashing and a Portuguese-labelled toString are all built from those five fields in the
 * same order.
 */
public final class VoucherRecord {
    public final String password;

    public final String plan;

    public final BigDecimal amount;

    public final String date;

    public final String seller;

    public VoucherRecord(String password, String plan, BigDecimal amount, String date, String seller) {
        this.password = password;
        this.plan = plan;
        this.amount = amount;
        this.date = date;
        this.seller = seller;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherRecord)) {
            return false;
        }
        VoucherRecord other = (VoucherRecord) obj;
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, other.plan)) {
            return false;
        }
        // BigDecimal equality is scale-sensitive, so amounts 5.0 and 5.00 make two records
        // unequal.
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seller, other.seller)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-based chain: password is weighted by 31⁴, plan by 31³, amount by 31², date
        // by 31 and seller by 1. All five fields must be non-null here, although equals tolerates
        // nulls.
        return this.seller.hashCode() + (this.date.hashCode() + (this.amount.hashCode() + (this.plan.hashCode() + this.password.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Registro(senha=" + this.password + ", plano=" + this.plan + ", valor=" + this.amount + ", data=" + this.date + ", vendedor=" + this.seller + ")";
    }
}
