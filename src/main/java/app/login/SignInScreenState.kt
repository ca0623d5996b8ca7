/*
 * Holds the sign-in screen's optional error message, its website and a loading flag. equals,
 * hashCode and toString are written by hand over all three fields.
 */
package app.login

import com.obletro.core.base.ScreenState

class SignInScreenState(
    val error: String?,
    val website: String,
    val loading: Boolean
) : ScreenState {
    // Keeps the website and replaces loading flag and error
    fun copy(loading: Boolean, error: String?): SignInScreenState {
        return SignInScreenState(error, website, loading)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInScreenState) return false

        if (loading != other.loading) return false
        if (error != other.error) return false
        if (website != other.website) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from loading and folds in error (0 when null), then website, each time
        // multiplying the running value by 31.
        var result = loading.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + website.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignInScreenState(loading=$loading, error=$error, website=$website)"
    }
}
