package s5;

import A5.z_2;

import m5.B_2;
import m5.D_2;

/**
 * Implementations supply all nine operations; a() pairs a B_2 with a long length.
 */
public interface d_2 {
    void cancel();

    A5.B_2 g(D_2 value);

    long h(D_2 value);

    D_2.a_2 c(boolean flag);

    r5.f_2 d();

    void b();

    z_2 a(B_2 value, long length);

    void e();

    void f(B_2 value);
}
