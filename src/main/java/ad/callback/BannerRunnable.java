/*
 * Runs one of two actions on a BannerAdHolder's banner view, picked by the integer code given to
 * the constructor: code 0 destroys the view and any other code sends a win notification carrying
 * the holder's cpm.
 */
package ad.callback;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerRunnable implements Runnable
{
    
    public final int action;
    public final BannerAdHolder owner;
    
    public BannerRunnable(BannerAdHolder bannerAdHolder, int i)
    {
        super();
        this.action = i;
        this.owner = bannerAdHolder;
    }
    
    @Override
    public final void run()
    {
        // 0: destroy the banner view; anything else: report the win with the current cpm
        switch (this.action)
        {
            
            
            case 0:
                UnifiedBannerView unifiedBannerView = this.owner.bannerView;
                // The null check turns a destroy into a no-op when the holder has no banner view.
                if (unifiedBannerView != null)
                {
                    unifiedBannerView.destroy();
                }
                
                break;
            default:
                BannerAdHolder bannerAdHolder = this.owner;
                // The cast to int drops any fractional part of the cpm, so 12.7 is sent as 12.
                bannerAdHolder.bannerView.sendWinNotification((int) bannerAdHolder.getCpm());
        }
    }
}
