/*
 * Gives every subclass two coordinates per vertex, used to count vertices.
 */
package gl.shape

abstract class CountedShape : Shape() {
    val coordsPerVertex: Int

    init {
        coordsPerVertex = 2
    }
}
