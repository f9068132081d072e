package s5;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

/**
 * Implementations supply all nine operations; a() pairs a Request with a long length.
 */
public interface d_2 {
    void cancel();

    Source g(Response value);

    long h(Response value);

    Response.Builder c(boolean flag);

    RealConnection d();

    void b();

    Sink a(Request value, long length);

    void e();

    void f(Request value);
}
