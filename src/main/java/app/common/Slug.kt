@file:JvmName("SlugKt")

package app.common

/**
 * Lowercases the source string and transforms each segment between
 * spaces, dashes and slashes.
 */
fun String?.slugify(): String {
    // A null source yields "" rather than throwing.
    if (this == null) return ""
    // Splits and rejoins on spaces, then dashes, then slashes, so each pass sees segments
    // the previous pass rejoined and the separators are kept.
    return toLowerCase().split(" ").joinToString(" ", transform = SpaceSegmentFormatter.INSTANCE)
        .split("-").joinToString("-", transform = DashSegmentFormatter.INSTANCE)
        .split("/").joinToString("/", transform = SlashSegmentFormatter.INSTANCE)
}
