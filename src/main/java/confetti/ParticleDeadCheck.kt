package confetti

/**
 * Matches particles whose [d8.a_2.r] value is no longer positive.
 */
internal object ParticleDeadCheck : (d8.a_2) -> Boolean {

    override fun invoke(particle: d8.a_2): Boolean {
        // Zero counts as dead as well, not only negative values.
        return particle.r <= 0
    }
}
