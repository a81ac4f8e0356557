/*
 * Callback that receives one texture map object with its layer ID, its index, and both scaled and
 * unscaled properties.
 */
package com.renlano.core;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.TextureMapObject;

public interface MapObjectListener {
	void onMapObject(TextureMapObject mo, String layerId, Integer index, MapProperties scaledProperties, MapProperties properties);
}
