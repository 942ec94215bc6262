package gl.shape

abstract class CountedShape : Shape() {
    val vertexCount: Int

    init {
        // Two floats per vertex; Quad divides its buffer length by this.
        vertexCount = 2
    }
}
