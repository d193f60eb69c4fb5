// Stand-in for the LoggingInterceptor library (not served by any registry): an OkHttp interceptor
// that logs requests and responses through android.util.Log at the level set on its Builder.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and response as plain text through Log.i, one entry each under the builder's
 * tags, with the response also giving the elapsed milliseconds; the library instead draws its
 * output inside box borders and pretty-prints JSON bodies.
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) return chain.proceed(request);
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) out.append('\n').append(request.headers());
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        Log.i(builder.requestTag, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        out = new StringBuilder().append(response.code()).append(' ').append(request.url())
                .append(" (").append((System.nanoTime() - start) / 1000000).append(" ms)");
        if (builder.level != Level.BASIC) out.append('\n').append(response.headers());
        if (builder.level == Level.BODY) out.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        Log.i(builder.responseTag, out.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable = true;
        private Level level = Level.BASIC;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
