package app.di2;

import java.util.concurrent.TimeUnit;

/**
 * {@link ib.d_2} for {@link ef.w_2}.<br/>
 * It adds two {@link ef.t_2}s to the {@link ef.w_2}.
 */
public final class HttpClientFactory implements ib.d_2 {

    public final de.a_2<ef.t_2> first;
    public final de.a_2<ef.t_2> second;

    public HttpClientFactory(de.a_2<ef.t_2> first, de.a_2<ef.t_2> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        ef.t_2 cacheInterceptor = first.get();
        ef.t_2 paramsInterceptor = second.get();
        // Every get builds a new client; nothing here is cached.
        ef.w_2.a_2 b = new ef.w_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        qe.h_2.f(timeUnit, "unit");
        b.s = ff.b_2.b(10L, timeUnit);

        b.t = ff.b_2.b(30L, timeUnit);

        b.u = ff.b_2.b(10L, timeUnit);
        // paramsInterceptor goes in first although it comes from the second provider; b.c keeps
        // this add order.
        qe.h_2.f(paramsInterceptor, "interceptor");
        b.c.add(paramsInterceptor);
        qe.h_2.f(cacheInterceptor, "interceptor");
        b.c.add(cacheInterceptor);
        return new ef.w_2(b);
    }
}
