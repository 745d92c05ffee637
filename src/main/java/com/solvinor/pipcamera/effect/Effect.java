package com.solvinor.pipcamera.effect;

/**
 * A photo effect that a picker hands out; FilterAdapter keeps one per filter icon.
 */
public interface Effect {
}
