/*
 * A sign-in effect that carries a website string; equality and hash depend only on that string, so
 * two instances with the same website compare equal.
 */
package app.login

class NavigateToWebsite(val website: String) : SignInEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToWebsite) return false

        if (website != other.website) return false

        return true
    }

    override fun hashCode(): Int {
        return website.hashCode()
    }

    override fun toString(): String {
        return "NavigateToWebsite(website=$website)"
    }
}
