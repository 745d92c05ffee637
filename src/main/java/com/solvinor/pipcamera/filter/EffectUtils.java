/*
 * Supplies a new, empty Bundle on each call, so callers never share one parameter set.
 */
package com.solvinor.pipcamera.filter;

import android.os.Bundle;

public class EffectUtils {

    /**
     * Parameters that a filter takes when none are given: an empty set.
     */
    public static Bundle defaultParams() {
        return new Bundle();
    }
}
