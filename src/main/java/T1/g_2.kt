/*
 * Loading case of i_2, holding only a nullable p0.b_2, which a() returns.
 */
package T1

data class g_2(val a: p0.b_2?) : i_2() {
    override fun a(): p0.b_2? = a

    override fun toString(): String = "Loading(painter=$a)"
}
