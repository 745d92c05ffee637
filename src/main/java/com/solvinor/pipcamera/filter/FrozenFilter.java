/*
 * Effect whose only state is a float intensity, set once at construction.
 */
package com.solvinor.pipcamera.filter;

import com.solvinor.pipcamera.effect.Effect;

public class FrozenFilter implements Effect {
    private final float intensity;

    public FrozenFilter(float intensity) {
        this.intensity = intensity;
    }
}
