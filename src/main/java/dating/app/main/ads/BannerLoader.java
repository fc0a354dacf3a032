package dating.app.main.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import d.e.b.b.a.AdView;

/** Fills a screen's banner container from AdConfig. */
public class BannerLoader {

    private final Activity activity;
    private final RelativeLayout container;

    public BannerLoader(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Adds a banner for the primary banner id, or for the secondary one when the primary is
     * empty. With both empty it adds nothing, and the screen may show the StartApp banner instead.
     */
    public void load() {
        String adUnitId = AdConfig.primaryBannerId.equals("") ? AdConfig.secondaryBannerId : AdConfig.primaryBannerId;
        if (!adUnitId.equals(""))
            container.addView(new AdView(activity, adUnitId));
    }
}
