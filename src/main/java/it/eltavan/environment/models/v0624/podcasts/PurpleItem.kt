/*
 * Menu entry holding two optional renderers of one type, null when absent.
 */
package it.eltavan.environment.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class PurpleItem(
    val menuServiceItemRenderer: MenuItemRenderer? = null,
    val menuNavigationItemRenderer: MenuItemRenderer? = null,
)
