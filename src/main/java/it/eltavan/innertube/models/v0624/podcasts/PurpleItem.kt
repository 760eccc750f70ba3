/*
 * Serializable menu item with optional service and navigation renderers of the same type, both
 * null by default.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class PurpleItem(
    val menuServiceItemRenderer: MenuItemRenderer? = null,
    val menuNavigationItemRenderer: MenuItemRenderer? = null
)
