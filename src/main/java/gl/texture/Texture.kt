/*
 * Creates one GL texture name and configures it on the given unit and target, which default to
 * unit 0 and the external OES target. Construction binds, sets nearest minification, linear
 * magnification and clamp-to-edge wrapping, then unbinds, so a GL context must be current on the
 * calling thread. Callers bind() before drawing and unbind() after.
 */
package gl.texture

import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

class Texture(val unit: Int = GLES20.GL_TEXTURE0, val target: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {

    val textureId: Int

    init {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        Egloo.checkGlError("glGenTextures")
        textureId = textures[0]
        bind()

        // No mipmapping here.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        // Linear interpolation.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        // Wrap texture coords.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        Egloo.checkGlError("glTexParameter")

        unbind()
    }

    fun bind() {
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, textureId)
        Egloo.checkGlError("bind")
    }

    fun unbind() {
        GLES20.glBindTexture(target, 0)
        // Resets the active unit to 0 whichever unit this texture uses.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        Egloo.checkGlError("unbind")
    }
}
