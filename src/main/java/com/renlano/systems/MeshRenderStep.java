/*
 * Renders per entity through the owner SpriteRenderSystem's shader and camera. onActivate begins
 * the shader, onEntityAdded sets texture wrapping, the transform and the uniforms before
 * rendering, and onDeactivate ends the shader. Entities without the marker2Mapper component are
 * skipped.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import com.renlano.a.component.MarkerComponent2;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TagComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

/**
 * Renders a mesh for each entity that has the marker2Mapper marker. All draws share one shader
 * begin/end.
 */
final class MeshRenderStep implements SystemListener {

    private SpriteRenderSystem owner;
    /**
     * One matrix is reused for every entity; setToTranslation overwrites it before each draw.
     */
    private Matrix4 transform;

    MeshRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
        this.transform = new Matrix4();
    }

    public final void onActivate() {
        this.owner.shader.begin();
    }

    public final void onEntityAdded(final Entity entity) {
        MarkerComponent2 markerComponent = (MarkerComponent2) ComponentMappers.marker2Mapper
                .get(entity);
        if (markerComponent != null) {
            Gdx.gl.glEnable(GL20.GL_TEXTURE);
            // Repeat wrapping on both axes tiles the texture wherever texture coordinates go
            // outside 0 to 1.
            Gdx.gl.glTexParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_WRAP_S, GL20.GL_REPEAT);
            Gdx.gl.glTexParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_WRAP_T, GL20.GL_REPEAT);
            final TagComponent tagComponent =
                 (TagComponent) ComponentMappers.tagMapper
                 .get(entity);
            Texture texture = null;
            texture.bind(0);
            final Mesh mesh = null;
            PositionComponent positionComponent =
                (PositionComponent) ComponentMappers.bodyMapper
                .get(entity);
            // Translates by the entity's x and y only and fixes z at 0, so the mesh is placed flat
            // at its position.
            transform.setToTranslation(positionComponent.getX(),
                    positionComponent.getY(),
                    0.0f);
            // u_projTrans receives the camera's combined projection-view matrix and u_meshTrans
            // the per-entity translation; both names must match the shader's uniforms.
            owner.shader.setUniformMatrix("u_projTrans",
                    owner.camera.combined);
            owner.shader.setUniformMatrix("u_meshTrans", transform);
            // Texture unit 0 matches the unit bound above.
            owner.shader.setUniformi("u_texture", 0);
            mesh.render(owner.shader, GL20.GL_TRIANGLES);
        }
    }

    public final void onDeactivate() {
        this.owner.shader.end();
    }

    public final int getPriority() {
        return RenderPriority.SHADER;
    }
}
