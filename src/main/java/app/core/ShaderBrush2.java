/*
 * Wraps a fixed shader as a brush: createShader ignores the requested size and returns the same
 * shader every time.
 */
package app.core;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderBrush {
   public final Shader shader2;

   public ShaderBrush2(Shader value) {
      this.shader2 = value;
   }

   @Override
   public final Shader createShader(long size) {
      return this.shader2;
   }
}
