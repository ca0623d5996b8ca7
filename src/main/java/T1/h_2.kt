/*
 * Success case of i_2: a() returns its non-null p0.b_2, and b keeps the d2.o_2 result.
 */
package T1

data class h_2(
    val a: p0.b_2,
    val b: d2.o_2
) : i_2() {
    override fun a(): p0.b_2 = a

    override fun toString(): String = "Success(painter=$a, result=$b)"
}
