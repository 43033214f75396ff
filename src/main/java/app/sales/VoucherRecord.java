package app.sales;

import java.math.BigDecimal;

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
        VoucherRecord registro = (VoucherRecord) obj;
        if (!B1.j_2.a(this.password, registro.password)) {
            return false;
        }
        if (!B1.j_2.a(this.plan, registro.plan)) {
            return false;
        }
        if (!B1.j_2.a(this.amount, registro.amount)) {
            return false;
        }
        if (!B1.j_2.a(this.date, registro.date)) {
            return false;
        }
        if (!B1.j_2.a(this.seller, registro.seller)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.seller.hashCode() + (this.date.hashCode() + (this.amount.hashCode() + (this.plan.hashCode() + this.password.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Registro(senha=" + this.password + ", plano=" + this.plan + ", valor=" + this.amount + ", data=" + this.date + ", vendedor=" + this.seller + ")";
    }
}
