package app.sales;

import java.math.BigDecimal;

public final class OnlinePlan {
    public final String nome;

    public final BigDecimal valor;

    public OnlinePlan(String nome, BigDecimal valor) {
        this.nome = nome;
        this.valor = valor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePlan)) {
            return false;
        }
        OnlinePlan planoOnline = (OnlinePlan) obj;
        if (!B1.j_2.a(this.nome, planoOnline.nome)) {
            return false;
        }
        if (!B1.j_2.a(this.valor, planoOnline.valor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.valor.hashCode() + (this.nome.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlanoOnline(nome=" + this.nome + ", valor=" + this.valor + ")";
    }
}
