package e.g.d.v

/**
 * Declares no members.
 */
object a
