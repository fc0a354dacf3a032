package d.e.b.b.a;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the mobile ads SDK's banner view: a plain placeholder strip for its ad unit. */
public class AdView extends TextView {

    public final String adUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setText("Ad");
        setBackgroundColor(0xFFFFE082);
    }
}
