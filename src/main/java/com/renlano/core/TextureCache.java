/*
 * Loads on demand and keeps three static maps: textures by file path, atlases by path, and fonts
 * by base name. Each getter reads from Gdx.files.internal on the first request and returns the
 * same instance afterwards. Nothing is dropped until disposeAll, which frees and empties all three
 * maps. Creating these objects needs libGDX's GL context.
 */
package com.renlano.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 统一的散装资产加载器和缓存。通过简单的哈希映射结构按名称引用游戏资产。
 */
public final class TextureCache {
	private static Map atlases = new HashMap<>();
	private static Map fonts = new HashMap<>();
	private static Map textures = new HashMap<>();

	/**
	 * 加载并返回指定路径下的纹理
	 * @param filename 文件名的相对路径
	 */
	public static Texture loadTexture(String filename) {
        // A second call with the same path returns the first Texture instead of loading the file
        // again.
        Texture texture;
        if (!textures.containsKey(filename)) {
            texture = new Texture(Gdx.files.internal(filename));
            textures.put(filename, texture);
        } else {
            texture = (Texture) textures.get(filename);
        }
        return texture;
	}

	/**
	 * 从指定的纹理图集返回命名纹理区域
	 * @param atlas 纹理引用表
	 * @param id 图片资源名称
	 */
	public static TextureRegion getRegion(String atlas, String id) {
		// Loads the atlas on first use. findRegion returns null when no region has that name.
		return getAtlas(atlas).findRegion(id);
	}

	/**
	 * 从指定的纹理图集返回带索引的命名纹理区域
	 * @param atlas 纹理引用表
	 * @param id 图片资源名称
	 * @param index 纹理索引
	 */
	public static TextureRegion getIndexedRegion(String atlas, String id, int index) {
		// Matches a region packed with both that name and that index, for example frame 2 of an
		// animation. Returns null when none exists.
		return getAtlas(atlas).findRegion(id, index);
	}

    /**
	 * 处理并移除所有缓存资源
	 */
	public static void disposeAll() {
        // Removing entries through the iterator avoids ConcurrentModificationException.
        // Afterwards, any texture, region or font handed out earlier is disposed and must not be
        // drawn. Later requests load fresh copies from disk.
        Iterator i = atlases.entrySet().iterator();
		while (i.hasNext()) {
			TextureAtlas atlas = (TextureAtlas) ((Map.Entry) i.next()).getValue();
			atlas.dispose();
			i.remove();
		}
        Iterator i2 = fonts.entrySet().iterator();
        while (i2.hasNext()) {
            BitmapFont font = (BitmapFont) ((Map.Entry) i2.next()).getValue();
            font.dispose();
            i2.remove();
        }
        Iterator i3 = textures.entrySet().iterator();
        while (i3.hasNext()) {
            Texture texture = (Texture) ((Map.Entry) i3.next()).getValue();
            texture.dispose();
            i3.remove();
        }
	}

	/**
	 * 从指定的路径返回纹理图集
	 * @param uri 纹理图集路径
	 */
	public static TextureAtlas getAtlas(String uri) {
		TextureAtlas atlas;
		if (atlases.containsKey(uri)) {
			atlas = (TextureAtlas) atlases.get(uri);
		} else {
			atlas = new TextureAtlas(Gdx.files.internal(uri));
			atlases.put(uri, atlas);
		}
		return atlas;
	}

	/**
	 * For name "ui/font", this reads "ui/font.fnt" and "ui/font.png"; false leaves the glyphs
	 * unflipped.
	 */
	public static BitmapFont getFont(String name) {
        BitmapFont font;
        if (!fonts.containsKey(name)) {
            font = new BitmapFont(Gdx.files.internal(name + ".fnt"), Gdx.files.internal(name + ".png"), false);
            // Linear filtering on the font's page texture smooths glyphs drawn at scaled sizes.
            font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
            fonts.put(name, font);
        } else {
            font = (BitmapFont) fonts.get(name);
        }
        return font;
	}
}
