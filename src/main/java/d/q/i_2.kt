package d.q

/**
 * Declares no members.
 */
abstract class i_2
