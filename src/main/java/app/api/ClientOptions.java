package app.api;

import com.google.android.gms.common.api.Api;

/**
 * The options an ApiClientBuilder is given when it builds a client.
 */
public final class ClientOptions implements Api.ApiOptions {
}
