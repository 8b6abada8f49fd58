package cz.lorrolin.shorty.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad plainly, by its headline
 */
public class TemplateView extends FrameLayout {

    private NativeAd mNativeAd;

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the ad and holds it until {@link #destroyNativeAd()}
     */
    public void setNativeAd(@NonNull NativeAd nativeAd) {
        mNativeAd = nativeAd;
        removeAllViews();
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        addView(headline);
    }

    /**
     * Destroys the ad held, if any, and clears the view
     */
    public void destroyNativeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        removeAllViews();
    }
}
