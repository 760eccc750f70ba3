/*
 * Serializable wrapper holding one optional title-and-button modal renderer, null when the key is
 * absent.
 */
package it.eltavan.innertube.models.v0624.charts

import kotlinx.serialization.Serializable

@Serializable
data class Modal(
    val modalWithTitleAndButtonRenderer: ModalWithTitleAndButtonRenderer? = null
)
