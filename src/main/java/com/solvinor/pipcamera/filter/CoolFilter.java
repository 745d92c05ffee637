/*
 * Effect that fixes an intensity and a parameter Bundle at construction; the Bundle reference is
 * stored as given.
 */
package com.solvinor.pipcamera.filter;

import android.os.Bundle;

import com.solvinor.pipcamera.effect.Effect;

public class CoolFilter implements Effect {
    private final float intensity;
    private final Bundle params;

    public CoolFilter(float intensity, Bundle params) {
        this.intensity = intensity;
        this.params = params;
    }
}
