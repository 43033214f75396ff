/*
 * Value holder for an account's name, id, token and plan list in final fields, with field-by-field
 * equality, a matching hash and a Portuguese-labelled string form; withPlans builds a copy with a
 * new plan list.
 */
package app.sales;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Account {
    public final String name; // account name (nome)
    public final long id;     // account id
    public final String token;
    public final List plans; // planos

    public Account(String name, long id, String token, List plans) {
        this.name = name;
        this.id = id;
        this.token = token;
        this.plans = plans;
    }

    /**
     * Copies name, id and token from the given account and pairs them with the new plan list;
     * getClass() throws on a null account, and the plans argument is checked for null before
     * construction.
     */
    public static Account withPlans(Account account, List plans) {
        String name = account.name;
        long id = account.id;
        String token = account.token;
        account.getClass();
        Intrinsics.checkNotNullParameter(plans, "planos");
        return new Account(name, id, token, plans);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        if (!Intrinsics.areEqual(this.name, account.name)) {
            return false;
        }
        if (this.id != account.id) {
            return false;
        }
        return Intrinsics.areEqual(this.token, account.token) && Intrinsics.areEqual(this.plans, account.plans);
    }

    /**
     * Folds name, id, token and plans with multiplier 31, in the same order that equals compares
     * them, so equal accounts hash equally.
     */
    public final int hashCode() {
        int nameAndId = (this.name.hashCode() * 31 + Long.hashCode(this.id)) * 31;
        int withToken = (this.token.hashCode() + nameAndId) * 31;
        return this.plans.hashCode() + withToken;
    }

    public final String toString() {
        return "Conta(nome=" + this.name + ", id=" + this.id + ", token=" + this.token + ", planos=" + this.plans + ')';
    }
}
