package app.sales;

public final class ButtonContent implements A1.f {

    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object o, Object o2, Object o3) {

        int kind = this.kind;

        r.I_2 scope = (r.I_2) o;
        E.p_2 composer = (E.p_2) o2;
        int changed = (Integer) o3;

            switch (kind) {
            case 0: {
                B1.j_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Tentar novamente",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

            case 1: {
                B1.j_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Exportar PDF",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

            case 2: {
                B1.j_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Ver comprovante",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

                case 3: {
                    B1.j_2.e(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        B.M0.b(
                                "Anterior",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }

                    return o1.l_2.a;
                }
                case 4: {
                    B1.j_2.e(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        B.M0.b(
                                "Pr\u00f3xima",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return o1.l_2.a;
                }

            case 5: {
                B1.j_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Entrar",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

            case 6: {
                B1.j_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Consultar hist\u00f3rico",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

            case 7: {
                B1.j_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Imprimir voucher",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }

                case 8: {
                    B1.j_2.e(scope, "$this$Button");
                    if ((changed & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        B.M0.b(
                                "Gerar Voucher",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return o1.l_2.a;
                }

                case 9: {
                    B1.j_2.e(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        B.M0.b(
                                "Pol\u00edtica de privacidade",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return o1.l_2.a;
                }

            default: {
                B1.j_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    B.M0.b(
                            "Sair da conta",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return o1.l_2.a;
            }
        }
    }
}
