package com.renlano.newjadv;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Evaluable;
import com.renlano.core.ExpressionParser;
import com.renlano.core.FloatProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Builds a menu scene from a JSON file: {"entities": [...]}, each entity with a "name", the
 * expressions "x", "y", "z", "width", "height", and optionally a "sprite" ({"atlas", "region",
 * "frame"}), a "label" ({"font", "text", "scale", "centered"}; text is a key of the bundle) and an
 * "action" (a key of the actions map, run when the entity is tapped). A binding whose expression
 * reads only constant values runs once; the others run every frame.
 */
public final class LevelLoader {
	private final ExpressionParser parser = new ExpressionParser();

	public Timeline loadLevel(String file, Engine engine, FloatProperties fp, Map actions, ResourceBundle bundle) {
		Timeline timeline = new Timeline();
		timeline.updates = new ArrayList<>();
		timeline.cleanups = new ArrayList<>();
		try {
			JSONArray entities = new JSONObject(Gdx.files.internal(file).readString("UTF-8")).getJSONArray("entities");
			for (int i = 0; i < entities.length(); i++) {
				engine.addEntity(loadEntity(entities.getJSONObject(i), timeline, fp, actions, bundle));
			}
		} catch (JSONException e) {
			throw new GdxRuntimeException("Cannot read scene " + file, e);
		}
		return timeline;
	}

	private Evaluable parse(JSONObject json, String key, String fallback, FloatProperties fp) {
		return parser.parse(json.optString(key, fallback), fp);
	}

	private Entity loadEntity(JSONObject json, Timeline timeline, FloatProperties fp, Map actions,
			ResourceBundle bundle) throws JSONException {
		String name = json.getString("name");
		EntityBuilder builder = EntityBuilder.create().setPosition(0, 0, 0).setSize(0, 0);
		JSONObject label = json.optJSONObject("label");
		if (label != null) {
			builder.setLabel(label.getString("font"), bundle.getString(label.getString("text")),
					(float) label.optDouble("scale", 1), label.optBoolean("centered", true));
		}
		JSONObject sprite = json.optJSONObject("sprite");
		if (sprite != null) {
			builder.clearRegion();
		}
		if (actions.containsKey(json.optString("action"))) {
			builder.setTimedFrames((com.renlano.a.component.EntityUpdater) actions.get(json.getString("action")));
		}
		Entity entity = builder.build();

		Evaluable x = parse(json, "x", "0", fp), y = parse(json, "y", "0", fp), z = parse(json, "z", "0", fp);
		FloatProperties.runOrQueue(timeline.updates, x.isConstant() && y.isConstant() ? z : x.isConstant() ? y : x,
				new PositionBinder(entity.getComponent(PositionComponent.class), x, name, fp, y, z));
		OffsetComponent size = entity.getComponent(OffsetComponent.class);
		Evaluable width = parse(json, "width", "0", fp);
		FloatProperties.runOrQueue(timeline.updates, width, new WidthBinder(size, width, name, fp));
		Evaluable height = parse(json, "height", "0", fp);
		FloatProperties.runOrQueue(timeline.updates, height, new HeightBinder(size, height, name, fp));
		if (sprite != null) {
			Evaluable frame = parse(sprite, "frame", "-1", fp);
			FloatProperties.runOrQueue(timeline.updates, frame,
					new RegionLoader(entity.getComponent(SpriteComponent.class), sprite, frame, fp));
		}
		return entity;
	}
}
