/*
 * Holds a request callback, an OAuth response and a mode number so that a later run() passes the
 * callback and response to one of two static RequestCallback helpers: mode 0 selects b and every
 * other value selects c.
 */
package androidx.wear.phone.interactions.authentication;

public final class AuthCallbackRunnable implements Runnable {
    // Selects which callback helper runs: 0 or any other value.
    public final int modeField;
    public final RemoteAuthClient.RequestCallback mCallback;
    public final OAuthResponse mResponse;

    /**
     * All three fields are final and set only here, so repeated runs always use the same pair.
     */
    public AuthCallbackRunnable(RemoteAuthClient.RequestCallback requestCallback, OAuthResponse oAuthResponse, int i) {
        this.modeField = i;
        this.mCallback = requestCallback;
        this.mResponse = oAuthResponse;
    }

    @Override
    public final void run() {
        switch (this.modeField) {
            case 0:
                RemoteAuthClient.RequestCallback.b(this.mCallback, this.mResponse);
                return;
            default:
                RemoteAuthClient.RequestCallback.c(this.mCallback, this.mResponse);
                return;
        }
    }
}
