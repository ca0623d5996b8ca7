/*
 * Bundles an Android Context with the CoreAppData as read-only properties.
 */
package app.config2

import android.content.Context
import com.obletro.core_data.CoreAppData

class AppDataHolder(
    val context: Context,
    val coreAppData: CoreAppData
)
