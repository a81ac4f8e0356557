package com.renlano.core;

/**
 * The renderer a render step needs; SpriteRenderSystem switches renderers only when two
 * consecutive steps differ.
 */
public final class RenderPriority {
	public static final int NONE = 0;
	public static final int SPRITE_BATCH = 1;
	public static final int SHAPE_RENDERER = 2;
	public static final int SHADER = 3;
	public static final int TILED_MAP = 4;

	private RenderPriority() {
	}
}
