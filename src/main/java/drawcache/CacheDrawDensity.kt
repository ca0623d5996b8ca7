/*
 * Supplies Density values from a draw cache's params and keeps the last DrawResult it built.
 * fontScale and density are read from params on each access, so they follow any replacement;
 * buildCache wraps the block and stores it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawcache

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.EmptyBuildDrawCacheParams
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

internal class CacheDrawDensity : Density {

    internal var params: BuildDrawCacheParams
    internal var cache: DrawResult? = null

    override val fontScale: Float
        get() = params.density.fontScale
    override val density: Float
        get() = params.density.density


    internal fun buildCache(buildCache: ContentDrawScope.() -> Unit): DrawResult {
        val appBridge = DrawResult(buildCache)
        appBridge.block = buildCache
        this.cache = appBridge
        return appBridge
    }

    init {
        // Set at construction, so density can be read before real params are assigned.
        params = EmptyBuildDrawCacheParams
    }
}
