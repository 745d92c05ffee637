/*
 * Effect storing a single int mode, fixed when it is constructed.
 */
package com.solvinor.pipcamera.filter;

import com.solvinor.pipcamera.effect.Effect;

public class MirrorFilter implements Effect {
    private final int mode;

    public MirrorFilter(int mode) {
        this.mode = mode;
    }
}
