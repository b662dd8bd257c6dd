/*
 * Holds a Request, a RequestParser created from that same request at construction, and a mutable
 * config that stays null until code assigns it.
 */
package net.rentarex;

import config.RequestConfig;
import parser.RequestParser;
import request.Request;

public final class RequestBuilder {

    public final Request request;
    public final RequestParser parser;
    public RequestConfig config;

    public RequestBuilder(Request request) {
        this.request = request;
        parser = new RequestParser(request);
    }

    public interface Callback {

    }
}
