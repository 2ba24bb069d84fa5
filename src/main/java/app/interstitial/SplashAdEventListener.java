/*
 * Relays splash ad SDK events to callbacks as SparseArray packages keyed by integers. Load results
 * go to the holder's callback, while click, exposure, dismiss and zoom-out events go to the
 * session's callback. The holder is the shared state: onADLoaded creates the session on it when
 * none exists, and each later event reads that session.
 */
package app.interstitial;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

/**
 * Listener for splash ad events that forwards them to the holder's and session's callbacks.
 */
public final class SplashAdEventListener implements SplashADZoomOutListener {
    public final SplashAdHolder holder;

    public SplashAdEventListener(SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isSupportZoomOut() {
        return true;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        AdLog.logger.log("onADLoaded expireTimestamp = " + expireTimestamp);

        // With no holder callback, nothing is reported and no session is created, so later events
        // are dropped as well unless a session was set beforehand.
        if (holder.callback == null) return;

        // An existing session is kept, so repeated loads reuse one session and its callback.
        if (holder.session == null) {
            // Session initialize
            SplashAdSession session = new SplashAdSession();
            session.splashAd = holder.splashAd;
            session.holder = holder;
            holder.session = session;
        }

        // Create return package
        final SparseArray<Object> response = new SparseArray<>();
        // Success is tagged with 60000 under key -99999987; key 50005 carries the session and
        // 50012 the expiry timestamp given by the SDK.
        response.put(-99999987, 60000);
        response.put(-99999985, null);
        response.put(50005, holder.session);
        response.put(50012, expireTimestamp);

        holder.callback.apply(response);
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLog.logger.log("onNoAD adError = " + adError);

        if (holder.callback == null) return;

        // Create return package
        final SparseArray<Object> response = new SparseArray<>();
        // Failure is tagged with 60001, and the SDK error is wrapped under key 50006; no session
        // is created here.
        response.put(-99999987, 60001);
        response.put(-99999985, null);
        response.put(50006, new AdErrorInfo(adError));

        holder.callback.apply(response);
    }

    /**
     * No signal is sent for presentation or ticks.
     */
    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
        AdLog.logger.log("onADClicked");
        invokeOnlySignalCallback(60004);
    }

    @Override
    public void onADExposure() {
        AdLog.logger.log("onADExposure");
        invokeOnlySignalCallback(60009);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        AdLog.logger.log("onADDismissed");
        invokeOnlySignalCallback(60013);
    }

    @Override
    public void onZoomOut() {
        AdLog.logger.log("onZoomOut");
        invokeOnlySignalCallback(60015);
    }

    @Override
    public void onZoomOutPlayFinish() {
        AdLog.logger.log("onZoomOutPlayFinish");
        invokeOnlySignalCallback(60014);
    }

    /**
     * Sends a response carrying only the given code to the session's callback, if there is one.
     *
     * @param signalCode event code put into the response
     */
    private void invokeOnlySignalCallback(int signalCode) {
        SplashAdSession session = this.holder.session;
        // An event is dropped silently if no session exists or no callback is registered on it.
        if (session == null) return;
        if (session.callback == null) return;
        final SparseArray<Object> response = new SparseArray<>();
        com.bumptech.glide.request.target.a_2.q(signalCode, response, -99999987, -99999985, Void.class);

        session.callback.apply(response);
    }
}
