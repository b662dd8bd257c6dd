/*
 * Describes a Play services client connection that can disconnect and take a listener.
 */
package app.api;

public interface ClientConnection extends com.google.android.gms.common.api.a_2.e_2 {

    void disconnect();

    void setListener(f6.f listener);
}
