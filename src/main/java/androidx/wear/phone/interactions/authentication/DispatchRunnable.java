/*
 * Lets one Runnable class defer either of two calls by holding three untyped objects, an int and a
 * mode. When run() executes, mode 0 casts the objects to a RemoteAuthClient, a RequestCallback and
 * an OAuthResponse and passes them with the int to RemoteAuthClient.RequestCallback.a. Any other
 * mode casts them to an Uploader, a TransportContext and a Runnable and passes them with the int
 * to Uploader.i.
 */
package androidx.wear.phone.interactions.authentication;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class DispatchRunnable implements Runnable {
    // 0 dispatches to RemoteAuthClient, anything else to Uploader.
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object payload;
    public final int requestId;

    /**
     * The int is the third parameter and payload the fourth, so callers must pass them in this
     * order.
     */
    public DispatchRunnable(Object target, Object argument, int requestId, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The casts depend on the caller storing objects of the right types for the chosen
                // mode. If they don't, a ClassCastException is thrown when run() executes, not
                // when the object is constructed.
                final RemoteAuthClient client = (RemoteAuthClient) this.target;
                final RemoteAuthClient.RequestCallback callback = (RemoteAuthClient.RequestCallback) this.argument;
                final int responseCode = this.requestId;
                final OAuthResponse response = (OAuthResponse) this.payload;
                RemoteAuthClient.RequestCallback.a(client, callback, responseCode, response);
                break;
            }
            default: {
                final Uploader uploader = (Uploader) this.target;
                final TransportContext transportContext = (TransportContext) this.argument;
                final int attempt = this.requestId;
                final Runnable runnable = (Runnable) this.payload;
                Uploader.i(uploader, transportContext, attempt, runnable);
                break;
            }
        }
    }
}
