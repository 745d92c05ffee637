/*
 * Effect whose only state is a color int fixed at construction.
 */
package com.solvinor.pipcamera.filter;

import com.solvinor.pipcamera.effect.Effect;

public class ElegantFilter implements Effect {
    private final int color;

    public ElegantFilter(int color) {
        this.color = color;
    }
}
