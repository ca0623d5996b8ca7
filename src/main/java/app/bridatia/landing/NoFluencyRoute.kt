package app.bridatia.landing

/** No text opens: the user is not signed in. */
object NoFluencyRoute : FluencyEffect()
