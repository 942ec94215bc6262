package gl.shape

import app.graphics.gl.util.GlUtil
import java.nio.FloatBuffer

abstract class Shape {
    /**
     * Each shape gets its own copy of the shared default vertices.
     */
    val vertices = GlUtil.DEFAULT_VERTICES.clone()

    abstract fun draw()

    abstract val buffer: FloatBuffer
}
