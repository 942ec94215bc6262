package gl.shape

import com.otaliastudios.opengl.core.Egloo
import java.nio.FloatBuffer

abstract class Shape {
    /**
     * Each shape gets its own copy of the identity matrix (a 4x4 model matrix).
     */
    val modelMatrix = Egloo.IDENTITY_MATRIX.clone()

    abstract fun draw()

    abstract val buffer: FloatBuffer
}
