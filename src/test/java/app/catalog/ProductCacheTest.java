/*
 * Checks how ProductCache's product lookup treats failures by pointing the primary and backup API
 * hosts, in turn, at the local ApiServer and at a local port where nothing listens. find runs one
 * lookup through ProductDetailObserver and keeps whichever of product or error arrives.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.ProductModel;
import info.zendetia.wcj.api.request.ProductGtinRequest;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.stub.ApiServer;

import interactor.ResponseObserver;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product lookup the scanner rests on: a client error is final, any other failure goes to the backup host. */
@RunWith(RobolectricTestRunner.class)
public class ProductCacheTest {
    private final ApiServer server = new ApiServer();
    private ProductModel product;
    private ApiResponseException error;
    private String serverUrl;
    private String deadUrl;

    @Before
    public void setUp() throws Exception {
        serverUrl = server.start();
        // Port 0 lets the system pick a free port; the socket closes at the end of the try block,
        // so connections to deadUrl are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void find(String gtin) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The cache comes from the injector on each call, after the test has set both URL
        // properties.
        ProductCache cache = app.applicationInjector().productCacheProvider.get();
        ProductGtinRequest request = new ProductGtinRequest(gtin);
        ResponseObserver<ProductGtinRequest, ProductModel> callback = new ResponseObserver<ProductGtinRequest, ProductModel>() {
            @Override
            public void onSuccess(ProductModel item) {
                product = item;
            }

            @Override
            public void handleError(ApiResponseException e) {
                error = e;
            }
        };
        cache.getProduction().execute(request, new ProductDetailObserver(callback, cache, request));
        // Waits at most 400 rounds of 10 ms while pumping the main looper, and stops as soon as
        // either field is set; a timeout leaves both null for the test's asserts to catch.
        for (int i = 0; i < 400 && product == null && error == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void networkFailureOnPrimaryIsAnsweredByBackup() throws Exception {
        System.setProperty("wcj.api.url", deadUrl);
        System.setProperty("wcj.api.backup.url", serverUrl);
        find("2000000000015");
        // A null error shows that the network failure on the primary never reached the callback.
        assertNull(error);
        assertEquals("2000000000015", product.getGtin());
    }

    @Test
    public void unknownProductIsNotFoundWithoutRetry() throws Exception {
        // the backup host is down: a retry there would end in a network error, not in 404
        System.setProperty("wcj.api.url", serverUrl);
        System.setProperty("wcj.api.backup.url", deadUrl);
        find("2000000000999");
        assertNull(product);
        assertEquals(404, error.statusCode);
    }
}
