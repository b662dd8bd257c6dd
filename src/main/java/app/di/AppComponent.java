/*
 * Builds the shared network objects in its constructor. A single HttpClient is created first and
 * passed to both the RequestBuilder and the hh instance, while RequestResources is built without
 * it.
 */
package app.di;

import com.google.android.gms.internal.ads.hh;

import net.client.HttpClient;
import net.rentarex.RequestBuilder;
import net.rentarex.RequestResources;

public final class AppComponent {
  public HttpClient httpClient;
  public final hh adsManager;
  public final RequestResources resources;
  public final RequestBuilder authRepository;

  public AppComponent() {
    httpClient = new HttpClient();
    authRepository = new RequestBuilder(httpClient);
    resources = new RequestResources();

    adsManager = new hh(httpClient);
  }
}
