/*
 * Bundles a string value with a title, subtitle and an optional color swatch.
 */
package at.solmerel.transferly

import androidx.compose.ui.graphics.Color

private data class Choice(val value: String, val title: String, val subtitle: String, val swatch: Color? = null)
