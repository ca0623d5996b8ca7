/*
 * Failure case of i_2: holds a nullable p0.b_2, which a() returns, and the d2.e_2 result.
 */
package T1

data class f(
    val a: p0.b_2?,
    val b: d2.e_2
) : i_2() {
    override fun a(): p0.b_2? = a

    override fun toString(): String = "Error(painter=$a, result=$b)"
}
