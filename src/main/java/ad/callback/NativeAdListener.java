/*
 * Passes a native ad's event and media callbacks on to a NativeAdBridge. A click or an exposure is
 * reported to the bridge's mGMAd as a SparseArray filled with event code 1009 or 1008. Some video
 * states (click, init, loaded, loading, ready, start, stop) are only logged under the bridge's
 * tag. All other callbacks have empty bodies.
 */
package ad.callback;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdListener implements NativeADEventListener, NativeADMediaListener
{
    
    
    /**
     * Gives this listener mGMAd for reporting events and tag for logging.
     */
    public final NativeAdBridge adBridge;
    
    public NativeAdListener(NativeAdBridge nativeAdBridge)
    {
        super();
        this.adBridge = nativeAdBridge;
    }
    
    @Override
    public void onADClicked()
    {
        // The bridge is read through its MediationBaseAdBridge supertype to reach mGMAd; while
        // mGMAd is null the click is dropped without being reported.
        MediationBaseAdBridge mediationBaseAdBridge = this.adBridge;
        if (mediationBaseAdBridge.mGMAd != null)
        {
            SparseArray<Object> params = new SparseArray<>();
            // Writes event code 1009 and the fixed values into params, which apply then hands to
            // mGMAd.
            com.bumptech.glide.request.target.EventParams.putEventParams(1009, params, -99999987, -99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }
    
    /**
     * Ad errors are ignored, so nothing reaches mGMAd for them.
     */
    @Override
    public void onADError(AdError adError)
    {
    
    }
    
    @Override
    public void onADExposed()
    {
        MediationBaseAdBridge mediationBaseAdBridge = this.adBridge;
        if (mediationBaseAdBridge.mGMAd != null)
        {
            SparseArray<Object> params = new SparseArray<>();
            // Builds the same kind of params as onADClicked but with code 1008, so the receiver
            // can tell an exposure from a click.
            com.bumptech.glide.request.target.EventParams.putEventParams(1008, params, -99999987, -99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }
    
    @Override
    public void onADStatusChanged()
    {
    
    }
    
    @Override
    public void onVideoClicked()
    {
        // A video click is only logged and is not reported through mGMAd the way onADClicked is.
        MediationApiLog.i(this.adBridge.tag, "onVideoClicked");
    }
    
    @Override
    public void onVideoCompleted()
    {
    
    }
    
    @Override
    public void onVideoError(AdError adError)
    {
    
    }
    
    @Override
    public void onVideoInit()
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoInit: ");
    }
    
    @Override
    public void onVideoLoaded(int i)
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoLoaded: ");
    }
    
    @Override
    public void onVideoLoading()
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoLoading: ");
    }
    
    @Override
    public void onVideoPause()
    {
    
    }
    
    @Override
    public void onVideoReady()
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoReady");
    }
    
    @Override
    public void onVideoResume()
    {
    
    }
    
    @Override
    public void onVideoStart()
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoStart");
    }
    
    @Override
    public void onVideoStop()
    {
        MediationApiLog.i(this.adBridge.tag, "onVideoStop");
    }
}
