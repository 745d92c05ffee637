/*
 * Stateless Effect with no fields; the type alone names the filter.
 */
package com.solvinor.pipcamera.filter;

import com.solvinor.pipcamera.effect.Effect;

public class ColorfulFilter implements Effect {
}
