package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.DataUsage
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Headphones
import androidx.compose.material.icons.rounded.LibraryBooks
import androidx.compose.material.icons.rounded.ReceiptLong
import androidx.compose.material.icons.rounded.School
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared UI helpers: the rounded icons that cards and tabs show.
 */
@Suppress("DEPRECATION")
object UiHelpers {

    @JvmStatic
    fun getSchoolIcon(): ImageVector = Icons.Rounded.School

    @JvmStatic
    fun getHeadphonesIcon(): ImageVector = Icons.Rounded.Headphones

    @JvmStatic
    fun getLibraryBooksIcon(): ImageVector = Icons.Rounded.LibraryBooks

    @JvmStatic
    fun getReceiptLongIcon(): ImageVector = Icons.Rounded.ReceiptLong

    @JvmStatic
    fun getDataUsageIcon(): ImageVector = Icons.Rounded.DataUsage

    @JvmStatic
    fun getStarIcon(): ImageVector = Icons.Rounded.Star

    @JvmStatic
    fun getDeleteOutlineIcon(): ImageVector = Icons.Rounded.DeleteOutline

    @JvmStatic
    fun getPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow
}
