/*
 * An enum with no constants, so its entries list is empty.
 */
package it.eltavan.rimusic.enums

enum class BackgroundProgress
