/*
 * Holds one shared, fixed list of three LevelOption entries, each built from four strings, kept in
 * declaration order.
 */
package app.levels;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LevelPalette {
    public static final List<LevelOption> levels = CollectionsKt.listOf(new LevelOption[]{new LevelOption("B2 (FCE)", "b2", "FCE", "#e54a80ff"), new LevelOption("C1 (CAE)", "c1", "CAE", "#3685f6ff"), new LevelOption("C2 (CPE)", "c2", "CPE", "#8661efff")});
}
