/*
 * Holds a quad of four 2D vertices spanning -1 to 1 on both axes in a direct float buffer and
 * draws it as a triangle strip.
 */
package gl.shape

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class Quad : CountedShape() {

    companion object {
        val COORDS = floatArrayOf(      // in counterclockwise order:
            -1.0f, -1.0f, // bottom left
            1.0f, -1.0f, // bottom right
            -1.0f, 1.0f, // top left
            1.0f, 1.0f // top right
        )
    }

    override val buffer: FloatBuffer

    init {
        // Four bytes per float, in native byte order as GL reads it.
        val vertsBuffer = ByteBuffer.allocateDirect(4 * COORDS.size)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(COORDS)
        // flip sets the limit to 8 floats, so draw computes 8 / 2 = 4 vertices.
        vertsBuffer.flip()
        buffer = vertsBuffer
    }

    override fun draw() {
        Egloo.checkGlError("glDrawArrays start")
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, buffer.limit() / coordsPerVertex)
        Egloo.checkGlError("glDrawArrays end")
    }
}
