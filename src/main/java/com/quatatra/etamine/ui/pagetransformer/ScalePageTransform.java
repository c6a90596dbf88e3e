package com.quatatra.etamine.ui.pagetransformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one shrink to minScale and fade to minAlpha; the current page is full
 * size and opaque.
 */
public class ScalePageTransform implements ViewPager.PageTransformer {

    private final float minScale;
    private final float minAlpha;

    public ScalePageTransform(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamped to 1, so pages more than one page away stay at minScale and minAlpha.
        float offset = Math.min(1f, Math.abs(position));
        // Linear in the offset. With minScale 0.8 at position 0.5: 1 - 0.2 * 0.5 = 0.9.
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - minAlpha) * offset);
    }
}
